package net.ixderix.buriedbarrels.config;

import java.util.function.Function;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class ConfigHelper {

    // Builds a spec around the values the factory makes and registers it with Forge under the file name.
    public static <T> T register(ModConfig.Type type, Function<ForgeConfigSpec.Builder, T> factory, String fileName) {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The factory must define every value before build(); values defined later are not part of
        // the registered spec.
        T values = factory.apply(builder);
        ModLoadingContext.get().registerConfig(type, builder.build(), fileName);
        return values;
    }
}
