/*
 * Base type of every buried barrel: a StructureFeature taking no configuration, whose unit codec
 * always yields a new NoneFeatureConfiguration. It also holds addSpawns, which each subclass's
 * setupStructureSpawns calls with its own RegistryObject.
 */
package net.ixderix.buriedbarrels.structures;

import com.mojang.serialization.Codec;

import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BuriedBarrelStructure extends StructureFeature<NoneFeatureConfiguration> {
    public BuriedBarrelStructure() {
        super(Codec.unit(NoneFeatureConfiguration::new));
    }

    // When Forge gathers the spawn list of the given structure, adds a monster spawn for each entity id.
    protected static void addSpawns(StructureSpawnListGatherEvent event, RegistryObject<BuriedBarrelStructure> structure, String... entityIds) {
        // Compares by identity with the registered instance, so any other structure gets nothing.
        if (event.getStructure() == structure.get()) {
            // Ids without a namespace resolve under minecraft; each gets weight 100 in groups of 1
            // to 2.
            event.addEntitySpawns(MobCategory.MONSTER, Arrays.stream(entityIds).map(id -> new MobSpawnSettings.SpawnerData(
                ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id)), 100, 1, 2)).toList());
        }
    }
}
