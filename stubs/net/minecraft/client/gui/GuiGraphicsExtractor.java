// Stand-in for Minecraft's GuiGraphicsExtractor: prints what a frame draws.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.printf("Blit %s at %d, %d size %dx%d colour %08X%s%n", texture, x, y, width, height, color, found ? "" : " (not among the mod's assets)");
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        System.out.printf("Text %s centred at %d, %d colour %06X%n", text.key(), x, y, color);
    }
}
