/*
 * Mod entry point: the loader builds this class with the mod event bus and container, and it
 * registers the client config and sound entries.
 */
package io.github.valtetor.touhoubiomemusic;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(ModCommon.MODID)
public class ModCommon {
    public static final String MODID = "touhou_biome_music";

    public ModCommon(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
        ModSounds.SOUNDS.register(modEventBus);
    }

}
