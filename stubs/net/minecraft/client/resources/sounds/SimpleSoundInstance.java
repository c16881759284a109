// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * The game's sound also carries looping, delay and attenuation.
 */
public record SimpleSoundInstance(SoundEvent event, SoundSource source, float volume, float pitch, Random random,
                                  double x, double y, double z) {
}
