package io.github.valtetor.touhoubiomemusic;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Config screen with a single done button. It edits no option values itself.
 */
public class ConfigScreen extends Screen {

    private static final Component TITLE = Component.m_237115_("screen.touhou_biome_music.config");

    public ConfigScreen() {
        super(TITLE);
    }

    @Override
    protected void m_7856_() {
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.done"), button -> {
            if (Config.SPEC != null) {
            // Writes the current config values out when the done button is pressed.
            Config.SPEC.save();
            }

            this.m_7379_();
        }).m_252987_(20, this.f_96544_ - 40, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);

        // The title text is drawn in white (0xFFFFFF) at y 15.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
