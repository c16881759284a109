// Stand-in for Minecraft's registries: each keeps what is registered under its identifier.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
    public static final Map<Identifier, SoundEvent> SOUND_EVENT = new HashMap<>();
}
