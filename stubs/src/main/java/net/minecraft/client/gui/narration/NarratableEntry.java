// Stand-in for Minecraft (stubs/), not the real game: what the narrator could read (the stand-in has no narrator).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
