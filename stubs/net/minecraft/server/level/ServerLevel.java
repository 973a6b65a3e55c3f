// Stand-in for Minecraft's ServerLevel, with its chunk source and registry access nested.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level {
    private final ChunkGenerator generator;
    private final Registry<Biome> biomes;

    public ServerLevel(ResourceKey<Level> dimension, ChunkGenerator generator, Registry<Biome> biomes) {
        super(dimension);
        this.generator = generator;
        this.biomes = biomes;
    }

    public ServerChunkCache m_7726_() {
        // Builds a new cache on each call, where the game returns the level's single chunk source.
        return new ServerChunkCache();
    }

    public RegistryAccess m_5962_() {
        return new RegistryAccess();
    }

    public class ServerChunkCache {
        public ChunkGenerator m_8481_() {
            return generator;
        }
    }

    public class RegistryAccess {
        public <E> Registry<E> m_175512_(ResourceKey<? extends Registry<E>> key) {
            // Only the biome registry exists here, where the game's registry access holds every
            // registry.
            if (!key.equals(Registry.f_122885_)) throw new IllegalStateException("Missing registry: " + key);
            return (Registry<E>) biomes;
        }
    }
}
