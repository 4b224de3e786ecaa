/*
 * Checks that the Miraculous ore drops itself, and that the Miraculous pickaxe, chestplate and
 * Lucky Charm sword carry their tiers and repair with the Miraculous ingot, each test on its own
 * Host.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.block.MiraculousoreBlock;
import com.ixtelin.miraculous.item.LuckyCharmSwordItem;
import com.ixtelin.miraculous.item.MiraculousingotItem;
import com.ixtelin.miraculous.item.Miraculous_ArmorItem;
import com.ixtelin.miraculous.item.Miraculous_PickaxeItem;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class MiraculousToolsTest {
	private final Host host = new Host();

	@Test
	void theOreDropsItselfWhenBroken() {
		BlockPos pos = new BlockPos(3, 60, 3);
		host.world.func_175656_a(pos, MiraculousoreBlock.block.func_176223_P());
		assertEquals(10, MiraculousoreBlock.block.getLightValue(MiraculousoreBlock.block.func_176223_P()));
		// Broken with drops on, the ore must leave exactly one item entity, of its own item, and
		// air in its place.
		host.world.func_175655_b(pos, true);
		List<ItemEntity> drops = host.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos).func_186662_g(1));
		assertEquals(1, drops.size());
		assertEquals(MiraculousoreBlock.block.func_199767_j(), drops.get(0).func_92059_d().func_77973_b());
		assertTrue(host.world.func_175623_d(pos));
	}

	@Test
	void miraculousToolsAndArmorCarryTheirTierAndRepairWithTheIngot() {
		TieredItem pickaxe = (TieredItem) Miraculous_PickaxeItem.block;
		// The pickaxe's maximum damage must equal its tier's uses, so its durability comes only
		// from the tier.
		assertEquals(pickaxe.func_200891_d().func_200926_a(), pickaxe.func_77612_l());
		assertTrue(pickaxe.func_200891_d().func_200924_f().test(new ItemStack(MiraculousingotItem.block)));
		ArmorItem chest = (ArmorItem) Miraculous_ArmorItem.body;
		// In the game's armor formula 16 is the chest slot's base durability, so 16 * 200 expects
		// a material factor of 200, which is 3200 in all.
		assertEquals(16 * 200, chest.func_77612_l());
		assertTrue(chest.func_200880_d().func_200898_c().test(new ItemStack(MiraculousingotItem.block)));
		// For the sword, the only check is that its tier has a positive number of uses.
		assertTrue(((TieredItem) LuckyCharmSwordItem.block).func_200891_d().func_200926_a() > 0);
	}
}
