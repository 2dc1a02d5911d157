/*
 * Mixin interface for Screen that exposes its list of renderable widgets and lets callers run the
 * vanilla panorama extraction directly.
 */
package fr.lanrario.nosingleplayer.mixin;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Screen.class)
public interface ScreenAccessor {
    @Accessor("renderables")
    List<Renderable> lanrario$getRenderables();

    /**
     * Forwards the extractor and partial tick unchanged to Screen's own extractPanorama.
     */
    @Invoker("extractPanorama")
    void lanrario$extractVanillaPanorama(GuiGraphicsExtractor extractor, float partialTick);
}
