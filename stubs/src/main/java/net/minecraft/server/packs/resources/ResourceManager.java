// Stand-in for Minecraft (stubs/): the resource packs (unread by the mod).
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
