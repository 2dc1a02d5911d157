// Stand-in for Minecraft (stubs/), not the real game: a text; translatable keys are looked up in a few English texts and an unknown key stays as is.
package net.minecraft.network.chat;

import java.util.Map;

public record Component(String text) {
    private static final Map<String, String> ENGLISH = Map.of(
            "menu.singleplayer", "Singleplayer",
            "menu.multiplayer", "Multiplayer",
            "menu.online", "Minecraft Realms",
            "gui.cancel", "Cancel",
            "connect.connecting", "Connecting to the server...",
            "narrator.screen.title", "Title Screen");

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(ENGLISH.getOrDefault(key, key));
    }

    public String getString() {
        return text;
    }
}
