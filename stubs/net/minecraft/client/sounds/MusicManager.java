// Stand-in for Minecraft's MusicManager: keeps the track it plays and prints each start and stop.
package net.minecraft.client.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.Music;

public class MusicManager {
    private Music current;

    public void startPlaying(Music music) {
        current = music;
        System.out.println("Music started: " + music.event().value().location() + " after " + music.minDelay() + " to " + music.maxDelay() + " ticks");
        Minecraft.getInstance().getSoundManager().resolve(music.event().value());
    }

    public void stopPlaying() {
        if (current != null)
            System.out.println("Music stopped: " + current.event().value().location());
        current = null;
    }
}
