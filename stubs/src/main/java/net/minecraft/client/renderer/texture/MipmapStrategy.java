// Stand-in for Minecraft (stubs/), not the real game: how a texture is mipmapped.
package net.minecraft.client.renderer.texture;

public enum MipmapStrategy {
    AUTO
}
