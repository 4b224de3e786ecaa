/*
 * Eats the mod's food items through host.use and host.tick, then checks food level, stack size,
 * health and effects.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.item.AquaMacaronItem;
import com.ixtelin.miraculous.item.CheeseItem;
import com.ixtelin.miraculous.item.DevDiamondItem;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;

class TreatsTest {
	private final Host host = new Host();

	@Test
	void eatingCheeseFeedsThePlayer() {
		// Worked numbers: the level starts at 10 and must end at 13, so one cheese adds 3, and the
		// stack of 2 drops to 1.
		host.player.func_71024_bL().func_75114_a(10);
		host.use(new ItemStack(CheeseItem.block, 2));
		host.tick(16);
		assertEquals(13, host.player.func_71024_bL().func_75116_a());
		assertEquals(1, host.player.func_184614_ca().func_190916_E());
	}

	@Test
	void aFullPlayerCannotEatButAnAquaMacaronRunsItsProcedureWhenEaten() {
		// No food level is set first, and the count staying at 1 shows nothing was eaten.
		host.use(new ItemStack(AquaMacaronItem.block));
		host.tick(20);
		assertEquals(1, host.player.func_184614_ca().func_190916_E());
		// From 18 the level must reach exactly 20.
		host.player.func_71024_bL().func_75114_a(18);
		host.use(new ItemStack(AquaMacaronItem.block));
		host.tick(16);
		assertTrue(host.player.func_184614_ca().func_190926_b());
		assertEquals(20, host.player.func_71024_bL().func_75116_a());
		assertTrue(host.player.func_70644_a(Effects.field_76427_o));
	}

	@Test
	void theDevDiamondIsAlwaysEdibleAndHeals() {
		// The food level is left untouched here, unlike the macaron case, so the diamond is eaten
		// at the Host's starting level.
		host.player.func_70606_j(5);
		host.use(new ItemStack(DevDiamondItem.block));
		host.tick(32);
		assertEquals(20, host.player.func_110143_aJ());
	}
}
