/*
 * Stronghold barrel type; setupStructureSpawns adds silverfish as monster spawns when Forge
 * gathers spawns for this structure alone.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class StrongholdBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.STRONGHOLD_BURIED_BARREL, "silverfish");
    }
}
