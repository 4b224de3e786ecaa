/*
 * Runs every Miraculous box and camouflaged jewel from two tables through the server and checks
 * the held jewel that results and the single kwami that appears. Each row gives the item, the
 * expected jewel, the happy and sad kwami types, and the name of the world flag that picks between
 * them. setSad writes that flag by reflection before each case. Every case uses its own block,
 * placed by block at x = 4 * index, and kwamisOver lists the non-player living entities in a
 * one-block box derived from it.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.*;
import com.ixtelin.miraculous.item.*;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

class JewelsTest {
	private final Host host = new Host();

	// item used on a block, the jewel it gives, the happy and the sad kwami, the world flag that says which comes
	private static Object[][] boxes() {
		// Seven rows, read by column index in the tests, so the column order can't change without
		// changing the tests.
		return new Object[][] {
				{LadybugMiraculousBoxItem.block, LadybugMiraculousItem.block, TikkiEntity.entity, TikkiSadEntity.entity, "IsTikkiSad"},
				{BeeMiraculousBoxItem.block, BeeMiraculousItem.block, PollenEntity.entity, PollenSadEntity.entity, "IsPollenSad"},
				{HorseMiraculousBoxItem.block, HorseMiraculousItem.block, KaalkiEntity.entity, KaalkiSadEntity.entity, "IsKaalkiSad"},
				{MonkeyMiraculousBoxItem.block, MonkeyMiraculousItem.block, XuppuEntity.entity, XuppuSadEntity.entity, "IsXuppuSad"},
				{PeacockMiraculousBoxItem.block, PeacockMiraculousItem.block, DuusuEntity.entity, DuusuSadEntity.entity, "IsDuusuSad"},
				{PigMiraculousBoxItem.block, PigMiraculousItem.block, DaizziEntity.entity, DaizziSadEntity.entity, "IsDaizziSad"},
				{SnakeMiraculousBoxItem.block, SnakeMiraculousItem.block, SassEntity.entity, SassSadEntity.entity, "IsSassSad"}};
	}

	private static Object[][] camos() {
		return new Object[][] {
				{LadybugMiraculousCamoItem.block, LadybugMiraculousItem.block, TikkiEntity.entity, TikkiSadEntity.entity, "IsTikkiSad"},
				{CatMiraculousCamoItem.block, CatMiraculousItem.block, PlaggEntity.entity, PlaggSadEntity.entity, "IsPlaggSad"},
				{BeeMiraculousCamoItem.block, BeeMiraculousItem.block, PollenEntity.entity, PollenSadEntity.entity, "IsPollenSad"},
				{FoxMiraculousCamoItem.block, FoxMiraculousItem.block, TrixxEntity.entity, TrixxSadEntity.entity, "IsTrixxSad"},
				{TurtleMiraculousCamoItem.block, TurtleMiraculousItem.block, WayzzEntity.entity, WayzzSadEntity.entity, "IsWayzzSad"},
				{PeacockMiraculousCamoItem.block, PeacockMiraculousItem.block, DuusuEntity.entity, DuusuSadEntity.entity, "IsDuusuSad"},
				{ButterflyMiraculousCamoItem.block, ButterflyMiraculousItem.block, NoorooEntity.entity, NoorooSadEntity.entity, "IsNoorooSad"},
				{SnakeMiraculousCamoItem.block, SnakeMiraculousItem.block, SassEntity.entity, SassSadEntity.entity, "IsSassSad"},
				{HorseMiraculousCamoItem.block, HorseMiraculousItem.block, KaalkiEntity.entity, KaalkiSadEntity.entity, "IsKaalkiSad"},
				{MonkeyMiraculousCamoItem.block, MonkeyMiraculousItem.block, XuppuEntity.entity, XuppuSadEntity.entity, "IsXuppuSad"},
				{DragonMiraculousCamoItem.block, DragonMiraculousItem.block, LonggEntity.entity, LonggSadEntity.entity, "IsLonggSad"},
				{RabbitMiraculousCamoItem.block, RabbitMiraculousItem.block, FluffEntity.entity, FluffSadEntity.entity, "IsFluffSad"},
				{PigMiraculousCamoItem.block, PigMiraculousItem.block, DaizziEntity.entity, DaizziSadEntity.entity, "IsDaizziSad"}};
	}

	private void setSad(String flag, int value) throws Exception {
		// getField finds only public fields, so a flag name that is misspelt or not public fails
		// with NoSuchFieldException. The value is written as a double.
		MiraculousModVariables.MapVariables.class.getField(flag).setDouble(MiraculousModVariables.MapVariables.get(host.world), value);
	}

	private BlockPos block(int i, Block block) {
		// Positions are four blocks apart along x, so index 5 gives 20, 63, 8. The box test uses
		// index 2 * row + sad, so the happy and sad cases of one row never share a block.
		BlockPos pos = new BlockPos(4 * i, 63, 8);
		host.world.func_175656_a(pos, block.func_176223_P());
		return pos;
	}

	private List<EntityType<?>> kwamisOver(BlockPos pos) {
		// Players are filtered out so that the list holds only what the item brought. Comparing
		// with a one-element list then requires exactly one entity of the expected type.
		return host.world.func_217357_a(LivingEntity.class, new AxisAlignedBB(pos.func_177984_a())).stream().filter(e -> !(e instanceof PlayerEntity))
				.map(e -> e.func_200600_R()).collect(Collectors.toList());
	}

	private void rightClick(Hand hand, BlockPos pos) {
		// Unlike Host.useOn, this uses the stack already in the given hand, which lets the off
		// hand be tested.
		host.player.field_71134_c.func_219441_a(host.player, host.world, host.player.func_184586_b(hand), hand,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
	}

	@Test
	void openingABoxGivesItsJewelAndBringsItsKwamiHappyOrSad() throws Exception {
		Object[][] rows = boxes();
		for (int i = 0; i < rows.length; i++)
			for (int sad = 0; sad <= 1; sad++) {
				setSad((String) rows[i][4], sad);
				BlockPos pos = block(2 * i + sad, Blocks.field_150348_b);
				host.useOn(new ItemStack((Item) rows[i][0]), pos);
				assertEquals(rows[i][1], host.player.func_184614_ca().func_77973_b(), rows[i][0] + " gives its jewel");
				// Column 2 + sad picks the kwami: flag 0 expects the happy one and flag 1 the sad
				// one.
				assertEquals(List.of(rows[i][2 + sad]), kwamisOver(pos), rows[i][0] + " with " + rows[i][4] + " = " + sad);
			}
	}

	@Test
	void aCamouflagedJewelShowsItselfInTheHandThatHoldsItAndItsKwamiComes() throws Exception {
		Object[][] rows = camos();
		for (int i = 0; i < rows.length; i++)
			for (int sad = 0; sad <= 1; sad++) {
				// happy with the camo in the main hand, sad with it in the off hand (the main hand empty)
				Hand hand = sad == 0 ? Hand.MAIN_HAND : Hand.OFF_HAND;
				setSad((String) rows[i][4], sad);
				BlockPos pos = block(2 * i + sad, Blocks.field_150348_b);
				// Clearing the main hand first keeps the previous case's jewel out of it, which
				// matters for the off-hand case.
				host.player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
				host.player.func_184611_a(hand, new ItemStack((Item) rows[i][0]));
				rightClick(hand, pos);
				// The jewel must appear in the same hand that held the camo.
				assertEquals(rows[i][1], host.player.func_184586_b(hand).func_77973_b(), rows[i][0] + " in " + hand);
				assertEquals(List.of(rows[i][2 + sad]), kwamisOver(pos), rows[i][0] + " with " + rows[i][4] + " = " + sad);
			}
	}

	@Test
	void neitherBoxNorCamoOpensOnABlockThatIsUsedItself() {
		// Seven boxes and thirteen camos give twenty rows, each on a block of its own.
		List<Object[]> rows = new java.util.ArrayList<>(List.of(boxes()));
		rows.addAll(List.of(camos()));
		Block[] used = {Blocks.field_150486_ae, Blocks.field_150462_ai, Blocks.field_150460_al};
		for (int i = 0; i < rows.size(); i++) {
			// Blocks cycle by i % 3, so row 4 is placed on used[1].
			BlockPos pos = block(i, used[i % used.length]);
			host.useOn(new ItemStack((Item) rows.get(i)[0]), pos);
			// The item stays in the main hand unopened, and nothing appears over the block.
			assertEquals(rows.get(i)[0], host.player.func_184614_ca().func_77973_b());
			assertEquals(List.of(), kwamisOver(pos), rows.get(i)[0] + " on " + used[i % used.length]);
		}
	}
}
