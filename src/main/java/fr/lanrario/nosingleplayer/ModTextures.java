/*
 * Keeps a process-wide map from identifier to loaded texture so that repeated registrations, such
 * as one per button constructor, skip reloading. register loads, applies and registers the image
 * eagerly; the query methods read only the cache, with isRegistered also checking that the texture
 * manager still holds the same instance.
 */
package fr.lanrario.nosingleplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureContents;
import net.minecraft.resources.Identifier;

/** Enregistrement des textures du mod. */
public final class ModTextures {
    private static final Map<Identifier, LanraRioTexture> CACHE = new HashMap<>();

    private ModTextures() {
    }

    /** Charge PNG depuis le JAR et enregistre la texture (idempotent). */
    public static boolean register(Identifier id, String resourcePath, boolean blur) {
        Minecraft mc = Minecraft.getInstance();
        LanraRioTexture texture = CACHE.get(id);
        // The identity comparison catches a texture manager that has dropped or replaced the entry
        // under this id; the cached object is then stale and the texture is rebuilt.
        if (texture != null && mc.getTextureManager().getTexture(id) == texture) {
            return true;
        }

        try {
            texture = new LanraRioTexture(id, resourcePath, blur);
            TextureContents contents = texture.loadContents(mc.getResourceManager());
            // Contents are applied before registration so the manager receives a texture that
            // already carries its image.
            texture.apply(contents);
            mc.getTextureManager().register(id, texture);
            CACHE.put(id, texture);
            NoSingleplayer.LOGGER.info(
                    "[LanraRio] Texture enregistrée : {} ({}x{})",
                    id, texture.getWidth(), texture.getHeight()
            );
            return true;
        } catch (Throwable t) {
            NoSingleplayer.LOGGER.error("[LanraRio] Échec d'enregistrement de la texture " + resourcePath, t);
            CACHE.remove(id);
            return false;
        }
    }

    public static boolean isRegistered(Identifier id) {
        LanraRioTexture t = CACHE.get(id);
        return t != null && Minecraft.getInstance().getTextureManager().getTexture(id) == t;
    }

    public static int getWidth(Identifier id) {
        LanraRioTexture t = CACHE.get(id);
        // Returns 0 for ids never registered or whose registration failed.
        return t != null ? t.getWidth() : 0;
    }

    public static int getHeight(Identifier id) {
        LanraRioTexture t = CACHE.get(id);
        return t != null ? t.getHeight() : 0;
    }
}
