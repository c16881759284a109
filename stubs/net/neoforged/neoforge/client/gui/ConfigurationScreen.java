// Stand-in for NeoForge's ConfigurationScreen: prints the mod's options, changes them, saves on close.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer container;
    private final Screen parent;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        super(Component.translatable(container.modId()));
        this.container = container;
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Prints each option rather than building NeoForge's option list.
        container.configs().values().forEach(spec -> spec.values.forEach((path, value) -> System.out.println(path + " = " + value.get())));
    }

    /**
     * Takes the place of clicking a toggle on NeoForge's screen.
     */
    public void set(String option, String value) {
        if (!value.matches("true|false"))
            throw new IllegalArgumentException(value + " is not true or false");
        container.configs().values().stream().flatMap(spec -> spec.values.values().stream())
                .filter(v -> v.path().endsWith("." + option)).findFirst().orElseThrow().set(Boolean.parseBoolean(value));
    }

    @Override
    public void onClose() {
        container.configs().values().forEach(ModConfigSpec::save);
        Minecraft.getInstance().setScreen(parent);
    }
}
