// Stand-in for Minecraft (stubs/): the Realms overlay drawn over the title screen.
package com.mojang.realmsclient.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class RealmsNotificationsScreen extends Screen {
    private static final Identifier NEWS = Identifier.withDefaultNamespace("icon/news");

    public RealmsNotificationsScreen() {
        super(Component.literal("Realms notifications"));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        // Always draws the news icon; Minecraft's draws it only when there is unread Realms news.
        extractor.blitSprite(NEWS, width / 2 + 104, height / 4 + 99, 14, 14);
    }
}
