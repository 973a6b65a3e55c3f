// Stand-in for Minecraft's superflat chunk generator.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class FlatLevelSource extends ChunkGenerator {
    private static final Codec<FlatLevelSource> FLAT = Registry.m_122965_(Registry.f_122890_, new ResourceLocation("flat"), Codec.unit(FlatLevelSource::new));

    protected Codec<? extends ChunkGenerator> codec() {
        return FLAT;
    }
}
