// Stand-in for NeoForge's ModContainer: keeps the configs and extension points that a mod registers.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Map<ModConfig.Type, ModConfigSpec> configs, Map<Class<?>, Object> extensions) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Keeps one spec per type; NeoForge keeps each registered config.
        configs.put(type, spec);
    }

    public <T> void registerExtensionPoint(Class<T> type, T extension) {
        extensions.put(type, extension);
    }

    public <T> Optional<T> getCustomExtension(Class<T> type) {
        return Optional.ofNullable(type.cast(extensions.get(type)));
    }
}
