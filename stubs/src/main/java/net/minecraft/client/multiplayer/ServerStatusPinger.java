// Stand-in for Minecraft (stubs/): asks the server at ServerData.ip for its player count over
// TCP: it sends "status" and reads "<online> <max>".
package net.minecraft.client.multiplayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.EventLoopGroupHolder;

public class ServerStatusPinger {
    private static final int TIMEOUT_MS = 5_000;

    public void pingServer(ServerData data, Runnable onChanged, Runnable onFailed, EventLoopGroupHolder group)
            throws UnknownHostException {
        ServerAddress address = ServerAddress.parseString(data.ip);
        InetAddress host = InetAddress.getByName(address.host());
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, address.port()), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            long sent = System.nanoTime();
            socket.getOutputStream().write("status\n".getBytes(StandardCharsets.UTF_8));
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (answer == null) {
                throw new IOException("No answer from " + address);
            }
            String[] players = answer.split(" ");
            // Rounded up, so an answer under 1 ms still counts as a reading.
            data.ping = (System.nanoTime() - sent + 999_999) / 1_000_000;
            data.status = Component.literal(players[0] + "/" + players[1]);
            onChanged.run();
        } catch (IOException e) {
            data.status = null;
            onFailed.run();
        }
    }

    /** The answer is read within pingServer, so there is nothing to poll. */
    public void tick() {
    }
}
