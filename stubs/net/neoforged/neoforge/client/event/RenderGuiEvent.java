// Stand-in for NeoForge's RenderGuiEvent, posted once a frame after the GUI layers.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.Event;

public abstract class RenderGuiEvent extends Event {
    private final GuiGraphicsExtractor graphics;

    RenderGuiEvent(GuiGraphicsExtractor graphics) { this.graphics = graphics; }
    public GuiGraphicsExtractor getGuiGraphics() { return graphics; }

    public static class Post extends RenderGuiEvent {
        public Post(GuiGraphicsExtractor graphics) { super(graphics); }
    }
}
