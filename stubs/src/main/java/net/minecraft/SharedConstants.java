// Stand-in for Minecraft (stubs/), not the real game: the game version, which is the stand-in's own.
package net.minecraft;

public final class SharedConstants {
    private static final Version CURRENT = new Version("stand-in 1.0");

    private SharedConstants() {
    }

    public static Version getCurrentVersion() {
        return CURRENT;
    }

    public record Version(String name) {
    }
}
