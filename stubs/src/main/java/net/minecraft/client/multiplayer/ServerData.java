// Stand-in for Minecraft (stubs/), not the real game: a server entry, with the status and ping that a status ping fills in.
package net.minecraft.client.multiplayer;

import net.minecraft.network.chat.Component;

public class ServerData {
    public final String name;
    public final String ip;
    public final Type type;
    public volatile Component status;
    public volatile long ping;

    public ServerData(String name, String ip, Type type) {
        this.name = name;
        this.ip = ip;
        this.type = type;
    }

    public enum Type {
        OTHER
    }
}
