/*
 * A standard button showing only a centred 16-pixel icon, with the texture chosen per instance and
 * the message used just for narration. Two identifiers are predefined for common uses. The caller
 * supplies both the identifier and the classpath path; because the cache is keyed by identifier,
 * the image first loaded for an id is kept as long as the texture manager still holds it, whatever
 * path later calls pass.
 */
package fr.lanrario.nosingleplayer.gui;

import fr.lanrario.nosingleplayer.ModTextures;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Bouton avec icône centrée (options, quitter). */
public class IconButton extends AbstractButton {
    public static final Identifier OPTIONS_TEXTURE = Identifier.fromNamespaceAndPath(
            "nosingleplayer", "textures/gui/options.png"
    );
    public static final Identifier QUIT_TEXTURE = Identifier.fromNamespaceAndPath(
            "nosingleplayer", "textures/gui/quit.png"
    );
    private static final int ICON_SIZE = 16;

    private final Identifier texture;
    private final Runnable action;

    /**
     * Registration happens here, so the icon is loaded when the button is built rather than on its
     * first draw; a failed load is ignored.
     */
    public IconButton(int x, int y, int width, int height, Component message, Identifier texture, String resourcePath, Runnable action) {
        super(x, y, width, height, message);
        this.texture = texture;
        this.action = action;
        ModTextures.register(texture, resourcePath, false);
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        // Background first, icon on top.
        extractDefaultSprite(extractor);

        // Example: a 20×20 button at (x, y) puts the icon at (x + 2, y + 2); a button smaller than
        // 16 gives a negative offset and the icon overflows its edges.
        int iconX = this.getX() + (this.getWidth() - ICON_SIZE) / 2;
        int iconY = this.getY() + (this.getHeight() - ICON_SIZE) / 2;

        extractor.blit(
                RenderPipelines.GUI_TEXTURED,
                texture,
                iconX,
                iconY,
                0.0F,
                0.0F,
                ICON_SIZE,
                ICON_SIZE,
                ICON_SIZE,
                ICON_SIZE,
                0xFFFFFFFF
        );
    }

    @Override
    public void onPress(InputWithModifiers input) {
        // The input and its modifiers are ignored; every press runs the same callback.
        action.run();
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
