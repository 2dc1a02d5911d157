/*
 * Hides the Realms notifications overlay by cancelling its render-state extraction before any
 * vanilla code runs, so nothing from this screen is extracted.
 */
package fr.lanrario.nosingleplayer.mixin;

import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RealmsNotificationsScreen.class)
public class RealmsNotificationsMixin {

    @Inject(method = "extractRenderState", at = @At("HEAD"), cancellable = true)
    private void lanrario$hideRealmsNotifications(GuiGraphicsExtractor extractor, int mouseX, int mouseY,
            float partialTick, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method body each frame, whatever the mouse position
        // or partial tick.
        ci.cancel();
    }

}
