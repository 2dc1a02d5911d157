// Stand-in for Minecraft (stubs/): what a screen draws.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface Renderable {
    void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick);
}
