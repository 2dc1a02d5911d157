// Stand-in for Minecraft (stubs/): the game's settings.
package net.minecraft.client;

public class Options {
    public boolean useNativeTransport() {
        return false;
    }
}
