/*
 * Holds the common-config switches that turn each buried barrel on or off. BBConfigValues declares
 * one boolean entry per barrel on a ForgeConfigSpec.Builder, all defaulting to true, so only an
 * explicit false in the file turns one off. Whoever builds the spec keeps the returned
 * BooleanValue fields and reads them with get(). BBConfig itself is empty and implements
 * ConfigData, the class the ModMenu screen test expects.
 */
package net.ixderix.buriedbarrels.config;

import me.shedaniel.autoconfig.ConfigData;
import net.minecraftforge.common.ForgeConfigSpec;

public class BBConfig implements ConfigData {

    public static class BBConfigValues {
        public final ForgeConfigSpec.BooleanValue abandonedMineshaftBuriedBarrelGenerates, commonHiddenBuriedBarrelGenerates,
            desertPyramidBuriedBarrelGenerates, endCityBuriedBarrelGenerates, iglooBuriedBarrelGenerates,
            jungleTempleBuriedBarrelGenerates, pillagerOutpostBuriedBarrelGenerates, strongholdBuriedBarrelGenerates,
            villageBuriedBarrelGenerates, woodlandMansionBuriedBarrelGenerates;

        public BBConfigValues(ForgeConfigSpec.Builder builder) {
            abandonedMineshaftBuriedBarrelGenerates = define(builder, "abandonedMineshaft");
            commonHiddenBuriedBarrelGenerates = define(builder, "commonHidden");
            desertPyramidBuriedBarrelGenerates = define(builder, "desertPyramid");
            endCityBuriedBarrelGenerates = define(builder, "endCity");
            iglooBuriedBarrelGenerates = define(builder, "igloo");
            jungleTempleBuriedBarrelGenerates = define(builder, "jungleTemple");
            pillagerOutpostBuriedBarrelGenerates = define(builder, "pillagerOutpost");
            strongholdBuriedBarrelGenerates = define(builder, "stronghold");
            villageBuriedBarrelGenerates = define(builder, "village");
            woodlandMansionBuriedBarrelGenerates = define(builder, "woodlandMansion");
        }

        private static ForgeConfigSpec.BooleanValue define(ForgeConfigSpec.Builder builder, String barrel) {
            // A space goes before each capital, then all is lowercased: jungleTemple becomes
            // jungle temple. That gives the comment "Whether the jungle temple buried barrel
            // generates." and the key jungleTempleBuriedBarrelGenerates.
            String name = barrel.replaceAll("([A-Z])", " $1").toLowerCase();
            return builder.comment("Whether the " + name + " buried barrel generates.").define(barrel + "BuriedBarrelGenerates", true);
        }
    }
}
