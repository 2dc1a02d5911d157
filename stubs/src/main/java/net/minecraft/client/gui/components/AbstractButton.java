// Stand-in for Minecraft (stubs/), not the real game: a widget that draws the button sprite and is pressed by a click on it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public abstract class AbstractButton extends AbstractWidget {
    private static final Identifier SPRITE = Identifier.withDefaultNamespace("widget/button");
    private static final Identifier SPRITE_DISABLED = Identifier.withDefaultNamespace("widget/button_disabled");

    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractContents(extractor, mouseX, mouseY, partialTick);
    }

    protected abstract void extractContents(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick);

    protected void extractDefaultSprite(GuiGraphicsExtractor extractor) {
        extractor.blitSprite(active ? SPRITE : SPRITE_DISABLED, getX(), getY(), getWidth(), getHeight());
    }

    public abstract void onPress(InputWithModifiers input);

    @Override
    public boolean mouseClicked(double mouseX, double mouseY) {
        if (!active || !visible || mouseX < getX() || mouseY < getY()
                || mouseX >= getX() + getWidth() || mouseY >= getY() + getHeight()) {
            return false;
        }
        onPress(new InputWithModifiers() {
        });
        return true;
    }
}
