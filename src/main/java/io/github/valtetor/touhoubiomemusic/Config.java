/*
 * Builds the mod's NeoForge config spec and exposes its four boolean options through static
 * getters, plus a debug flag read once from the environment. The static block creates a builder,
 * lets the Common constructor define every option on it, and only then builds SPEC, so the values
 * held in COMMON belong to that spec.
 */
package io.github.valtetor.touhoubiomemusic;

import java.util.Objects;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Computed once when the class is initialised, so later changes to the environment are not
     * seen.
     */
    public static boolean IS_DEBUG = isDebugOn();

    public static final ModConfigSpec SPEC;
    public static final Common COMMON;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        COMMON = new Common(builder);
        SPEC = builder.build();
    }

    private static boolean isDebugOn() {
        boolean debug = false;
        try {
            // Only the exact string TRUE enables debug; an unset variable gives null, which is not
            // equal, and a lookup that throws is caught and leaves false.
            debug = Objects.equals(System.getenv("IS_DEBUG"), "TRUE");
        } catch (Exception ignored) {
        }

        return debug;
    }

    public static class Common {

        public final ModConfigSpec.BooleanValue playEnterMusic;
        public final ModConfigSpec.BooleanValue showEnterTitle;
        public final ModConfigSpec.BooleanValue showOnlyOnFirstEnter;
        public final ModConfigSpec.BooleanValue resetOnEachSession;

        public Common(ModConfigSpec.Builder builder) {
            // All four options sit under the playback section, and pop closes it so any later
            // definitions would not nest inside.
            builder.push("playback");
            playEnterMusic = builder
                    .comment("If true, plays a touhou themed music when you enter some places.")
                    .define("playEnterMusic", true);
            showEnterTitle = builder
                    .comment("If true, shows a touhou themed title when you enter some places.")
                    .define("showEnterTitle", true);
            showOnlyOnFirstEnter = builder
                    .comment("If true, only first time enter will show the plate.")
                    .define("showOnlyOnFirstEnter", true);
            resetOnEachSession = builder
                    .comment("If true, on the next session (game restart) the enter music and plate will be able to trigger again.")
                    .define("resetOnEachSession", true);
            builder.pop();
        }
    }

    /**
     * Reads the showEnterTitle option, although the getter speaks of a plate.
     */
    public static boolean isShowEnterPlate() {
        return Config.COMMON.showEnterTitle.get();
    }

    public static boolean isPlayEnterMusic() {
        return Config.COMMON.playEnterMusic.get();
    }

    public static boolean isShowOnlyOnFirstEnter() {
        return Config.COMMON.showOnlyOnFirstEnter.get();
    }

    public static boolean isResetOnEachSession() {
        return Config.COMMON.resetOnEachSession.get();
    }

}
