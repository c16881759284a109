/*
 * A settings screen that shows a centered title and one Done button, which saves the config when a
 * spec exists and then closes the screen.
 */
package io.github.valtetor.touhoubiomemusic;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public class ConfigScreen extends Screen {

    private static final Component TITLE = Component.translatable("screen.touhou_biome_music.config");

    public ConfigScreen() {
        super(TITLE);
    }

    @Override
    protected void init() {
        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> {
            // Saving is skipped when no config spec is present, which avoids a null dereference;
            // the screen still closes.
            if (Config.SPEC != null) {
            Config.SPEC.save();
            }

            this.onClose();
        }).bounds(20, this.height - 40, 100, 20).build());
    }

    @Override
    public void render(@NotNull GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first so the title and widgets paint over it.
        this.renderBackground(guiGraphics);

        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 15, 0xFFFFFF);

        // The superclass draws the widgets added in init, so the button appears on top of the
        // background.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
