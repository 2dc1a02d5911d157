// Stand-in for Minecraft (stubs/): a texture that loads its contents (no GPU to upload to).
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public abstract class ReloadableTexture {
    public ReloadableTexture(Identifier id) {
    }

    public abstract TextureContents loadContents(ResourceManager resourceManager) throws IOException;

    public void apply(TextureContents contents) {
    }
}
