/*
 * Desert-pyramid barrel type; when Forge gathers spawns for this structure, and no other,
 * setupStructureSpawns adds husks as monsters.
 */
package net.ixderix.buriedbarrels.structures;

import net.ixderix.buriedbarrels.BBStructures;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;

public class DesertPyramidBuriedBarrelStructure extends BuriedBarrelStructure {
    public static void setupStructureSpawns(StructureSpawnListGatherEvent event) {
        addSpawns(event, BBStructures.DESERT_PYRAMID_BURIED_BARREL, "husk");
    }
}
