/*
 * Runs at the end of the title screen's setup and rewrites its buttons: singleplayer is greyed
 * out, while multiplayer, the online menu, friends and icon buttons are hidden. A new 200x20
 * button connects straight to a fixed server. It takes the multiplayer button's place, or a
 * default position if that button isn't found, with a warning logged. Buttons are matched by their
 * shown text against the current translations, so a button whose text differs from its key's
 * translation is left alone.
 */
package fr.lanrario.nosingleplayer.mixin;

import fr.lanrario.nosingleplayer.NoSingleplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.FriendsButton;
import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {

    /**
     * Host and port in one string, parsed by ServerAddress.parseString and also stored in the
     * ServerData.
     */
    private static final String SERVER_HOST = "play.server.example:25565";

    // width, height and addRenderableWidget are declared by Screen, so the mixin extends it;
    // @Shadow only finds members of TitleScreen itself.
    protected TitleScreenMixin(Component title) {
        super(title);
    }

    /**
     * Injecting at TAIL means the vanilla buttons already exist in children() when the scan runs.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void lanrario$customizeMenu(CallbackInfo ci) {
        TitleScreen self = (TitleScreen) (Object) this;
        Minecraft mc = Minecraft.getInstance();

        // Resolved at init time, so the labels match the button text in the active language.
        String singleplayerLabel = Component.translatable("menu.singleplayer").getString();
        String multiplayerLabel = Component.translatable("menu.multiplayer").getString();
        String realmsLabel = Component.translatable("menu.online").getString();

        // Fallback centres the 200-wide button, e.g. width 854 gives x = 427 - 100 = 327.
        int joinX = width / 2 - 100;
        int joinY = height / 4 + 72;
        boolean foundMulti = false;
        List<SpriteIconButton> iconButtons = new ArrayList<>();

        for (GuiEventListener child : self.children()) {
            // Icon buttons are Button subclasses too, so they are matched first.
            if (child instanceof FriendsButton f) {
                f.visible = false; //remove friend button
            } else if (child instanceof SpriteIconButton spriteIconButton) {
                iconButtons.add(spriteIconButton);
            } else if (child instanceof Button b) {
                String msg = b.getMessage().getString();
                if (msg.equals(singleplayerLabel)) {
                    // Left visible but inactive, so it shows but can't be clicked.
                    b.active = false;
                } else if (msg.equals(multiplayerLabel)) {
                    // Copying its position puts the join button in the hidden multiplayer button's
                    // slot.
                    joinX = b.getX();
                    joinY = b.getY();
                    foundMulti = true;
                    b.visible = false;
                } else if (msg.equals(realmsLabel)) {
                    b.visible = false; //supprime realms du menu
                }

            }
        }

        for (SpriteIconButton iconButton : iconButtons) {
            iconButton.visible = false; //hide the remaining icon buttons
        }

        // Each click builds new ServerData and connects with the title screen as parent.
        Button joinBtn = Button.builder(Component.literal("Rejoindre LanraRio"), btn -> {
            ServerData data = new ServerData("LanraRio", SERVER_HOST, ServerData.Type.OTHER);
            ConnectScreen.startConnecting(self, mc, ServerAddress.parseString(SERVER_HOST), data, false, null);
        }).bounds(joinX, joinY, 200, 20).build();
        // Added only after the scan, so the new button is never matched or hidden by it.
        addRenderableWidget(joinBtn);
        if (!foundMulti) {
            NoSingleplayer.LOGGER.warn("[LanraRio] Bouton Multi introuvable, Join placé par défaut.");
        }
    }
}
