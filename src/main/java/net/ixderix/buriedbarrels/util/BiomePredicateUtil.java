/*
 * Wraps a fixed boolean as a biome selection predicate.
 */
package net.ixderix.buriedbarrels.util;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;

public class BiomePredicateUtil {

    /**
     * Ignores the context, so it matches every biome or none.
     */
    public static Predicate<BiomeSelectionContext> booleanToPredicate(boolean value) {
        return context -> value;
    }
}
