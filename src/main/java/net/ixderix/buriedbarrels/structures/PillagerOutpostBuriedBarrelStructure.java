/*
 * Pillager-outpost barrel type; setupStructureSpawns adds pillagers as monster spawns, only for
 * the registered pillager outpost barrel.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class PillagerOutpostBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.PILLAGER_OUTPOST_BURIED_BARREL, "pillager");
    }
}
