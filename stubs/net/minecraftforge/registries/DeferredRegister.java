// Stand-in for Forge's DeferredRegister: registers its entries when RegistryEvent.Register is posted on the bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> registrations = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Forge rejects a duplicate name, while here a second entry is queued and replaces the first
     * when run.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        registrations.add(() -> object.value = Registry.m_122965_(registry, object.getId(), supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        // Runs on every Register event whatever its registry, where Forge registers only on its
        // own registry's event.
        bus.addListener((RegistryEvent.Register event) -> registrations.forEach(Runnable::run));
    }
}
