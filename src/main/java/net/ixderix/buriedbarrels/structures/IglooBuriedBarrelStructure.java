/*
 * Igloo barrel type; setupStructureSpawns adds strays as monster spawns when the gathered
 * structure is the igloo barrel.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class IglooBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.IGLOO_BURIED_BARREL, "stray");
    }
}
