/*
 * Loads a PNG bundled on the classpath into a native image and hands it to the reloadable-texture
 * machinery, recording the image size as it goes. Width and height read 0 until loadContents has
 * succeeded at least once.
 */
package fr.lanrario.nosingleplayer;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.renderer.texture.MipmapStrategy;
import net.minecraft.client.renderer.texture.ReloadableTexture;
import net.minecraft.client.renderer.texture.TextureContents;
import net.minecraft.client.resources.metadata.texture.TextureMetadataSection;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

/** Texture GUI chargée depuis le JAR. */
public class LanraRioTexture extends ReloadableTexture {
    private final String resourcePath;
    private final boolean blur;
    /**
     * Both dimensions are overwritten on every successful load and stay 0 if loading fails before
     * the image is read.
     */
    private int width;
    private int height;

    public LanraRioTexture(Identifier id, String resourcePath, boolean blur) {
        super(id);
        this.resourcePath = resourcePath;
        this.blur = blur;
    }

    @Override
    public TextureContents loadContents(ResourceManager resourceManager) throws IOException {
        // The image is read through the class loader, so the resource manager passed in is not
        // used. A leading slash in resourcePath makes the lookup absolute rather than relative to
        // this package.
        try (InputStream in = LanraRioTexture.class.getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IOException("Texture introuvable dans le jar : " + resourcePath);
            }
            NativeImage image = NativeImage.read(in);
            this.width = image.getWidth();
            this.height = image.getHeight();
            // The blur flag set at construction is the only per-texture metadata choice; the rest
            // is fixed.
            return new TextureContents(image, new TextureMetadataSection(blur, true, MipmapStrategy.AUTO, 0.0F));
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
