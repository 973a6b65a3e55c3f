// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> extends Registry<V> {
    public IForgeRegistry(ResourceLocation name) {
        super(name);
    }

    public V getValue(ResourceLocation location) {
        // Gives null for any missing key, where Forge's defaulted registries give their default.
        return m_6579_().stream().filter(e -> e.getKey().m_135782_().equals(location)).map(Map.Entry::getValue).findFirst().orElse(null);
    }
}
