// Stand-in for Minecraft (stubs/), not the real game: the game's resources (resource packs), which the mod does not read.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
