/*
 * Declares the ten buried-barrel structure types for Forge's deferred registration and records a
 * default placement for each. Every constant goes through register. That call queues the
 * constructor on DEFERRED_REGISTRY_STRUCTURE and stores a StructureFeatureConfiguration in
 * SPACINGS, keyed by the returned RegistryObject, so both cover the same structures.
 * setupStructures resolves each RegistryObject, so it can run only after Forge has filled the
 * structure registry from DEFERRED_REGISTRY_STRUCTURE.
 */
package net.ixderix.buriedbarrels;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.ixderix.buriedbarrels.structures.*;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BBStructures {
    /**
     * Holds the suppliers until Forge's registry event; before it, get() on any RegistryObject
     * below has no value.
     */
    public static final DeferredRegister<StructureFeature<?>> DEFERRED_REGISTRY_STRUCTURE =
        DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, BuriedBarrelsMain.MODID);

    // Default spacing (spacing, separation, salt) of each structure, put into StructureSettings.f_64580_ at setup.
    private static final Map<RegistryObject<BuriedBarrelStructure>, StructureFeatureConfiguration> SPACINGS = new LinkedHashMap<>();

    /**
     * The numbers are spacing and separation in chunks, then salt. With 24 and 8, a start is
     * picked in each 24-by-24 chunk cell within its first 16 chunks per axis, so two mineshaft
     * barrels lie at least 8 chunks apart. Every salt here differs, so barrels sharing 32/8 draw
     * different positions.
     */
    public static final RegistryObject<BuriedBarrelStructure> ABANDONED_MINESHAFT_BURIED_BARREL = register("abandoned_mineshaft_buried_barrel", AbandonedMineshaftBuriedBarrelStructure::new, 24, 8, 10387312);
    public static final RegistryObject<BuriedBarrelStructure> COMMON_HIDDEN_BURIED_BARREL = register("common_hidden_buried_barrel", CommonHiddenBuriedBarrelStructure::new, 16, 6, 14357617);
    public static final RegistryObject<BuriedBarrelStructure> DESERT_PYRAMID_BURIED_BARREL = register("desert_pyramid_buried_barrel", DesertPyramidBuriedBarrelStructure::new, 32, 8, 14357618);
    public static final RegistryObject<BuriedBarrelStructure> END_CITY_BURIED_BARREL = register("end_city_buried_barrel", EndCityBuriedBarrelStructure::new, 20, 11, 10387313);
    public static final RegistryObject<BuriedBarrelStructure> IGLOO_BURIED_BARREL = register("igloo_buried_barrel", IglooBuriedBarrelStructure::new, 32, 8, 14357619);
    public static final RegistryObject<BuriedBarrelStructure> JUNGLE_TEMPLE_BURIED_BARREL = register("jungle_temple_buried_barrel", JungleTempleBuriedBarrelStructure::new, 32, 8, 14357620);
    public static final RegistryObject<BuriedBarrelStructure> PILLAGER_OUTPOST_BURIED_BARREL = register("pillager_outpost_buried_barrel", PillagerOutpostBuriedBarrelStructure::new, 32, 8, 16542396);
    public static final RegistryObject<BuriedBarrelStructure> STRONGHOLD_BURIED_BARREL = register("stronghold_buried_barrel", StrongholdBuriedBarrelStructure::new, 40, 16, 19457202);
    public static final RegistryObject<BuriedBarrelStructure> VILLAGE_BURIED_BARREL = register("village_buried_barrel", VillageBuriedBarrelStructure::new, 34, 8, 10387319);
    public static final RegistryObject<BuriedBarrelStructure> WOODLAND_MANSION_BURIED_BARREL = register("woodland_mansion_buried_barrel", WoodlandMansionBuriedBarrelStructure::new, 48, 16, 10387320);

    private static RegistryObject<BuriedBarrelStructure> register(String name, Supplier<BuriedBarrelStructure> structure, int spacing, int separation, int salt) {
        RegistryObject<BuriedBarrelStructure> registryObject = DEFERRED_REGISTRY_STRUCTURE.register(name, structure);
        SPACINGS.put(registryObject, new StructureFeatureConfiguration(spacing, separation, salt));
        return registryObject;
    }

    // Adds each structure's default spacing to StructureSettings.f_64580_, where world loads look it up.
    public static void setupStructures() {
        // Guava's builder rejects duplicate keys at build time, so this must run once per launch;
        // a second call would make build() throw. Copying the current defaults first keeps every
        // other structure's entry when the field is replaced.
        ImmutableMap.Builder<StructureFeature<?>, StructureFeatureConfiguration> defaults = ImmutableMap.builder();
        defaults.putAll(StructureSettings.f_64580_);
        SPACINGS.forEach((structure, spacing) -> defaults.put(structure.get(), spacing));
        StructureSettings.f_64580_ = defaults.build();
    }
}
