// Stand-in for Fabric's BiomeSelectionContext.
package net.fabricmc.fabric.api.biome.v1;

/**
 * Empty here; Fabric's declares methods to query the biome being selected.
 */
public interface BiomeSelectionContext {
}
