/*
 * Checks the effects and commands that worn suit pieces produce as game ticks pass. Each test puts
 * on armour, advances with host.tick, and asserts either an effect on the player or a command
 * recorded by the server. vars is fetched once per instance, and the tests write flags such as
 * isBig into it. The suit code is expected to act on those flags at the next tick.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.item.AquaCatNoirItem;
import com.ixtelin.miraculous.item.CatNoirItem;
import com.ixtelin.miraculous.item.GigantitanItem;
import com.ixtelin.miraculous.item.JadeTurtleItem;
import com.ixtelin.miraculous.item.JadeTurtleShieldItem;
import com.ixtelin.miraculous.item.JadeTurtleShieldeItem;
import com.ixtelin.miraculous.item.LadybugItem;
import com.ixtelin.miraculous.item.SnakeNoirItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.UproarEffectPotion;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

class SuitsTest {
	private final Host host = new Host();
	/**
	 * orElse(null) leaves vars null if the player lacks the capability, and the flag writes below
	 * would then throw.
	 */
	private final MiraculousModVariables.PlayerVariables vars = host.player
			.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);

	@Test
	void wearingTheLadybugSuitGivesItsPowersUntilItIsTakenOff() {
		host.wear(LadybugItem.helmet, LadybugItem.body, LadybugItem.legs, LadybugItem.boots);
		host.tick(40);
		assertTrue(host.player.func_70644_a(Effects.field_76424_c));
		assertEquals(5, host.player.func_70660_b(Effects.field_76430_j).func_76458_c());
		assertTrue(host.player.func_70644_a(Effects.field_76429_m));
		// Only the head slot is emptied, and the test expects that alone to end the effect within
		// two ticks.
		host.player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		host.tick(2);
		assertFalse(host.player.func_70644_a(Effects.field_76430_j));
	}

	@Test
	void theUproarTakesTheCatsPowersAway() {
		host.wear(CatNoirItem.helmet, CatNoirItem.body, CatNoirItem.legs, CatNoirItem.boots);
		host.tick(1);
		assertTrue(host.player.func_70644_a(Effects.field_76439_r));
		// The effect lasts 200 ticks at amplifier 0, far longer than the two ticks waited. So both
		// powers must be gone while it is still running.
		host.player.func_195064_c(new EffectInstance(UproarEffectPotion.potion, 200, 0, false, false));
		host.tick(2);
		assertFalse(host.player.func_70644_a(Effects.field_76439_r));
		assertFalse(host.player.func_70644_a(Effects.field_76424_c));
	}

	@Test
	void theAquaCatGetsItsWaterPowersOnlyInWater() {
		host.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AquaCatNoirItem.helmet));
		host.tick(1);
		assertTrue(host.player.func_70644_a(Effects.field_76439_r));
		assertFalse(host.player.func_70644_a(Effects.field_206827_D));
		// The checks above are the baseline before this block is set at 0, 64, 0. One tick after
		// it is set, both water effects are expected.
		host.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		host.tick(1);
		assertTrue(host.player.func_70644_a(Effects.field_206827_D));
		assertTrue(host.player.func_70644_a(Effects.field_205136_C));
	}

	@Test
	void gigantitanIsScaledUpOnlyWhileHeIsBig() {
		host.player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(GigantitanItem.body));
		host.tick(1);
		// Before isBig is set, no height scale command may be received, even with the suit on.
		assertFalse(host.received("scale set pehkui:height"));
		vars.isBig = true;
		host.tick(1);
		// The scale commands name the player by UUID string, and both height and width must be set
		// to 10.
		String uuid = host.player.func_110124_au().toString();
		assertTrue(host.received("scale set pehkui:height 10 " + uuid));
		assertTrue(host.received("scale set pehkui:width 10 " + uuid));
	}

	@Test
	void theJadeTurtlesHatIsItsShieldUnlessTheShieldIsHeld() {
		host.wear(JadeTurtleItem.helmet, JadeTurtleItem.body, JadeTurtleItem.legs, JadeTurtleItem.boots);
		host.tick(1);
		// Wearing the set is expected to swap the head piece to the shield helmet by command.
		// Holding the shield item then swaps it back.
		assertTrue(host.received("replaceitem entity @p armor.head miraculous:jade_turtle_shield_helmet"));
		assertTrue(host.player.func_70644_a(Effects.field_76429_m));
		host.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(JadeTurtleShieldItem.helmet));
		host.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(JadeTurtleShieldeItem.block));
		host.tick(1);
		assertTrue(host.received("replaceitem entity @p armor.head miraculous:jade_turtle_helmet"));
	}

	@Test
	void snakeNoirGetsFiveMinutesOnlyAfterBothSecondChanceAndCataclysm() {
		host.player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SnakeNoirItem.body));
		// With only hasUsedCataclysm set, the effect must not appear, so one flag alone is not
		// enough.
		vars.hasUsedCataclysm = true;
		host.tick(1);
		assertFalse(host.player.func_70644_a(FiveMinutesPotionEffect.potion));
		vars.hasUsedSecondChance = true;
		host.tick(1);
		assertTrue(host.player.func_70644_a(FiveMinutesPotionEffect.potion));
		// Both flags must be cleared once the effect is given, so a later trigger needs both
		// again.
		assertFalse(vars.hasUsedCataclysm || vars.hasUsedSecondChance);
	}
}
