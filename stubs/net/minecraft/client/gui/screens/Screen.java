// Stand-in for Minecraft's Screen; nothing is drawn.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Screen {
    public int width, height;
    protected final Object font = null;
    protected final Component title;

    protected Screen(Component title) { this.title = title; }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {}
    /**
     * Returns the widget without adding it, unlike the game's screen.
     */
    protected <T> T addRenderableWidget(T widget) { return widget; }
    public void renderBackground(GuiGraphicsExtractor graphics) {}
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {}
    public void onClose() { Minecraft.getInstance().setScreen(null); }
}
