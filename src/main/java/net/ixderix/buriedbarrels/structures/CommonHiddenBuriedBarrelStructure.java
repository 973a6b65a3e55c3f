/*
 * Common hidden barrel type; setupStructureSpawns adds zombies and skeletons to the monster
 * spawns, only for events about this structure.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class CommonHiddenBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.COMMON_HIDDEN_BURIED_BARREL, "zombie", "skeleton");
    }
}
