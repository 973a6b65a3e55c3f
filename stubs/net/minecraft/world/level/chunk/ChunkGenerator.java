// Stand-in for Minecraft's ChunkGenerator; a plain instance is the default (noise) generator.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.StructureSettings;

public class ChunkGenerator {
    private static final Codec<ChunkGenerator> NOISE = Registry.m_122965_(Registry.f_122890_, new ResourceLocation("noise"), Codec.unit(ChunkGenerator::new));
    /**
     * Each generator gets its own empty settings, where the game's takes them through its
     * constructor.
     */
    private final StructureSettings settings = new StructureSettings();

    protected Codec<? extends ChunkGenerator> codec() {
        return NOISE;
    }

    public StructureSettings m_62205_() {
        return settings;
    }
}
