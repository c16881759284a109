// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress {
        void onPress(Button button);
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(); }

    public Button bounds(int x, int y, int width, int height) { return this; }

    public Button build() { return this; }
}
