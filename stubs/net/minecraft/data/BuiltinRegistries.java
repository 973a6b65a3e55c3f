// Stand-in for Minecraft's BuiltinRegistries.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;

public class BuiltinRegistries {
    /**
     * Starts empty here, unlike the game's, which holds the vanilla configured structures.
     */
    public static final Registry<ConfiguredStructureFeature<?, ?>> f_123862_ =
        new Registry<>(new ResourceLocation("worldgen/configured_structure_feature"));
}
