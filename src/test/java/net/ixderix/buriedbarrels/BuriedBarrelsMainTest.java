/*
 * Drives the Forge side through host.Launcher: the mod is loaded once, then most tests load a
 * server world from named biomes and inspect its StructureSettings. Others check the registries,
 * config switches and spawn lists. Every test shares the static state loadMod leaves behind:
 * registries, StructureSettings.f_64580_ and config values. So a test that changes any of it, like
 * the config file, has to put it back.
 */
package net.ixderix.buriedbarrels;

import static host.Launcher.*;
import static net.ixderix.buriedbarrels.BBStructures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Codec;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class BuriedBarrelsMainTest {
    /**
     * Once for the whole class: a second common setup would feed the same structures to the
     * ImmutableMap builder in setupStructures again, and it rejects duplicate keys.
     */
    @BeforeAll
    static void loadModAsForgeDoes() {
        loadMod();
    }

    // Biomes of several categories, and a spacing already there for the village barrel.
    static StructureSettings load(ResourceKey<Level> dimension, ChunkGenerator generator) {
        // Puts the igloo's default placement in for the village barrel before the world loads.
        // Tests can then see that an entry already present is kept, not replaced by the village's
        // own 34.
        generator.m_62205_().f_64582_.put(VILLAGE_BURIED_BARREL.get(), StructureSettings.f_64580_.get(IGLOO_BURIED_BARREL.get()));
        // Each word is id=CATEGORY; end, nether and none are included so tests can see which
        // barrels avoid them.
        return loadWorld(dimension, generator, List.of("desert=DESERT", "plains=PLAINS", "forest=FOREST", "swamp=SWAMP", "icy=ICY",
            "hills=EXTREME_HILLS", "jungle=JUNGLE", "ocean=OCEAN", "end=THEEND", "nether=NETHER", "none=NONE"));
    }

    static String biomes(StructureSettings settings, RegistryObject<?>... barrels) {
        String biomes = "";
        // Strips the namespace and appends each barrel's sorted list with no separator, giving
        // strings like [desert][end].
        for (var barrel : barrels) biomes += host.Launcher.biomes(settings, (StructureFeature<?>) barrel.get()).replace("minecraft:", "");
        return biomes;
    }

    @Test
    void modLoadRegistersConfigAndStructures() {
        assertTrue(BuriedBarrelsMain.BBConfig.iglooBuriedBarrelGenerates.get());
        assertEquals(10, ForgeRegistries.STRUCTURE_FEATURES.m_6579_().size());
    }

    @Test
    void commonSetupGivesDefaultSpacingAndRegistersConfiguredStructures() {
        assertEquals(10, StructureSettings.f_64580_.size());
        assertEquals(34, StructureSettings.f_64580_.get(VILLAGE_BURIED_BARREL.get()).spacing());
        assertEquals(BuriedBarrelsMain.getId("configured_igloo_buried_barrel"), BuiltinRegistries.f_123862_.m_7981_(BBConfiguredStructures.CONFIGURED_IGLOO_BURIED_BARREL));
    }

    @Test
    void worldLoadGivesEachBarrelItsBiomesAndMissingSpacing() {
        StructureSettings settings = load(Level.f_46428_, new ChunkGenerator());
        String overworld = "[desert, forest, hills, icy, jungle, ocean, plains, swamp]";
        // The three barrels each get the same eight biomes; end, nether and none are left out.
        assertEquals(overworld + overworld + overworld, biomes(settings, ABANDONED_MINESHAFT_BURIED_BARREL, STRONGHOLD_BURIED_BARREL, COMMON_HIDDEN_BURIED_BARREL));
        assertEquals("[desert][end][hills, icy][jungle][desert, plains][plains][forest, swamp]", biomes(settings, DESERT_PYRAMID_BURIED_BARREL,
            END_CITY_BURIED_BARREL, IGLOO_BURIED_BARREL, JUNGLE_TEMPLE_BURIED_BARREL, PILLAGER_OUTPOST_BURIED_BARREL, VILLAGE_BURIED_BARREL, WOODLAND_MANSION_BURIED_BARREL));
        // The jungle temple barrel had no entry, so the world load filled in its default spacing
        // of 32.
        assertEquals(32, settings.f_64582_.get(JUNGLE_TEMPLE_BURIED_BARREL.get()).spacing());
        assertEquals(settings.f_64582_.get(IGLOO_BURIED_BARREL.get()), settings.f_64582_.get(VILLAGE_BURIED_BARREL.get()));
    }

    @Test
    void barrelTurnedOffInConfigFileGetsNoBiome() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("buried-barrels-common.toml");
        Files.writeString(file, "iglooBuriedBarrelGenerates = false");
        StructureSettings settings = load(Level.f_46428_, new ChunkGenerator());
        Files.delete(file);
        assertEquals("[][jungle]", biomes(settings, IGLOO_BURIED_BARREL, JUNGLE_TEMPLE_BURIED_BARREL));
    }

    @Test
    void eachBarrelAddsSpawnsOnlyForItsOwnStructure() {
        assertEquals("{MONSTER=[SpawnerData[type=minecraft:zombie_villager, weight=100, minCount=1, maxCount=2]]}", spawns(VILLAGE_BURIED_BARREL.get()));
        // A structure the mod never registered matches none of the handlers, so no category is
        // added.
        assertEquals("{}", spawns(new StructureFeature<>(Codec.unit(Object::new))));
    }

    @Test
    void flatOverworldTerraforgedAndNonServerWorldsSkipTheirSteps() {
        StructureSettings settings = load(Level.f_46428_, new FlatLevelSource());
        // A flat overworld gets no biomes and no added spacing; only the village entry from load
        // remains.
        assertEquals("[]", biomes(settings, JUNGLE_TEMPLE_BURIED_BARREL));
        assertEquals(1, settings.f_64582_.size());
        settings = load(new ResourceKey<>(Level.f_46428_.registry(), new ResourceLocation("the_nether")), new FlatLevelSource());
        // A flat nether runs both steps: the village entry plus the nine missing defaults make
        // ten.
        assertEquals("[jungle]", biomes(settings, JUNGLE_TEMPLE_BURIED_BARREL));
        assertEquals(10, settings.f_64582_.size());
        // Registers a generator codec under terraforged:generator, which the generator below
        // returns. That world gets biomes but keeps only the one entry from load.
        Codec<ChunkGenerator> codec = Registry.m_122965_(Registry.f_122890_, new ResourceLocation("terraforged", "generator"), Codec.unit(() -> null));
        settings = load(Level.f_46428_, new ChunkGenerator() {
            protected Codec<? extends ChunkGenerator> codec() {
                return codec;
            }
        });
        assertEquals("[jungle]", biomes(settings, JUNGLE_TEMPLE_BURIED_BARREL));
        assertEquals(1, settings.f_64582_.size());
        // A plain Level, not a ServerLevel, posted as loaded must be passed over without an
        // exception.
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new Level(Level.f_46428_))));
    }
}
