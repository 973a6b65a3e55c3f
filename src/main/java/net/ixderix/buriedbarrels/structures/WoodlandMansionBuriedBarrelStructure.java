/*
 * Woodland-mansion barrel type; setupStructureSpawns adds vindicators and evokers as monster
 * spawns, only for this registered structure.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class WoodlandMansionBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.WOODLAND_MANSION_BURIED_BARREL, "vindicator", "evoker");
    }
}
