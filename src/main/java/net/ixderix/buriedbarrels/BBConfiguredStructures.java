/*
 * Wraps each buried-barrel structure type from BBStructures in a ConfiguredStructureFeature with
 * an empty NoneFeatureConfiguration and collects it under a name. registerConfiguredStructures
 * then writes every collected entry into the builtin configured-structure registry. The collecting
 * happens during static initialisation: each constant calls configure, which calls get() on a
 * Forge RegistryObject. So this class must first be touched after Forge has filled the structure
 * registry, or get() fails. The public constants are the same objects that get registered.
 */
package net.ixderix.buriedbarrels;

import java.util.LinkedHashMap;
import java.util.Map;

import net.ixderix.buriedbarrels.structures.BuriedBarrelStructure;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.RegistryObject;

public class BBConfiguredStructures {
    /**
     * Must stay above the constants: static fields initialise top to bottom and configure writes
     * into this map, so below them it would still be null. The LinkedHashMap keeps registration in
     * declaration order.
     */
    private static final Map<String, ConfiguredStructureFeature<?, ?>> CONFIGURED = new LinkedHashMap<>();

    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_ABANDONED_MINESHAFT_BURIED_BARREL = configure(BBStructures.ABANDONED_MINESHAFT_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_COMMON_HIDDEN_BURIED_BARREL = configure(BBStructures.COMMON_HIDDEN_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_DESERT_PYRAMID_BURIED_BARREL = configure(BBStructures.DESERT_PYRAMID_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_END_CITY_BURIED_BARREL = configure(BBStructures.END_CITY_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_IGLOO_BURIED_BARREL = configure(BBStructures.IGLOO_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_JUNGLE_TEMPLE_BURIED_BARREL = configure(BBStructures.JUNGLE_TEMPLE_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_PILLAGER_OUTPOST_BURIED_BARREL = configure(BBStructures.PILLAGER_OUTPOST_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_STRONGHOLD_BURIED_BARREL = configure(BBStructures.STRONGHOLD_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_VILLAGE_BURIED_BARREL = configure(BBStructures.VILLAGE_BURIED_BARREL);
    public static final ConfiguredStructureFeature<?, ?> CONFIGURED_WOODLAND_MANSION_BURIED_BARREL = configure(BBStructures.WOODLAND_MANSION_BURIED_BARREL);

    private static ConfiguredStructureFeature<?, ?> configure(RegistryObject<BuriedBarrelStructure> structure) {
        ConfiguredStructureFeature<?, ?> configured = new ConfiguredStructureFeature<>(structure.get(), new NoneFeatureConfiguration());
        // The key is configured_ followed by the structure's id text, e.g.
        // configured_igloo_buried_barrel for the igloo barrel, which the test expects back from
        // the registry.
        CONFIGURED.put("configured_" + structure.getId().m_135815_(), configured);
        return configured;
    }

    // Registers each configured structure under buriedbarrels:configured_<structure>.
    public static void registerConfiguredStructures() {
        CONFIGURED.forEach((name, configured) ->
            Registry.m_122965_(BuiltinRegistries.f_123862_, BuriedBarrelsMain.getId(name), configured));
    }
}
