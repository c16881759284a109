// Stand-in for NeoForge's RenderGuiLayerEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.Event;

public abstract class RenderGuiLayerEvent extends Event {
    public static class Post extends RenderGuiLayerEvent {
        private final GuiGraphicsExtractor graphics;

        public Post(GuiGraphicsExtractor graphics) { this.graphics = graphics; }
        public GuiGraphicsExtractor getGuiGraphics() { return graphics; }
    }
}
