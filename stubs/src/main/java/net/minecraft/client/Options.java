// Stand-in for Minecraft (stubs/), not the real game: the game's settings.
package net.minecraft.client;

public class Options {
    public boolean useNativeTransport() {
        return false;
    }
}
