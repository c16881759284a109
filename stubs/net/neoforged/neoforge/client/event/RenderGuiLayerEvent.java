// Stand-in for NeoForge's RenderGuiLayerEvent, posted once for each GUI layer.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class RenderGuiLayerEvent {
    public static class Post extends RenderGuiEvent {
        public Post(GuiGraphicsExtractor graphics) { super(graphics); }
    }
}
