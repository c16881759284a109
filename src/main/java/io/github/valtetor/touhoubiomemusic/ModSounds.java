/*
 * Declares the mod's two sound events on a deferred register for the sound event registry. The
 * holders resolve only after SOUNDS is attached to the mod event bus and registration has run, and
 * the get() calls in EntranceMusicManager depend on that.
 */
package io.github.valtetor.touhoubiomemusic;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "touhou_biome_music");

    /**
     * The registry name and the event identifier both use orin_theme, so the two match.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ORIN_THEME =
            SOUNDS.register("orin_theme", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("touhou_biome_music", "orin_theme")));
    public static final DeferredHolder<SoundEvent, SoundEvent> SEPTEMBER_PUMPKIN =
            SOUNDS.register("september_pumpkin", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("touhou_biome_music", "september_pumpkin")));

}
