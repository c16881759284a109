/*
 * On each client-side player tick, checks whether the player's level is the Nether or the End by
 * dimension path only. On the first match it shows that place's title plate through
 * DynamicScreenOverlay and starts its track through playMusic, each gated by its Config option.
 * Static flags stop each place from firing again; leaving a place sets its flag back to false when
 * showOnlyOnFirstEnter is off, and the debug branch does so for the Nether. The places fired are
 * kept in a file in the config folder; with resetOnEachSession off they are read back before the
 * first decision, so they stay used up after a restart. playMusicSound and playMusicNext are
 * alternative ways to start a sound.
 */
package io.github.valtetor.touhoubiomemusic;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

@EventBusSubscriber(modid = "touhou_biome_music", value = Dist.CLIENT)
public class EntranceMusicManager {

    private static final Logger LOGGER = LogUtils.getLogger();

    public static boolean playedNetherMusic = false;
    public static boolean playedEndMusic = false;

    private static final String THE_NETHER = "the_nether";
    private static final String THE_END = "the_end";

    public static String lastPlace = null;

    /** The places fired in any session, read from the file before the first decision. */
    private static Set<String> firedPlaces = null;

    public static Identifier netherPlate = Identifier.fromNamespaceAndPath("touhou_biome_music", "textures/nether_plate.png");
    public static Identifier endPlate = Identifier.fromNamespaceAndPath("touhou_biome_music", "textures/end_plate.png");

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Only ticks in a client-side level are handled, so the overlay and the music manager are
        // touched only on the client.
        if (event.getEntity().level().isClientSide()) {
        Level world = event.getEntity().level();

        if (firedPlaces == null) {
            firedPlaces = new HashSet<>();
            try {
                if (Files.exists(placesFile()))
                    firedPlaces.addAll(Files.readAllLines(placesFile()));
            } catch (IOException e) {
                LOGGER.warn("[TBM] Could not read the places entered.", e);
            }
            if (!Config.isResetOnEachSession()) {
                playedNetherMusic |= firedPlaces.contains(THE_NETHER);
                playedEndMusic |= firedPlaces.contains(THE_END);
            }
        }

        if (!Config.isShowOnlyOnFirstEnter()) {
            // Leaving a place lets its entrance fire again the next time the player enters it.
            playedNetherMusic &= world.dimension().identifier().getPath().equals(THE_NETHER);
            playedEndMusic &= world.dimension().identifier().getPath().equals(THE_END);
        }

        if (!playedNetherMusic) {
            // The namespace is ignored, so any dimension whose path is the_nether matches.
            if (world.dimension().identifier().getPath().equals(THE_NETHER)) {
                LOGGER.debug("[TBM] Playing Orin Theme.");
                if (Config.isShowEnterPlate()) DynamicScreenOverlay.show(netherPlate);
                if (Config.isPlayEnterMusic()) playMusic(ModSounds.ORIN_THEME.get());
                // The flag is set even when both plate and music are turned off, so the entrance
                // is used up either way.
                playedNetherMusic = true;
                lastPlace = THE_NETHER;
                keepPlace(THE_NETHER);
            }
        }
        else if (Config.IS_DEBUG) {
            // In debug mode, leaving the nether allows the entrance to trigger again
            if (!world.dimension().identifier().getPath().equals(THE_NETHER))
                playedNetherMusic = false;
        }

        if (!playedEndMusic) {
            if (world.dimension().identifier().getPath().equals(THE_END)) {
                LOGGER.debug("[TBM] Playing september_pumpkin.");
                // A show call made while the Nether plate is still fading replaces it with the End
                // plate.
                if (Config.isShowEnterPlate()) DynamicScreenOverlay.show(endPlate);
                if (Config.isPlayEnterMusic()) playMusic(ModSounds.SEPTEMBER_PUMPKIN.get());
                playedEndMusic = true;
                lastPlace = THE_END;
                keepPlace(THE_END);
            }
        }
        }
    }

    private static Path placesFile() {
        return FMLPaths.CONFIGDIR.get().resolve("touhou_biome_music-places.txt");
    }

    private static void keepPlace(String place) {
        firedPlaces.add(place);
        try {
            Files.write(placesFile(), firedPlaces);
        } catch (IOException e) {
            LOGGER.warn("[TBM] Could not save the places entered.", e);
        }
    }

    public static void playMusic(SoundEvent soundEvent) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || soundEvent == null)
            return;

        // Minimum and maximum delay are both 1 tick, and replaceCurrentMusic is true; stopping
        // first ends whatever music was already playing before the new track starts.
        var music = new Music(Holder.direct(soundEvent), 1, 1, true);

        mc.getMusicManager().stopPlaying();
        mc.getMusicManager().startPlaying(music);
    }

    public static void playMusicSound(SoundEvent soundEvent) {
        Minecraft mc = Minecraft.getInstance();
        // The level is needed for the random source passed to the sound instance below.
        if (mc.level == null)
            return;

        if (mc.player == null || soundEvent == null)
            return;

        mc.getMusicManager().stopPlaying();

        // Plays once as a positional sound on the records source at the player's current position,
        // handled by the sound manager rather than the music manager.
        SimpleSoundInstance soundInstance = new SimpleSoundInstance(
                soundEvent,
                SoundSource.RECORDS,
                1.0f,
                1.0f,
                mc.level.getRandom(),
                mc.player.getX(), mc.player.getY(), mc.player.getZ()
        );

        mc.getSoundManager().play(soundInstance);
    }

    public static void playMusicNext(SoundEvent soundEvent) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || soundEvent == null)
            return;

        // Same steps as playMusic, but the delay range is 1 to 24000 ticks instead of 1 to 1.
        var music = new Music(Holder.direct(soundEvent), 1, 24000, true);

        mc.getMusicManager().stopPlaying();
        mc.getMusicManager().startPlaying(music);
    }

}
