/*
 * Registers a custom biome: initElements queues a supplier that calls CustomBiome.create, which
 * puts ambience, surface and feature settings together into a Biome named burrow_biome. The
 * surface uses BurrowBlockBlock's block for every layer, so that block must already be registered
 * and injected when the supplier runs; afterwards the biome is readable through the static biome
 * field.
 */
package com.ixtelin.miraculous.world.biome;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.block.BurrowBlockBlock;

import java.util.function.Supplier;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BurrowBiomeBiome extends MiraculousModElements.ModElement {

    @ObjectHolder("miraculous:burrow_biome")
    public static final Biome biome = null;

    public BurrowBiomeBiome(MiraculousModElements instance) {
        super(instance, 207);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initElements() {
        elements.biomes.add((Supplier<Biome>) () -> CustomBiome.create());
    }

    /**
     * Nothing runs at common setup; the biome only comes in through the supplier queued above.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    // 1.16.5: Biome is final and built from its settings
    static class CustomBiome {
        static Biome create() {
            // The first builder call takes 12638463 and the next five each take -1.
            BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(-1).func_235248_c_(-1).func_242539_d(-1).func_242540_e(-1).func_242541_f(-1).func_235238_a_();
            // Top, under and underwater layers all take the default state of
            // BurrowBlockBlock.block, which is null until injected, so create must run after block
            // registration.
            BiomeGenerationSettings.Builder generation = new BiomeGenerationSettings.Builder()
                    .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(BurrowBlockBlock.block.func_176223_P(), BurrowBlockBlock.block.func_176223_P(), BurrowBlockBlock.block.func_176223_P())));
            DefaultBiomeFeatures.func_243738_d(generation);
            DefaultBiomeFeatures.func_243733_b(generation);
            DefaultBiomeFeatures.func_243746_h(generation);
            DefaultBiomeFeatures.func_243750_j(generation);
            // Rain type and category are both NONE, and nothing is added to the MobSpawnInfo
            // builder before it is built, so the biome lists no mob spawns.
            return new Biome.Builder().func_205417_d(0f).func_205421_a(-10f).func_205420_b(0f).func_205414_c(0.5f).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
                    .func_235097_a_(effects).func_242458_a(new MobSpawnInfo.Builder().func_242577_b()).func_242457_a(generation.func_242508_a()).func_242455_a().setRegistryName("burrow_biome");
        }
    }
}
