/*
 * Client-only mod entry point that registers NeoForge's generic ConfigurationScreen as this mod's
 * config screen, so its options can be edited from the mod list.
 */
package io.github.valtetor.touhoubiomemusic;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * This class will not load on dedicated servers. Accessing client side code from here is safe.
 */
@Mod(value = "touhou_biome_music", dist = Dist.CLIENT)
public class ModClient {

    public ModClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

}
