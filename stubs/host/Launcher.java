// Stand-in for the game hosts: does Forge's part, or after the word "fabric" Fabric's and ModMenu's, and prints the results.
package host;

import com.google.common.collect.ImmutableMultimap;
import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.ixderix.buriedbarrels.*;
import net.ixderix.buriedbarrels.integration.BBModMenu;
import net.minecraft.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
    public static void main(String[] args) {
        List<String> words = List.of(args);
        if (words.indexOf("fabric") == 0) {
            new BuriedBarrelsMainClient().onInitializeClient();
            words.stream().skip(1).forEach(word -> System.out.println(word + ": tooltip " + tooltip(word)));
            System.out.println("ModMenu opened " + new BBModMenu().getModConfigScreenFactory().create(new class_437(class_2561.method_30163("Mods"))));
            return;
        }
        loadMod();
        StructureSettings settings = loadWorld(Level.f_46428_, words.contains("flat") ? new FlatLevelSource() : new ChunkGenerator(), words);
        for (var barrel : ForgeRegistries.STRUCTURE_FEATURES.m_6579_()) {
            System.out.println(barrel.getKey() + ": biomes " + biomes(settings, barrel.getValue()) + ", spacing "
                + settings.f_64582_.get(barrel.getValue()) + "\n  spawns " + spawns(barrel.getValue()));
        }
    }

    // Constructs the mod, fills the registries and runs common setup.
    public static void loadMod() {
        new BuriedBarrelsMain();
        // One Register event stands for all registries here, where Forge posts a separate
        // RegistryEvent.Register per registry type.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    // Loads a server level with the biomes among the words (id=CATEGORY) and gives back its structure settings.
    public static StructureSettings loadWorld(ResourceKey<Level> dimension, ChunkGenerator generator, List<String> words) {
        Registry<Biome> biomes = new Registry<>(Registry.f_122885_.m_135782_());
        for (String[] biome : words.stream().map(w -> w.split("=")).filter(b -> b.length == 2).toList()) {
            Registry.m_122965_(biomes, new ResourceLocation(biome[0]), new Biome(Biome.BiomeCategory.valueOf(biome[1])));
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new ServerLevel(dimension, generator, biomes)));
        return generator.m_62205_();
    }

    public static String biomes(StructureSettings settings, StructureFeature<?> structure) {
        return new TreeSet<>(settings.f_189361_.getOrDefault(structure, ImmutableMultimap.of()).values().stream().map(String::valueOf).toList()).toString();
    }

    public static String spawns(StructureFeature<?> structure) {
        StructureSpawnListGatherEvent event = new StructureSpawnListGatherEvent(structure);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getEntitySpawns().toString();
    }

    // The tooltip lines the game shows for an item stack given as item, item@translation.key or item=plain name.
    public static String tooltip(String word) {
        String[] parts = word.split("[@=]", 2);
        class_1799 stack = new class_1799(parts[0].equals("filled_map") ? class_1802.field_8204 : new class_1792(parts[0]));
        if (parts.length == 2) stack.method_7977(word.contains("@") ? new class_2588(parts[1]) : class_2561.method_30163(parts[1]));
        List<class_2561> lines = new ArrayList<>();
        // Passes null as the tooltip context; the game passes a real one when it builds a stack's
        // tooltip.
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, lines);
        return lines.toString();
    }
}
