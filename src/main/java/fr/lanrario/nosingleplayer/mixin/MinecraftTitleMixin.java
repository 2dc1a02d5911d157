/*
 * Replaces the game window title by injecting at the head of createTitle. It builds "LanraRio
 * [version name]" from the current game version and sets it as the return value, so the vanilla
 * title code is skipped.
 */
package fr.lanrario.nosingleplayer.mixin;

import fr.lanrario.nosingleplayer.NoSingleplayer;

import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public abstract class MinecraftTitleMixin {

    /**
     * Static, so it is shared across instances and set once per JVM run; this keeps the title from
     * being logged on every call.
     */
    @Unique
    private static boolean lanrario$titleLogged;

    @Inject(method = "createTitle", at = @At("HEAD"), cancellable = true)
    private void lanrario$customWindowTitle(CallbackInfoReturnable<String> cir) {
        String title = "LanraRio [" + SharedConstants.getCurrentVersion().name() + "]";
        cir.setReturnValue(title);
        // Only the first computed title is logged; later calls still set the title but stay quiet.
        if (!lanrario$titleLogged) {
            lanrario$titleLogged = true;
            NoSingleplayer.LOGGER.info("[LanraRio] Titre de fenêtre : {}", title);
        }
    }
}
