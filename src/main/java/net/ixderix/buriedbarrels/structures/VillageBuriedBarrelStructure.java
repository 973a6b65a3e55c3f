/*
 * Village barrel type; setupStructureSpawns adds zombie villagers as monster spawns, only for
 * events about the village barrel.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class VillageBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.VILLAGE_BURIED_BARREL, "zombie_villager");
    }
}
