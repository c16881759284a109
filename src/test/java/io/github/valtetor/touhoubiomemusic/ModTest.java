/*
 * Starts the stub client's Main in a child JVM on this test's classpath, pipes it a
 * comma-separated command script and keeps only the music starts and image draws it prints, which
 * most tests compare in order. Each run is a new process, so only what was saved to disk carries
 * over between runs.
 */
package io.github.valtetor.touhoubiomemusic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the stand-in client, which loads the mod as the game does. */
class ModTest {
    static final String ORIN = "Music started: touhou_biome_music:orin_theme after 1 to 1 ticks";
    static final String PUMPKIN = "Music started: touhou_biome_music:september_pumpkin after 1 to 1 ticks";
    /**
     * Draw lines end with the color that blit prints as eight hex digits, so each expectation
     * appends one.
     */
    static final String NETHER = "Blit touhou_biome_music:textures/nether_plate.png 112,0 256x64 ";
    static final String END = "Blit touhou_biome_music:textures/end_plate.png 112,0 256x64 ";

    /**
     * Fresh for each test; the runs within one test share it.
     */
    @TempDir
    Path dir;
    /**
     * Passed to the client as the IS_DEBUG environment variable.
     */
    String debug = "";

    /** The tracks started and images drawn for the commands, separated by commas. */
    List<String> run(String commands) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(), "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main", "--gameDir", dir.toString());
        builder.environment().put("IS_DEBUG", debug);
        // Standard error is never read, so it is discarded.
        Process client = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Main reads one command per line: "tick 45, render" becomes "tick 45" and "render".
        client.getOutputStream().write(commands.replace(", ", "\n").getBytes());
        // Closing input ends Main's read loop, so the child exits and readAllBytes can finish.
        client.getOutputStream().close();
        // Option printouts, sound-file checks and "Cannot do" errors are dropped, so a failed
        // command shows only as a missing entry.
        return new String(client.getInputStream().readAllBytes()).lines().filter(line -> line.matches("(Music started|Blit).*")).toList();
    }

    @Test
    void loadingWritesTheConfigWhichItsConfigScreenChanges() throws Exception {
        run("config, set playEnterMusic false, close");
        assertEquals(List.of("[playback]", "playEnterMusic = false", "showEnterTitle = true", "showOnlyOnFirstEnter = true", "resetOnEachSession = true"),
                Files.readAllLines(dir.resolve("config/touhou_biome_music-client.toml")).stream().map(String::trim).filter(line -> !line.startsWith("#")).toList());
    }

    @Test
    void theNetherShowsItsPlateAndStartsOrinThemeOnce() throws Exception {
        // Re-entering the nether after the overworld starts no second track, as
        // showOnlyOnFirstEnter is on by default.
        assertEquals(List.of(ORIN, NETHER + "7FFFFFFF"), run("dim the_nether, tick 45, render, tick 10, dim overworld, tick, dim the_nether, tick"));
    }

    @Test
    void thePlateWaitsForScreensThenFadesInHoldsFadesOutAndIsReplaced() throws Exception {
        // Seven renders, four draws: none with the config screen open, then 7F, FF, 7F as the
        // plate fades in, holds and fades out, none 60 ticks on, the end plate, and none 150 ticks
        // later.
        assertEquals(List.of(ORIN, NETHER + "7FFFFFFF", NETHER + "FFFFFFFF", NETHER + "7FFFFFFF", PUMPKIN, END + "7FFFFFFF"), run("config, dim the_nether, tick 50, render, "
                + "close, tick 14, render, tick 31, render, tick 60, render, tick 60, render, dim the_end, tick 45, render, tick 150, render"));
    }

    @Test
    void musicAndTitleOptionsKeepTheirPartBackAndStillUseUpTheEntrance() throws Exception {
        // Turned-off music and title still use up the nether and the end, so re-entering both with
        // the options back on adds nothing.
        assertEquals(List.of(NETHER + "7FFFFFFF", PUMPKIN), run("config, set playEnterMusic false, close, dim the_nether, tick 45, render, "
                + "tick 200, config, set playEnterMusic true, set showEnterTitle false, close, dim the_end, tick 45, render, "
                + "config, set showEnterTitle true, close, dim the_nether, tick 45, dim the_end, tick 45, render"));
    }

    @Test
    void showOnlyOnFirstEnterOffFiresEachEntranceAgain() throws Exception {
        assertEquals(List.of(ORIN, ORIN, NETHER + "7FFFFFFF", PUMPKIN, PUMPKIN, END + "7FFFFFFF"), run("config, set showOnlyOnFirstEnter false, "
                + "close, dim the_nether, tick 45, dim overworld, tick, dim the_nether, tick 45, render, dim the_end, tick 45, dim overworld, tick, dim the_end, tick 45, render"));
    }

    @Test
    void resetOnEachSessionOffKeepsFiredPlacesUsedUpAfterARestart() throws Exception {
        assertEquals(List.of(ORIN), run("dim the_nether, tick"));
        // Reset is still on when this run starts, so the nether fires again; turning it off here
        // keeps it used up, so the next run fires only the end and the last one nothing.
        assertEquals(List.of(ORIN), run("dim the_nether, tick, config, set resetOnEachSession false, close"));
        assertEquals(List.of(PUMPKIN), run("dim the_nether, tick, dim the_end, tick"));
        assertEquals(List.of(), run("dim the_end, tick, dim the_nether, tick"));
    }

    @Test
    void debugLetsTheNetherFireAgainButNotTheEnd() throws Exception {
        debug = "TRUE";
        assertEquals(List.of(ORIN, ORIN, PUMPKIN), run("dim the_nether, tick, dim overworld, tick, dim the_nether, tick, "
                + "dim the_end, tick, dim overworld, tick, dim the_end, tick"));
    }

    @Test
    void playMusicSoundAndPlayMusicNextNeedAPlayer() throws Exception {
        new Minecraft(dir);
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        EntranceMusicManager.playMusicSound(ModSounds.ORIN_THEME.get());
        EntranceMusicManager.playMusicNext(ModSounds.SEPTEMBER_PUMPKIN.get());
        Minecraft.getInstance().player = null;
        EntranceMusicManager.playMusicSound(ModSounds.ORIN_THEME.get());
        EntranceMusicManager.playMusicNext(ModSounds.ORIN_THEME.get());
        System.setOut(console);
        // Only the calls made with a player print: the sound at the stub player's fixed position,
        // the track after 1 to 24000 ticks; indented sound-file lines are dropped.
        assertEquals(List.of("Sound played: touhou_biome_music:orin_theme on RECORDS at 0.5, 64.0, 0.5",
                "Music started: touhou_biome_music:september_pumpkin after 1 to 24000 ticks"), out.toString().lines().filter(line -> !line.startsWith(" ")).toList());
    }
}
