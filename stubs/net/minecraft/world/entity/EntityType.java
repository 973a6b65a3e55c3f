// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public record EntityType<T>(ResourceLocation id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
