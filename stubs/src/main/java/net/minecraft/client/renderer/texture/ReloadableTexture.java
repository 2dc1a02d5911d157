// Stand-in for Minecraft (stubs/), not the real game: a texture that loads its contents, then applies them (there is no GPU to upload to here).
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
