// Stand-in for NeoForge's DeferredRegister: fills its registry and holders when RegisterEvent runs.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Map<Identifier, T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Map<Identifier, T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new ArrayList<>());
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> registry.put(Identifier.fromNamespaceAndPath(namespace, name), holder.value = supplier.get()));
        return holder;
    }

    public void register(IEventBus modBus) {
        // Runs on any RegisterEvent; NeoForge registers only during the event for this registry.
        modBus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
