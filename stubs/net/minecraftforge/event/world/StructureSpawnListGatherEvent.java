// Stand-in for Forge's StructureSpawnListGatherEvent.
package net.minecraftforge.event.world;

import java.util.*;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.eventbus.api.Event;

public class StructureSpawnListGatherEvent extends Event {
    private final StructureFeature<?> structure;
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawns = new HashMap<>();

    public StructureSpawnListGatherEvent(StructureFeature<?> structure) {
        this.structure = structure;
    }

    public StructureFeature<?> getStructure() {
        return structure;
    }

    public void addEntitySpawns(MobCategory category, List<MobSpawnSettings.SpawnerData> spawners) {
        spawns.computeIfAbsent(category, c -> new ArrayList<>()).addAll(spawners);
    }

    public Map<MobCategory, List<MobSpawnSettings.SpawnerData>> getEntitySpawns() {
        return spawns;
    }
}
