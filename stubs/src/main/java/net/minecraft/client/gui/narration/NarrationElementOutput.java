// Stand-in for Minecraft (stubs/), not the real game: where a widget's narration goes (the stand-in has no narrator).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
