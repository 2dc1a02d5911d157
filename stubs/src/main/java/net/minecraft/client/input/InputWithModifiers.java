// Stand-in for Minecraft (stubs/): the input that pressed a button.
package net.minecraft.client.input;

public interface InputWithModifiers {
}
