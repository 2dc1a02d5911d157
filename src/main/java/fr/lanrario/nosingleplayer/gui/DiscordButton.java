/*
 * A standard button that draws a 16-pixel icon and its label side by side, centred together as one
 * block, and runs the supplied callback when pressed. Each constructor call goes through the
 * texture cache, so later instances reuse the loaded icon while the texture manager still holds
 * it. Narration uses the default text built from the label.
 */
package fr.lanrario.nosingleplayer.gui;

import fr.lanrario.nosingleplayer.ModTextures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Bouton avec icône Discord et libellé centrés. */
public class DiscordButton extends AbstractButton {
    public static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "nosingleplayer", "textures/gui/discord.png"
    );
    private static final String TEXTURE_PATH = "/assets/nosingleplayer/textures/gui/discord.png";
    private static final int ICON_SIZE = 16;
    private static final int ICON_GAP = 5;
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    /**
     * Assumed line height of the font, used only to centre the label vertically.
     */
    private static final int TEXT_HEIGHT = 9;

    private final Runnable action;

    public DiscordButton(int x, int y, int width, int height, String label, Runnable action) {
        super(x, y, width, height, Component.literal(label));
        this.action = action;
        // The boolean result is ignored, so a failed load still produces a working, clickable
        // button.
        ModTextures.register(TEXTURE, TEXTURE_PATH, false);
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        // The standard button background is drawn first so the icon and label appear on top of it.
        extractDefaultSprite(extractor);

        Font font = Minecraft.getInstance().font;
        String label = this.getMessage().getString();
        int labelWidth = font.width(label);
        // Example: a 40-pixel label in a 120-wide button gives content 16 + 5 + 40 = 61, so startX
        // = x + (120 - 61) / 2 = x + 29 with integer division.
        int contentWidth = ICON_SIZE + ICON_GAP + labelWidth;
        int startX = this.getX() + (this.getWidth() - contentWidth) / 2;
        // In a 20-high button the icon lands at y + 2 and the text at y + (20 - 9) / 2 = y + 5.
        int iconY = this.getY() + (this.getHeight() - ICON_SIZE) / 2;
        int textY = this.getY() + (this.getHeight() - TEXT_HEIGHT) / 2;

        // The texture size is also given as 16×16, so the whole image maps onto the 16-pixel
        // square; the opaque white tint leaves its colours unchanged.
        extractor.blit(
                RenderPipelines.GUI_TEXTURED,
                TEXTURE,
                startX,
                iconY,
                0.0F,
                0.0F,
                ICON_SIZE,
                ICON_SIZE,
                ICON_SIZE,
                ICON_SIZE,
                0xFFFFFFFF
        );

        // The label starts right after the icon and its gap and is drawn with a shadow.
        extractor.text(font, label, startX + ICON_SIZE + ICON_GAP, textY, TEXT_COLOR, true);
    }

    @Override
    public void onPress(InputWithModifiers input) {
        action.run();
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
