// Stand-in for Minecraft (stubs/): a widget with the button sprite, pressed by a click on it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractContents(extractor, mouseX, mouseY, partialTick);
    }

    protected abstract void extractContents(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick);

    protected void extractDefaultSprite(GuiGraphicsExtractor extractor) {
        extractor.blitSprite(Identifier.withDefaultNamespace(active ? "widget/button" : "widget/button_disabled"),
                getX(), getY(), getWidth(), getHeight());
    }

    public abstract void onPress(InputWithModifiers input);

    @Override
    public boolean mouseClicked(double mouseX, double mouseY) {
        // Any click inside an active, visible button presses it; Minecraft's also checks which
        // mouse button was used and plays a click sound.
        if (!active || !visible || mouseX < getX() || mouseY < getY()
                || mouseX >= getX() + getWidth() || mouseY >= getY() + getHeight()) {
            return false;
        }
        onPress(new InputWithModifiers() {
        });
        return true;
    }
}
