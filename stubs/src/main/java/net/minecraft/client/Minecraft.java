// Stand-in for Minecraft (stubs/): the game client, an 854x480 window titled anew with each screen.
package net.minecraft.client;

import net.fabricmc.loader.FabricAgent;

import net.minecraft.SharedConstants;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public final Options options = new Options();
    public String title;
    public Screen screen;
    private final TextureManager textureManager = new TextureManager();
    private final ResourceManager resourceManager = new ResourceManager() {
    };

    /** Starts the game: the loader's client entrypoints run here. */
    public Minecraft() {
        instance = this;
        FabricAgent.startClient();
    }

    public static Minecraft getInstance() {
        return instance;
    }

    private String createTitle() {
        // Gives only the name and version; Minecraft's title also marks a modded game with an
        // asterisk and adds a singleplayer or multiplayer suffix.
        return "Minecraft " + SharedConstants.getCurrentVersion().name();
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(854, 480);
        title = createTitle();
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }
}
