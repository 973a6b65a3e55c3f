/*
 * Boots the buriedbarrels Forge mod and, whenever a server level loads, splices its buried-barrel
 * structures into that level's generation settings. The constructor loads the common config into
 * the static BBConfig field. It attaches the structure registry and setup hook to the mod bus, and
 * puts the world-load handler plus per-structure biome hooks on the Forge bus. On load,
 * addDimensionalSpacing walks the biome registry once per structure and gathers eligible biomes
 * through associateBiomeToConfiguredStructure into a map keyed by base StructureFeature. It then
 * writes a rebuilt structure-to-biome map and spacing map back onto the generator's
 * StructureSettings.
 */
package net.ixderix.buriedbarrels;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.ixderix.buriedbarrels.config.BBConfig;
import net.ixderix.buriedbarrels.config.ConfigHelper;
import net.ixderix.buriedbarrels.structures.AbandonedMineshaftBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.CommonHiddenBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.DesertPyramidBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.EndCityBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.IglooBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.JungleTempleBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.PillagerOutpostBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.StrongholdBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.VillageBuriedBarrelStructure;
import net.ixderix.buriedbarrels.structures.WoodlandMansionBuriedBarrelStructure;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Same string as MODID, which getId uses as the namespace for every resource location it builds.
 */
@Mod("buriedbarrels")
public class BuriedBarrelsMain {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "buriedbarrels";
    /**
     * Stays null until the constructor assigns it; addDimensionalSpacing dereferences it on each
     * level load to read the per-structure generation flags.
     */
    public static BBConfig.BBConfigValues BBConfig = null;

    public BuriedBarrelsMain() {
        // Registers a COMMON-type config backed by the named TOML file and keeps the returned
        // value holder, so the generation flags are in place by the time world-load events reach
        // addDimensionalSpacing.
        BBConfig = ConfigHelper.register(ModConfig.Type.COMMON, BBConfig.BBConfigValues::new, "buried-barrels-common.toml");

        // The mod bus carries lifecycle and registration events for this mod, while the Forge bus
        // used below carries game events such as level loads.
        IEventBus MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();
        // Structures
        BBStructures.DEFERRED_REGISTRY_STRUCTURE.register(MOD_EVENT_BUS);
        // setup receives FMLCommonSetupEvent from the mod bus, which fires after registration, so
        // the structure entries it finishes already exist.
        MOD_EVENT_BUS.addListener(this::setup);

        // Game events arrive here; addListener infers each listener's event type from the method
        // reference's parameter, so every method passed below must take exactly one event
        // argument.
        IEventBus FORGE_EVENT_BUS = MinecraftForge.EVENT_BUS;
        // Handles structure registration per dimension
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, this::addDimensionalSpacing);
        // Handles structure registration per biome
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, AbandonedMineshaftBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, DesertPyramidBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, EndCityBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, IglooBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, JungleTempleBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, PillagerOutpostBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, StrongholdBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, VillageBuriedBarrelStructure::setupStructureSpawns);
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, WoodlandMansionBuriedBarrelStructure::setupStructureSpawns);
        // Ten structure classes are hooked in total, one per configured structure that
        // addDimensionalSpacing maps to biomes and gives spacing; a new structure needs an entry
        // in all three places.
        FORGE_EVENT_BUS.addListener(EventPriority.NORMAL, CommonHiddenBuriedBarrelStructure::setupStructureSpawns);
    }

    /**
     * Defers the lambda with enqueueWork so it runs on the main thread after the parallel setup
     * phase rather than on a worker thread. setupStructures runs before
     * registerConfiguredStructures, and addDimensionalSpacing later reads the CONFIGURED_* fields
     * of BBConfiguredStructures.
     */
    public void setup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            BBStructures.setupStructures();
            BBConfiguredStructures.registerConfiguredStructures();
        });
    }

    /**
     * Rebuilds the generator's biome map and spacing map for each server level that loads. Every
     * biome the level's registry holds is sorted into the barrels it may host. Structures switched
     * off in BBConfig get no biomes but still receive a default spacing entry, unless the
     * generator check below returns first.
     */
    public void addDimensionalSpacing(final WorldEvent.Load event) {
        // Client-side levels fail this check and return untouched.
        if(event.getWorld() instanceof ServerLevel serverLevel) {

            // Its StructureSettings object is edited in place below, so the change reaches
            // anything else holding the same generator.
            ChunkGenerator chunkGenerator = serverLevel.m_7726_().m_8481_();

            // Skip the superflat overworld.
            if (chunkGenerator instanceof FlatLevelSource && serverLevel.m_46472_().equals(Level.f_46428_)) {
                // Leaves a flat generator on the Level.f_46428_ dimension entirely unchanged; a
                // flat generator in any other dimension still gets the barrels.
                return;
            }

            // Settings object whose biome map (f_189361_) and spacing map (f_64582_) are both
            // reassigned further down.
            StructureSettings worldStructureConfig = chunkGenerator.m_62205_();
            // Outer key is a base StructureFeature, and the inner multimap ties each configured
            // structure of it to the biome keys it may spawn in; only features with at least one
            // eligible biome ever become keys.
            HashMap<StructureFeature<?>, HashMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>>
                structureToMultiMap = new HashMap<>();

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                // Each of the ten passes below re-reads the whole biome registry and applies one
                // structure's rule, most of them first dropping THEEND, NETHER and NONE. For a
                // DESERT biome with every flag on, this pass plus the desert pyramid, pillager
                // outpost, stronghold and common hidden passes add five configured structures to
                // it.
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                // The flag is read inside the loop at load time, so a config change only affects
                // levels loaded afterwards.
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Abandoned Mineshaft Barrel, every biome except THEEND, NETHER & NONE
                    if(BBConfig.abandonedMineshaftBuriedBarrelGenerates.get()) {
                        associateBiomeToConfiguredStructure(
                            structureToMultiMap,
                            BBConfiguredStructures.CONFIGURED_ABANDONED_MINESHAFT_BURIED_BARREL,
                            biomeEntry.getKey()
                        );
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Desert Pyramid Barrel, desert biomes
                    if(BBConfig.desertPyramidBuriedBarrelGenerates.get()) {
                        // Within the outer filter only DESERT qualifies, so the category exclusion
                        // changes nothing for this structure.
                        if (biomeCategory == Biome.BiomeCategory.DESERT) {
                            associateBiomeToConfiguredStructure(
                                structureToMultiMap,
                                BBConfiguredStructures.CONFIGURED_DESERT_PYRAMID_BURIED_BARREL,
                                biomeEntry.getKey()
                            );
                        }
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                // Unlike the other passes there is no category exclusion; only THEEND biomes
                // qualify, so End biomes get this structure while every overworld category is
                // skipped.
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();

                // End City Barrel, all THEEND biomes
                if(BBConfig.endCityBuriedBarrelGenerates.get()) {
                    if (biomeCategory == Biome.BiomeCategory.THEEND) {
                        associateBiomeToConfiguredStructure(
                            structureToMultiMap,
                            BBConfiguredStructures.CONFIGURED_END_CITY_BURIED_BARREL,
                            biomeEntry.getKey()
                        );
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Igloo Barrel, in cold and mountainous biomes
                    if(BBConfig.iglooBuriedBarrelGenerates.get()) {
                        // Either ICY or EXTREME_HILLS qualifies; a FOREST biome, for example, is
                        // skipped here.
                        if ((biomeCategory == Biome.BiomeCategory.ICY)
                            || (biomeCategory == Biome.BiomeCategory.EXTREME_HILLS)) {
                            associateBiomeToConfiguredStructure(
                                structureToMultiMap,
                                BBConfiguredStructures.CONFIGURED_IGLOO_BURIED_BARREL,
                                biomeEntry.getKey()
                            );
                        }
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Jungle Temple Barrel, jungles
                    if(BBConfig.jungleTempleBuriedBarrelGenerates.get()) {
                        if(biomeCategory == Biome.BiomeCategory.JUNGLE) {
                            associateBiomeToConfiguredStructure(
                                structureToMultiMap,
                                BBConfiguredStructures.CONFIGURED_JUNGLE_TEMPLE_BURIED_BARREL,
                                biomeEntry.getKey()
                            );
                        }
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Pillager Outpost Barrel, plains, desert
                    if(BBConfig.pillagerOutpostBuriedBarrelGenerates.get()) {
                        // PLAINS and DESERT both qualify, so desert biomes can carry both this and
                        // the desert pyramid barrel; if those two shared a base feature,
                        // associateBiomeToConfiguredStructure would log a conflict and keep the
                        // one added first.
                        if(biomeCategory == Biome.BiomeCategory.PLAINS
                            || biomeCategory == Biome.BiomeCategory.DESERT) {
                            associateBiomeToConfiguredStructure(
                                structureToMultiMap,
                                BBConfiguredStructures.CONFIGURED_PILLAGER_OUTPOST_BURIED_BARREL,
                                biomeEntry.getKey()
                            );
                        }
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Stronghold Barrel, every biome except THEEND, NETHER & NONE
                    if(BBConfig.strongholdBuriedBarrelGenerates.get()) {
                        // Needs only the category filter, like the mineshaft and common hidden
                        // barrels; if any two of these shared a base StructureFeature, the later
                        // pass would be rejected per biome as a conflict.
                        associateBiomeToConfiguredStructure(
                            structureToMultiMap,
                            BBConfiguredStructures.CONFIGURED_STRONGHOLD_BURIED_BARREL,
                            biomeEntry.getKey()
                        );
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Village Barrel, plains
                    if(BBConfig.villageBuriedBarrelGenerates.get()) {
                        // Plains biomes that reach here also collect the mineshaft, pillager
                        // outpost, stronghold and common hidden barrels when their flags are on.
                        if(biomeCategory == Biome.BiomeCategory.PLAINS) {
                            associateBiomeToConfiguredStructure(
                                structureToMultiMap,
                                BBConfiguredStructures.CONFIGURED_VILLAGE_BURIED_BARREL,
                                biomeEntry.getKey()
                            );
                        }
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Woodland Mansion Barrel, forests and swamps
                    if(BBConfig.woodlandMansionBuriedBarrelGenerates.get()) {
                        // FOREST or SWAMP qualifies; other categories that survive the outer
                        // filter are skipped.
                        if(biomeCategory == Biome.BiomeCategory.FOREST
                            || biomeCategory == Biome.BiomeCategory.SWAMP) {
                            associateBiomeToConfiguredStructure(
                                structureToMultiMap,
                                BBConfiguredStructures.CONFIGURED_WOODLAND_MANSION_BURIED_BARREL,
                                biomeEntry.getKey()
                            );
                        }
                    }
                }
            }

            // Filter out ineligible biomes and then add the structure to the biome-StructureFeatureMap
            for(Map.Entry<ResourceKey<Biome>, Biome> biomeEntry : serverLevel.m_5962_()
                    .m_175512_(Registry.f_122885_).m_6579_()) {
                Biome.BiomeCategory biomeCategory = biomeEntry.getValue().m_47567_();
                if (biomeCategory != Biome.BiomeCategory.THEEND
                    && biomeCategory != Biome.BiomeCategory.NETHER
                    && biomeCategory != Biome.BiomeCategory.NONE) {

                    // Common Hidden Barrel, every biome except THEEND, NETHER & NONE
                    if(BBConfig.commonHiddenBuriedBarrelGenerates.get()) {
                        associateBiomeToConfiguredStructure(
                            structureToMultiMap,
                            BBConfiguredStructures.CONFIGURED_COMMON_HIDDEN_BURIED_BARREL,
                            biomeEntry.getKey()
                        );
                    }
                }
            }

            // Rebuild the structure-to-biome map, keeping the existing entries
            // of every structure we don't add biomes for
            ImmutableMap.Builder<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>>
            tempStructureToMultiMap = ImmutableMap.builder();

            // Copies existing entries only for features that received no biomes above.
            // ImmutableMap.Builder rejects duplicate keys when built, so without this filter any
            // of our features already present in f_189361_ would make build() throw.
            worldStructureConfig.f_189361_.entrySet().stream()
                .filter(entry -> !structureToMultiMap.containsKey(entry.getKey()))
                .forEach(tempStructureToMultiMap::put);

            // Add our structureToMultiMap entries and set the rebuilt map on the StructureSettings
            structureToMultiMap.forEach((key, value) ->
                tempStructureToMultiMap.put(key, ImmutableMultimap.copyOf(value)));
            // The original values are ImmutableMultimaps and cannot be edited, so the whole map is
            // swapped; for each feature collected above, the old biome list is replaced outright
            // rather than merged.
            worldStructureConfig.f_189361_ = tempStructureToMultiMap.build();

            // Don't add spacing settings when the world uses Terraforged's ChunkGenerator.
            try {
                // The reflective handle is looked up once and cached in GETCODEC_METHOD for later
                // loads; if the lookup throws, the field stays null and the next level load
                // retries it.
                if(GETCODEC_METHOD == null) GETCODEC_METHOD =
                    ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "codec");
                // Invokes the generator's codec method and looks that codec's id up in
                // Registry.f_122890_; the following check guards against a null id.
                ResourceLocation chunkGeneratorId = Registry.f_122890_.m_7981_(
                    (Codec<? extends ChunkGenerator>) GETCODEC_METHOD.invoke(chunkGenerator));
                // Returning here skips only the spacing step: the biome map was already replaced
                // above, so these structures keep their biomes but get no spacing entry from this
                // method.
                if(chunkGeneratorId != null && chunkGeneratorId.m_135827_().equals("terraforged")) return;
            } catch(Exception e){
                // The failure is logged with the level's id and not rethrown, so execution falls
                // through and spacing is added as for any other generator.
                LOGGER.error(
                    "Was unable to check if " + serverLevel.m_46472_().m_135782_()
                    + " is using Terraforged's ChunkGenerator.");
            }

            // Copy the structure spacing map of the StructureSettings and put in the
            // default spacing settings for our structures.
            // We check first so we don't override any custom entries.
            Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(
                worldStructureConfig.m_64590_());

            // The copy is a mutable HashMap, so the settings' current map is untouched until the
            // final assignment. putIfAbsent keeps spacing already set for a feature and only fills
            // gaps with that feature's entry from StructureSettings.f_64580_.
            tempMap.putIfAbsent(BBStructures.DESERT_PYRAMID_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.DESERT_PYRAMID_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.JUNGLE_TEMPLE_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.JUNGLE_TEMPLE_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.ABANDONED_MINESHAFT_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.ABANDONED_MINESHAFT_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.END_CITY_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.END_CITY_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.IGLOO_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.IGLOO_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.PILLAGER_OUTPOST_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.PILLAGER_OUTPOST_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.WOODLAND_MANSION_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.WOODLAND_MANSION_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.VILLAGE_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.VILLAGE_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.STRONGHOLD_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.STRONGHOLD_BURIED_BARREL.get()));

            tempMap.putIfAbsent(BBStructures.COMMON_HIDDEN_BURIED_BARREL.get(),
                StructureSettings.f_64580_.get(BBStructures.COMMON_HIDDEN_BURIED_BARREL.get()));

            // All ten features are handled regardless of the per-structure flags, and the finished
            // map replaces the old one in a single assignment.
            worldStructureConfig.f_64582_ = tempMap; // Set our StructureFeatureConfiguration map to the temp one
        }
    }

    /**
     * Records that a configured structure may spawn in one biome, grouped under its base
     * StructureFeature (f_65403_). A biome may hold only one configured structure per base
     * feature, so a second is logged and dropped, and pass order decides which one wins. Example:
     * if two configured structures shared a base feature and both matched PLAINS, the one from the
     * earlier pass keeps PLAINS.
     */
    private static void associateBiomeToConfiguredStructure(
        Map<StructureFeature<?>, HashMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> structureToMultiMap,
        ConfiguredStructureFeature<?, ?> configuredStructureFeature,
        ResourceKey<Biome> biomeRegistryKey) {
        // Creates the inner multimap the first time a base feature is seen, so the get that
        // follows finds it.
        structureToMultiMap.putIfAbsent(configuredStructureFeature.f_65403_, HashMultimap.create());
        HashMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>
        configuredStructureToBiomeMultiMap = structureToMultiMap.get(configuredStructureFeature.f_65403_);
        // Checks values across all configured structures of this base feature, not just the one
        // being added, so re-adding the same configured structure to the same biome also lands in
        // the error branch.
        if(configuredStructureToBiomeMultiMap.containsValue(biomeRegistryKey)) {
            // Both ids come from BuiltinRegistries.f_123862_; the second is the configured
            // structure already mapped to this biome, found by scanning the multimap's entries.
            LOGGER.error(
"""
    Detected 2 ConfiguredStructureFeatures that share the same base StructureFeature trying to be added to same biome. One will be prevented from spawning.
    This issue happens with vanilla too and is why a Snowy Village and Plains Village cannot spawn in the same biome because they both use the Village base structure.
    The two conflicting ConfiguredStructures are: {}, {}
    The biome that is attempting to be shared: {}
""",
                BuiltinRegistries.f_123862_.m_7447_(configuredStructureFeature),
                BuiltinRegistries.f_123862_.m_7447_(configuredStructureToBiomeMultiMap.entries().stream().filter(e -> e.getValue() == biomeRegistryKey).findFirst().get().getKey()),
                biomeRegistryKey
            );
        } else {
            // Reached only when no configured structure of this base feature holds the biome yet.
            configuredStructureToBiomeMultiMap.put(configuredStructureFeature, biomeRegistryKey);
        }
    }

    /**
     * Shared by every level load; null until the first successful lookup in addDimensionalSpacing.
     */
    private static Method GETCODEC_METHOD;

    /**
     * Prefixes the path with this mod's namespace, e.g. getId("village") gives
     * buriedbarrels:village.
     */
    public static ResourceLocation getId(String path) {
        return new ResourceLocation(MODID, path);
    }
}
