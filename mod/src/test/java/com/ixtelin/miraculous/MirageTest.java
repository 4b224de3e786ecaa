/*
 * Tests the Mirage chest and the illusions of the Akumatized Vindicator. The first test places a
 * chest, reads its 27 slots through the item handler capability, opens it and checks that the
 * container shows the same stack objects, then breaks it and counts the gold that spills. The
 * second runs time with host.tick: the first illusion is expected on the hundredth tick of the
 * fight, and the illusion and the mirage mobs must be removed between 199 and 201 ticks later.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.block.MirageChestBlock;
import com.ixtelin.miraculous.entity.AkumatizedVindicatorEntity;
import com.ixtelin.miraculous.entity.IllusionEntity;
import com.ixtelin.miraculous.entity.MirageCreeperEntity;
import com.ixtelin.miraculous.entity.MirageSpiderEntity;
import com.ixtelin.miraculous.entity.MirageZombieEntity;
import com.ixtelin.miraculous.gui.MirageChestGUIGui;
import com.ixtelin.miraculous.gui.MirageChestGUIGuiWindow;
import com.ixtelin.miraculous.item.MirageDiamondItem;
import com.ixtelin.miraculous.item.MirageEmeraldItem;
import com.ixtelin.miraculous.item.MirageGoldItem;
import com.ixtelin.miraculous.item.MirageIronItem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class MirageTest {
	private final Host host = new Host();

	@Test
	void aPlacedMirageChestIsFilledWithMirageLootThatItsScreenShows() {
		BlockPos pos = new BlockPos(3, 63, 3);
		host.useOn(new ItemStack(MirageChestBlock.block), pos);
		assertSame(MirageChestBlock.block, host.world.func_180495_p(pos).func_177230_c());
		IItemHandler chest = host.world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		assertEquals(27, chest.getSlots());
		int gold = 0;
		for (int i = 0; i < 27; i++) {
			ItemStack stack = chest.getStackInSlot(i);
			// Each slot is either empty or holds one of the four mirage items.
			assertTrue(stack.func_190926_b() || Set.of(MirageDiamondItem.block, MirageIronItem.block, MirageEmeraldItem.block, MirageGoldItem.block).contains(stack.func_77973_b()));
			// Only the last gold stack's count is kept; the spill check later compares the total
			// of all spilled gold with this one count, so a single gold stack is expected.
			if (stack.func_77973_b() == MirageGoldItem.block)
				gold = stack.func_190916_E();
		}
		// The gold count must lie between 4 and 9 inclusive.
		assertTrue(gold >= 4 && gold <= 9, "gold: " + gold);
		// Using the chest with an empty hand must open MirageChestGUIGuiWindow on the client,
		// while the player's open container is cast to the mod's container type.
		host.useOn(ItemStack.field_190927_a, pos);
		assertInstanceOf(MirageChestGUIGuiWindow.class, Minecraft.func_71410_x().field_71462_r);
		MirageChestGUIGui.GuiContainerMod screen = (MirageChestGUIGui.GuiContainerMod) host.player.field_71070_bA;
		for (int i = 0; i < 27; i++)
			assertSame(chest.getStackInSlot(i), screen.func_75139_a(i).func_75211_c());
		// 27 chest slots plus the player's 36 inventory slots.
		assertEquals(27 + 36, screen.field_75151_b.size());
		host.world.func_175655_b(pos, true);
		// Gold is summed over all item entities near the chest, so the check still holds if the
		// spill is split into several stacks.
		assertEquals(gold, host.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos).func_186662_g(1)).stream().map(ItemEntity::func_92059_d)
				.filter(stack -> stack.func_77973_b() == MirageGoldItem.block).mapToInt(ItemStack::func_190916_E).sum(), "a broken chest spills its loot");
	}

	@Test
	void anAkumatizedVindicatorCastsIllusionsWhileItFightsAndIllusionsFadeAfterTenSeconds() {
		MobEntity vindicator = host.summon(AkumatizedVindicatorEntity.entity, 5, 64, 5);
		// With the player as its target, 99 ticks must pass without an illusion within 3 blocks;
		// the 100th tick brings one.
		vindicator.func_70624_b(host.player);
		host.tick(99);
		AxisAlignedBB around = new AxisAlignedBB(vindicator.func_233580_cy_()).func_186662_g(3);
		assertEquals(List.of(), host.world.func_217357_a(IllusionEntity.CustomEntity.class, around));
		host.tick(1);
		Entity illusion = host.world.func_217357_a(IllusionEntity.CustomEntity.class, around).get(0);
		// The target is cleared before the mirages spawn, so the rest of the test runs without the
		// fight.
		vindicator.func_70624_b(null);
		List<Entity> mirages = List.of(host.spawn(MirageZombieEntity.entity, 2, 64, 2), host.spawn(MirageSpiderEntity.entity, 2, 64, 4),
				host.spawn(MirageCreeperEntity.entity, 2, 64, 6));
		// The mirages spawn on the same tick as the illusion, so they share its limit: all still
		// there after 199 ticks and all gone after 201, about 200 ticks.
		host.tick(199);
		assertFalse(illusion.isRemoved() || mirages.stream().anyMatch(Entity::isRemoved));
		host.tick(2);
		assertTrue(illusion.isRemoved() && mirages.stream().allMatch(Entity::isRemoved));
		assertEquals(List.of(), host.world.func_217357_a(IllusionEntity.CustomEntity.class, around));
		// Fading the illusions must not remove the vindicator.
		assertTrue(vindicator.func_70089_S());
	}
}
