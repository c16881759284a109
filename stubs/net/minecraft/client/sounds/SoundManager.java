// Stand-in for Minecraft's SoundManager: prints each sound and the .ogg that sounds.json gives it.
package net.minecraft.client.sounds;

import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class SoundManager {
    /**
     * Prints here instead of playing.
     */
    public void play(SimpleSoundInstance sound) {
        System.out.println("Sound played: " + sound.event().location() + " on " + sound.source() + " at " + sound.x() + ", " + sound.y() + ", " + sound.z());
        resolve(sound.event());
    }

    void resolve(SoundEvent event) {
        Identifier id = event.location();
        InputStream in = getClass().getResourceAsStream("/assets/" + id.namespace() + "/sounds.json");
        JsonObject entry = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject(id.path());
        if (entry == null) {
            System.out.println("  sound event " + id + " is missing from sounds.json");
            return;
        }
        // Checks only the first listed file; the game picks among all by weight.
        String[] name = entry.getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString().split(":");
        String file = "/assets/" + name[0] + "/sounds/" + name[1] + ".ogg";
        System.out.println(getClass().getResource(file) != null ? "  plays " + file : "  sound file " + file + " is missing");
    }
}
