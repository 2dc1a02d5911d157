// Stand-in for Minecraft (stubs/): the game version, which is the stand-in's own.
package net.minecraft;

public final class SharedConstants {
    public static Version getCurrentVersion() {
        return new Version("stand-in 1.0");
    }

    public record Version(String name) {
    }
}
