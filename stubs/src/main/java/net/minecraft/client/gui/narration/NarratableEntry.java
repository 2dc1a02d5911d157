// Stand-in for Minecraft (stubs/): what a narrator reads (there is none here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
