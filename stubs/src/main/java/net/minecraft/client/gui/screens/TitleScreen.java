// Stand-in for Minecraft (stubs/): Singleplayer, Multiplayer (not in demo), Realms, friends and
// language buttons (they open nothing here), and the Realms overlay.
package net.minecraft.client.gui.screens;

import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.FriendsButton;
import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Adds the title-menu buttons and draws the Realms overlay over them; this stub's button actions
 * are empty, so no button opens a screen, unlike Minecraft's.
 */
public class TitleScreen extends Screen {
    private final boolean demo;
    private final RealmsNotificationsScreen realmsNotificationsScreen = new RealmsNotificationsScreen();

    public TitleScreen(boolean demo) {
        super(Component.literal("Title"));
        this.demo = demo;
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        int y = height / 4 + 48;
        addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"), b -> { }).bounds(x, y, 200, 20).build());
        if (!demo) {
            addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), b -> { }).bounds(x, y + 24, 200, 20).build());
        }
        addRenderableWidget(Button.builder(Component.translatable("menu.online"), b -> { }).bounds(x, y + 48, 200, 20).build());
        addRenderableWidget(new FriendsButton(x + 204, y + 48));
        addRenderableWidget(new SpriteIconButton(x - 24, y + 72, Component.literal("Language"),
                Identifier.withDefaultNamespace("icon/language")));
        realmsNotificationsScreen.init(width, height);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(extractor, mouseX, mouseY, partialTick);
        realmsNotificationsScreen.extractRenderState(extractor, mouseX, mouseY, partialTick);
    }
}
