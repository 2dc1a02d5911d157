// Stand-in for Minecraft (stubs/), not the real game: the network threads a ping would go through; the stand-in pinger uses a plain socket.
package net.minecraft.server.network;

public final class EventLoopGroupHolder {
    private static final EventLoopGroupHolder REMOTE = new EventLoopGroupHolder();

    private EventLoopGroupHolder() {
    }

    public static EventLoopGroupHolder remote(boolean nativeTransport) {
        return REMOTE;
    }
}
