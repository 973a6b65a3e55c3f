// Stand-in for Minecraft's StructureFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public class StructureFeature<C> {
    /**
     * Ignores the codec, which the game stores.
     */
    public StructureFeature(Codec<C> codec) {
    }
}
