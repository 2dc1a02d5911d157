// Stand-in for Minecraft (stubs/): network threads (the stand-in pinger uses a plain socket).
package net.minecraft.server.network;

public final class EventLoopGroupHolder {
    public static EventLoopGroupHolder remote(boolean nativeTransport) {
        return new EventLoopGroupHolder();
    }
}
