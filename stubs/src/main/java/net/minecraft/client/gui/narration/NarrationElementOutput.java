// Stand-in for Minecraft (stubs/): narration output (there is no narrator here).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
