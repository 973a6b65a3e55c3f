// Stand-in for Minecraft's ConfiguredStructureFeature.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredStructureFeature<FC, F extends StructureFeature<FC>> {
    public final F f_65403_;

    /**
     * Drops the config, which the game keeps.
     */
    public ConfiguredStructureFeature(F feature, FC config) {
        this.f_65403_ = feature;
    }
}
