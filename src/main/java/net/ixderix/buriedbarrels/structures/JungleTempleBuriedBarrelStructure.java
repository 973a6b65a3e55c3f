/*
 * Jungle-temple barrel type; setupStructureSpawns adds spiders to the monster spawns, ignoring
 * events for any other structure.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class JungleTempleBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.JUNGLE_TEMPLE_BURIED_BARREL, "spider");
    }
}
