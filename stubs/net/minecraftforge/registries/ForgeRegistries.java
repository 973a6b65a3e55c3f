// Stand-in for Forge's ForgeRegistries: structure types, and the game's entity types.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class ForgeRegistries {
    public static final IForgeRegistry<StructureFeature<?>> STRUCTURE_FEATURES = new IForgeRegistry<>(new ResourceLocation("worldgen/structure_feature"));
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>(new ResourceLocation("entity_type"));

    static {
        // Only these thirteen entity types exist here, where Forge's registry holds every game
        // entity type.
        for (String id : "cave_spider enderman evoker husk pillager shulker silverfish skeleton spider stray vindicator zombie zombie_villager".split(" ")) {
            Registry.m_122965_(ENTITIES, new ResourceLocation(id), new EntityType<>(new ResourceLocation(id)));
        }
    }
}
