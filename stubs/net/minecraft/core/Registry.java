// Stand-in for Minecraft's Registry: holds values under their locations, in the order put.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class Registry<T> {
    public static final ResourceKey<Registry<Biome>> f_122885_ =
        new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("worldgen/biome"));
    public static final Registry<Codec<? extends ChunkGenerator>> f_122890_ = new Registry<>(new ResourceLocation("chunk_generator"));

    public final ResourceLocation name;
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public Registry(ResourceLocation name) {
        this.name = name;
    }

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation location, T value) {
        registry.entries.put(new ResourceKey<>(registry.name, location), value);
        return value;
    }

    /**
     * Returns the live, changeable entry set, where Minecraft's registry returns an unmodifiable
     * view.
     */
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return entries.entrySet();
    }

    public ResourceLocation m_7981_(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(e -> e.getKey().m_135782_()).findFirst().orElse(null);
    }

    public int m_7447_(T value) {
        return new ArrayList<>(entries.values()).indexOf(value);
    }
}
