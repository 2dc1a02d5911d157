// Stand-in for Minecraft (stubs/), not the real game: the input that pressed a button.
package net.minecraft.client.input;

public interface InputWithModifiers {
}
