// Stand-in for Minecraft (stubs/): the title screen's friends button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class FriendsButton extends SpriteIconButton {
    public FriendsButton(int x, int y) {
        super(x, y, Component.literal("Friends"), Identifier.withDefaultNamespace("icon/friends"));
    }
}
