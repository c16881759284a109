/*
 * Shows a title image at the top of the screen for a fixed time after show is called. show only
 * records the image and resets the counters. The tick handler then waits until no screen is open,
 * counts START_DELAY ticks and advances ticksVisible to 180. The render handler turns ticksVisible
 * into a fade-in, hold and fade-out alpha. All state is static, so a new show call replaces any
 * image still on screen.
 */
package io.github.valtetor.touhoubiomemusic;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "touhou_biome_music", value = Dist.CLIENT)
public class DynamicScreenOverlay {

    private static Identifier currentImage = null;
    private static int ticksVisible = 0;
    private static boolean active = false;

    private static final int FADE_IN_DURATION = 60; // 3 seconds
    private static final int SHOW_DURATION  = 20 * 3; // 3 seconds
    private static final int FADE_OUT_DURATION = 60; // 3 seconds

    private static int ticksDelay = 0;
    private static final int START_DELAY = 15;

    /**
     * Resets every counter, so the sequence starts over from waiting even if an earlier image is
     * mid-fade.
     */
    public static void show(Identifier image) {
        currentImage = image;
        ticksVisible = 0;
        ticksDelay = 0;
        active = false;
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // Wait until no screen is open before starting the overlay
        if (!active && currentImage != null) {
            var mc = Minecraft.getInstance();
            if (mc.gui.screen() != null)
                return;
            // Once active, a screen opened later no longer pauses the sequence.
            active = true;
        }

        if (active && ticksDelay < START_DELAY) {
            ticksDelay++;
        }

        else if (active && ticksVisible < FADE_IN_DURATION + SHOW_DURATION + FADE_OUT_DURATION) {
            ticksVisible++;
        }

        else if (ticksVisible >= FADE_IN_DURATION + SHOW_DURATION + FADE_OUT_DURATION) {
            active = false;
            currentImage = null;
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiEvent.Post event) {
        if (!active || currentImage == null) return;

        // Nothing is drawn during the start delay, so the image first appears 15 ticks after
        // activation.
        if (ticksDelay < START_DELAY)
            return;

        Minecraft mc = Minecraft.getInstance();
        GuiGraphicsExtractor graphics = event.getGuiGraphics();

        int screenWidth = mc.getWindow().getGuiScaledWidth();

        int imageWidth = 256;
        int imageHeight = 64;

        float alpha;
        int totalDuration = FADE_IN_DURATION + SHOW_DURATION + FADE_OUT_DURATION;

        if (ticksVisible < FADE_IN_DURATION) {
            // For example, 30 ticks in gives 30 / 60 = 0.5.
            alpha = (float) ticksVisible / FADE_IN_DURATION;
        } else if (ticksVisible < FADE_IN_DURATION + SHOW_DURATION) {
            alpha = 1.0f;
        } else if (ticksVisible < totalDuration) {
            // At ticksVisible 150, fadeOutTicks is 150 - 120 = 30, and alpha falls to 0.5.
            int fadeOutTicks = ticksVisible - (FADE_IN_DURATION + SHOW_DURATION);
            alpha = 1.0f - (float) fadeOutTicks / FADE_OUT_DURATION;
        } else {
            return;
        }

        // Centres the 256-pixel-wide image; a scaled screen 480 wide gives x = (480 - 256) / 2 =
        // 112.
        int x = (screenWidth - imageWidth) / 2;
        int y = 0;

        // ARGB: alpha in the top byte, white tint
        int color = ((int)(alpha * 255) << 24) | 0xFFFFFF;

        // Alpha 0.5 gives (int) 127.5 = 127, so color is 0x7FFFFFFF; full alpha sets the sign bit,
        // and the bits still read as ARGB.
        graphics.blit(RenderPipelines.GUI_TEXTURED, currentImage, x, y, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight, color);
    }

}
