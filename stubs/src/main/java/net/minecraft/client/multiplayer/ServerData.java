// Stand-in for Minecraft (stubs/): a server entry; a status ping fills in status and ping.
package net.minecraft.client.multiplayer;

import net.minecraft.network.chat.Component;

public class ServerData {
    public final String ip;
    public volatile Component status;
    public volatile long ping;

    public ServerData(String name, String ip, Type type) {
        this.ip = ip;
    }

    public enum Type {
        OTHER
    }
}
