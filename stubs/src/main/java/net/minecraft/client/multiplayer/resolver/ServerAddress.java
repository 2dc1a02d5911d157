// Stand-in for Minecraft (stubs/): "host:port", port 25565 when left out.
package net.minecraft.client.multiplayer.resolver;

/**
 * A bad port throws here, unlike Minecraft's invalid address.
 */
public record ServerAddress(String host, int port) {
    public static ServerAddress parseString(String address) {
        int colon = address.lastIndexOf(':');
        return colon < 0 ? new ServerAddress(address, 25565)
                : new ServerAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
