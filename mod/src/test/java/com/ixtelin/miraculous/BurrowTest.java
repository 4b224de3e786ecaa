/*
 * Checks two of the mod's registered pieces in a freshly started server. The burrow biome must be
 * the mod's own instance, with the burrow block as all three surface materials and exactly four
 * default features in a set order. The frame item must place the frame block, which then passes
 * two block checks, has an empty pick stack and leaves no item entity once broken.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.world.biome.BurrowBiomeBiome;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

class BurrowTest {
	/**
	 * JUnit creates a new test instance for each method, so each test boots its own Host with a
	 * new server, world and player.
	 */
	private final Host host = new Host();

	@Test
	void theBurrowBiomeIsRegisteredWithTheBurrowBlockAsItsGround() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("miraculous:burrow_biome"));
		assertSame(BurrowBiomeBiome.biome, biome);
		Block burrowBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculous:burrow_block"));
		SurfaceBuilderConfig ground = (SurfaceBuilderConfig) biome.generationSettings.surfaceBuilder.config;
		// Compared as lists so that one failure shows all three materials together, in the order
		// top, under, underwater.
		assertEquals(List.of(burrowBlock.func_176223_P(), burrowBlock.func_176223_P(), burrowBlock.func_176223_P()),
				List.of(ground.topMaterial, ground.underMaterial, ground.underWaterMaterial));
		// List equality makes both the count and the order of the four feature names part of the
		// check.
		assertEquals(List.of("caves_and_canyons", "land_structures", "monster_room", "overworld_ores"), biome.generationSettings.defaultFeatures);
	}

	@Test
	void theBurrowFramePlacedByItsItemLetsSkylightThroughAndBreaksIntoNothing() {
		Block frame = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculous:burrow_frame"));
		BlockPos ground = new BlockPos(3, 59, 3), pos = ground.func_177984_a();
		host.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		host.useOn(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculous:burrow_frame"))), ground);
		BlockState state = host.world.func_180495_p(pos);
		assertSame(frame, state.func_177230_c());
		assertTrue(frame.func_200123_i(state, host.world, pos));
		assertTrue(frame.getPickBlock(state, null, host.world, pos, host.player).func_190926_b());
		host.world.func_175655_b(pos, true);
		assertTrue(host.world.func_175623_d(pos));
		assertEquals(List.of(), host.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos).func_186662_g(1)));
	}
}
