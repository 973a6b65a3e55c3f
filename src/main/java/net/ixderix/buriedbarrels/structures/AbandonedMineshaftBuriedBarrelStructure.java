/*
 * Abandoned-mineshaft barrel type; on Forge's spawn-list event for this structure alone,
 * setupStructureSpawns adds cave spiders as monster spawns.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class AbandonedMineshaftBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.ABANDONED_MINESHAFT_BURIED_BARREL, "cave_spider");
    }
}
