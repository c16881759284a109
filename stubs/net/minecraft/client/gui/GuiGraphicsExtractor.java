// Stand-in for Minecraft's GuiGraphicsExtractor: prints each image drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.printf("Blit %s %d,%d %dx%d %08X%s%n", texture, x, y, width, height, color, found ? "" : " (not among the mod's assets)");
    }

    /**
     * Draws nothing here, unlike the game, which renders centred text.
     */
    public void drawCenteredString(Object font, Component text, int x, int y, int color) {}
}
