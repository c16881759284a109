// Stand-in for NeoForge's loader: builds the mod for the client, runs registration, loads its configs.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static ModContainer load(Path gameDir) throws Exception {
        URI toml = ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI();
        if (toml.getScheme().equals("jar"))
            FileSystems.newFileSystem(toml, Map.of());
        List<Config> mods = new TomlParser().parse(toml.toURL()).get("mods");
        // Only the first listed mod is built here; NeoForge loads every entry.
        ModContainer container = new ModContainer(mods.get(0).get("modId"), new HashMap<>(), new HashMap<>());
        IEventBus modBus = BusBuilder.builder().build();

        Path root = Path.of(toml).getParent().getParent();
        Map<Class<?>, Object> arguments = Map.of(IEventBus.class, modBus, ModContainer.class, container);
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace('/', '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.modId()) && List.of(mod.dist()).contains(Dist.CLIENT)) {
                Constructor<?> constructor = type.getConstructors()[0];
                // Parameters other than the bus and container get null here; NeoForge also
                // supplies the Dist.
                constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(arguments::get).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of("", container.modId()).contains(subscriber.modid())
                    && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                try {
                    NeoForge.EVENT_BUS.register(type);
                } catch (IllegalArgumentException e) {
                    System.out.println("Passed over " + e.getMessage().lines().findFirst().orElse(""));
                }
            }
        }
        // One RegisterEvent here; NeoForge posts one per registry.
        modBus.post(new RegisterEvent());

        FMLPaths.gameDir = gameDir;
        for (var config : container.configs().entrySet())
            config.getValue().load(FMLPaths.CONFIGDIR.get().resolve(container.modId() + "-" + config.getKey().name().toLowerCase() + ".toml"));
        return container;
    }
}
