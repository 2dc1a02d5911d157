// Stand-in for Minecraft (stubs/): how a texture is mipmapped.
package net.minecraft.client.renderer.texture;

public enum MipmapStrategy {
    AUTO
}
