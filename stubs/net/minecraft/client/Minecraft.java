// Stand-in for Minecraft's client: a player, its level, the open screen, window and sound; loads the mod.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public Level level = new Level(Identifier.fromNamespaceAndPath("minecraft", "overworld"));
    public Player player = new Player(level);
    public final Gui gui = new Gui();
    public final ModContainer mod;
    private final MusicManager musicManager = new MusicManager();
    private final SoundManager soundManager = new SoundManager();
    private final Window window = new Window();

    public Minecraft(Path gameDir) throws Exception {
        instance = this;
        mod = ModLoader.load(gameDir);
    }

    public static Minecraft getInstance() { return instance; }
    public MusicManager getMusicManager() { return musicManager; }
    public SoundManager getSoundManager() { return soundManager; }
    public Window getWindow() { return window; }

    public void setScreen(Screen screen) {
        gui.screen = screen;
        // Height is fixed at 270 here; the game passes the scaled window height.
        if (screen != null)
            screen.init(window.getGuiScaledWidth(), 270);
    }

    public static class Window {
        /**
         * Fixed here; the game derives it from window size and GUI scale.
         */
        public int getGuiScaledWidth() { return 480; }
    }
}
