// Stand-in for Minecraft (stubs/): holds the texture registered under each id.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class TextureManager {
    private final Map<Identifier, ReloadableTexture> textures = new HashMap<>();

    public void register(Identifier id, ReloadableTexture texture) {
        textures.put(id, texture);
    }

    public ReloadableTexture getTexture(Identifier id) {
        return textures.get(id);
    }
}
