/*
 * End-city barrel type; setupStructureSpawns gives this structure, and only it, endermen and
 * shulkers as monster spawns via addSpawns.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class EndCityBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.END_CITY_BURIED_BARREL, "enderman", "shulker");
    }
}
