package com.ixtelin.miraculous.world.biome;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.block.BurrowBlockBlock;

import java.util.function.Supplier;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BurrowBiomeBiome extends MiraculousModElements.ModElement {

    @ObjectHolder("miraculous:burrow_biome")
    public static final CustomBiome biome = null;

    public BurrowBiomeBiome(MiraculousModElements instance) {
        super(instance, 207);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initElements() {
        elements.biomes.add((Supplier<Biome>) () -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    static class CustomBiome extends Biome {
        public CustomBiome() {
            super((new Biome.Builder()).func_205417_d(0f).func_205421_a(-10f).func_205420_b(0f).func_205414_c(0.5f).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
                    .func_205412_a(-1).func_205413_b(-1).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(BurrowBlockBlock.block.func_176223_P(), BurrowBlockBlock.block.func_176223_P(), BurrowBlockBlock.block.func_176223_P())));
            setRegistryName("burrow_biome");
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);

        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225528_a_(double posX, double posZ) {
            return -1;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225527_a_() {
            return -1;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225529_c_() {
            return -1;
        }
    }
}
