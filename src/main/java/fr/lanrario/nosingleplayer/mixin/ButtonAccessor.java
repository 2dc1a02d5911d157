/*
 * Mixin accessor that exposes a Button's stored press handler so other code can read it.
 */
package fr.lanrario.nosingleplayer.mixin;

import net.minecraft.client.gui.components.Button;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Button.class)
public interface ButtonAccessor {
    @Accessor("onPress")
    Button.OnPress lanrario$getOnPress();
}
