// Stand-in for Minecraft (stubs/): a font whose glyphs are all 6 px wide.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        return text.length() * 6;
    }
}
