// Stand-in for Minecraft (stubs/): lays out widgets, draws panorama and widgets, hands on clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public abstract class Screen implements Renderable {
    private static final Identifier PANORAMA = Identifier.withDefaultNamespace("textures/gui/title/background/panorama");
    protected final Component title;
    protected int width;
    protected int height;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        children.clear();
        renderables.clear();
        init();
    }

    protected void init() {
    }

    public List<? extends GuiEventListener> children() {
        return children;
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
        children.add(widget);
        renderables.add(widget);
        return widget;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractPanorama(extractor, partialTick);
        for (Renderable renderable : renderables) {
            renderable.extractRenderState(extractor, mouseX, mouseY, partialTick);
        }
    }

    protected void extractPanorama(GuiGraphicsExtractor extractor, float partialTick) {
        // One blit the size of the screen stands in place of Minecraft's rotating cube-map
        // panorama.
        extractor.blitSprite(PANORAMA, 0, 0, width, height);
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        // The first child in add order that takes the click wins; Minecraft's screens also set
        // focus and dragging on that child.
        for (GuiEventListener child : children) {
            if (child.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }
}
