// Stand-in for Minecraft's client start: loads the mod, then reads commands from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Main {
    /**
     * Unlike the game's entry point, takes only --gameDir and then runs one command per input line
     * until end of input or quit.
     */
    public static void main(String[] args) throws Exception {
        int dir = List.of(args).indexOf("--gameDir") + 1;
        Minecraft mc = new Minecraft(Path.of(dir > 0 ? args[dir] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "dim" -> mc.player = new Player(mc.level = new Level(Identifier.fromNamespaceAndPath("minecraft", word[1])));
                    case "tick" -> {
                        for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) {
                            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(mc.player));
                            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                        }
                    }
                    case "render" -> {
                        // Two GUI layers, then the frame, all drawing on one graphics.
                        var graphics = new GuiGraphicsExtractor();
                        // Two layer events per frame here; the game posts one for each GUI layer,
                        // of which it has many.
                        for (int layer = 0; layer < 2; layer++)
                            NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(graphics));
                        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
                    }
                    case "config" -> mc.setScreen(mc.mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mc.mod, mc.gui.screen()));
                    case "set" -> ((ConfigurationScreen) mc.gui.screen()).set(word[1], word[2]);
                    case "close" -> mc.gui.screen().onClose();
                    default -> System.out.println("Unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Cannot do '" + line + "': " + e);
            }
        }
    }
}
