// Stand-in for Minecraft (stubs/): a 20 px icon button; it opens nothing here.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class SpriteIconButton extends Button {
    private final Identifier sprite;

    public SpriteIconButton(int x, int y, Component message, Identifier sprite) {
        super(x, y, 20, 20, message, button -> { });
        this.sprite = sprite;
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractDefaultSprite(extractor);
        // The icon is always 16 px, set 2 px in; Minecraft's centres an icon of whatever size it
        // is given.
        extractor.blitSprite(sprite, getX() + 2, getY() + 2, 16, 16);
    }
}
