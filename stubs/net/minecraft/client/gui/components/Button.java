// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button {
    /**
     * Label and press action are ignored here.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(); }
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
}
