// Stand-in for Minecraft (stubs/): a game server that only answers status pings with its player count.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Main {
    public static void main(String[] args) throws IOException {
        ServerSocket socket = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("Status server on port " + args[0] + ": " + args[1] + "/" + args[2] + " players");
        serve(socket, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    }

    /** Answers until the socket is closed. */
    public static void serve(ServerSocket socket, int online, int max) {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                if ("status".equals(in.readLine())) {
                    client.getOutputStream().write((online + " " + max + "\n").getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                // A client that went away ends its own exchange; a closed socket ends the loop.
            }
        }
    }
}
