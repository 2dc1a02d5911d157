// Stand-in for Minecraft (stubs/): what a screen hands its clicks to.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean mouseClicked(double mouseX, double mouseY) {
        return false;
    }
}
