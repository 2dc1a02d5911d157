// Stand-in for Minecraft (stubs/): it writes each draw call of a frame as a text line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        // Font and shadow are not recorded.
        lines.add(String.format("text %d %d #%08X \"%s\"", x, y, color, text));
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight, int color) {
        // Pipeline, u, v and texture size are not recorded.
        lines.add(String.format("blit %s %d %d %d %d #%08X", texture, x, y, width, height, color));
    }

    public void blitSprite(Identifier sprite, int x, int y, int width, int height) {
        blit(RenderPipelines.GUI_TEXTURED, sprite, x, y, 0.0F, 0.0F, width, height, width, height, 0xFFFFFFFF);
    }
}
