// Stand-in for Minecraft's StructureSettings: default and per-level spacing, biomes per structure.
package net.minecraft.world.level.levelgen;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;

public class StructureSettings {
    /**
     * Empty here, unlike the game's, which lists the vanilla structures' default spacing.
     */
    public static ImmutableMap<StructureFeature<?>, StructureFeatureConfiguration> f_64580_ = ImmutableMap.of();

    public Map<StructureFeature<?>, StructureFeatureConfiguration> f_64582_ = new HashMap<>();
    public ImmutableMap<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> f_189361_ =
        ImmutableMap.of();

    public Map<StructureFeature<?>, StructureFeatureConfiguration> m_64590_() {
        return f_64582_;
    }
}
