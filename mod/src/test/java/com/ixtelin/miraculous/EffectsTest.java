/*
 * Checks timed hero effects end to end through a shared Host. Each test gives the player or a mob
 * items, armour or effects, then advances ticks or presses keys. It then asserts on active
 * effects, held items, world variables and the commands the server received. Effect durations
 * count in ticks, so each tick call is sized to land just before or exactly on an expiry.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.item.CatNoirItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.KingMonkeyItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.item.RyukoItem;
import com.ixtelin.miraculous.item.UproarItem;
import com.ixtelin.miraculous.potion.CataclysmPotionEffect;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.UproarEffectPotion;
import com.ixtelin.miraculous.potion.WindDragonPotionEffect;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;

class EffectsTest {
	/**
	 * A fresh Host per test instance. JUnit 5 creates one instance per test method by default, so
	 * received commands and world variables do not carry over between tests.
	 */
	private final Host host = new Host();

	@Test
	void fiveMinutesRunningOutDetransformsTheHero() {
		host.player.field_71071_by.func_70441_a(new ItemStack(LadybugYoyoItem.block));
		// With a duration of 3 ticks, after two ticks the effect is still running and no
		// detransform command has gone out. The third tick ends it, which triggers the team
		// removal, the item swap and setting IsTikkiSad to 1.
		host.player.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, 3));
		host.tick(2);
		assertFalse(host.received("team remove Ladybug"));
		host.tick(1);
		assertFalse(host.player.func_70644_a(FiveMinutesPotionEffect.potion));
		assertTrue(host.received("team remove Ladybug"));
		assertTrue(host.received("clear @p miraculous:ladybug_yoyo"));
		assertTrue(host.received("give @p miraculous:ladybug_miraculous"));
		assertEquals(1, MiraculousModVariables.MapVariables.get(host.world).IsTikkiSad);
	}

	@Test
	void cataclysmComesWithThePowerAndGoesWithClawsIn() {
		host.player.field_71071_by.func_70441_a(new ItemStack(CatStaffItem.block));
		host.press(82);
		// The expected 199 means the 200-tick cataclysm duration has already counted down once by
		// the time the press returns. The accompanying vanilla effect must carry amplifier 16.
		assertEquals(200 - 1, host.player.func_70660_b(CataclysmPotionEffect.potion).func_76459_b());
		assertEquals(16, host.player.func_70660_b(Effects.field_76420_g).func_76458_c());
		// Cataclysm is removed here only by the unequip key with the full cat suit worn, and that
		// same press clears the staff.
		host.wear(CatNoirItem.helmet, CatNoirItem.body, CatNoirItem.legs, CatNoirItem.boots);
		host.press(85);
		assertFalse(host.player.func_70644_a(CataclysmPotionEffect.potion));
		assertTrue(host.received("clear @p miraculous:cat_staff"));
	}

	@Test
	void theWindDragonLastsUntilOpenSkies() {
		host.player.field_71071_by.func_70441_a(new ItemStack(DragonSwordItem.block));
		host.press(82);
		// A second ability press must not announce again, so exactly one received command may
		// contain the call-out.
		host.press(82);
		assertEquals(1, host.server.getReceivedCommands().stream().filter(c -> c.contains("Wind Dragon!")).count());
		// After ten more ticks the effect is still active; in this test it ends only through the
		// unequip press below.
		host.tick(10);
		assertTrue(host.player.func_70644_a(WindDragonPotionEffect.potion));
		host.wear(RyukoItem.helmet, RyukoItem.body, RyukoItem.legs, RyukoItem.boots);
		host.press(85);
		assertFalse(host.player.func_70644_a(WindDragonPotionEffect.potion));
		assertTrue(host.received("clear @p miraculous:dragon_sword"));
	}

	@Test
	void aMobGetsItsToolBackWhenUproarRunsOut() {
		MobEntity zombie = host.spawn(EntityType.field_200725_aD, 3, 64, 3);
		ItemStack uproar = new ItemStack(UproarItem.block);
		// The uproar stack's tool tag names the item its holder gets back when the effect ends,
		// here iron_sword.
		uproar.func_196082_o().func_74778_a("tool", "iron_sword");
		zombie.func_184611_a(Hand.MAIN_HAND, uproar);
		// The zombie's effect lasts 2 ticks, so after one tick it must still hold the uproar
		// stack.
		zombie.func_195064_c(new EffectInstance(UproarEffectPotion.potion, 2));
		// An untagged sword in the player's hand checks that the tick handling leaves a stack
		// without a tool tag alone.
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		host.tick(1);
		assertFalse(host.player.func_184614_ca().func_77942_o(), "the player's plain sword stays without a tag");
		assertEquals(UproarItem.block, zombie.func_184614_ca().func_77973_b());
		MobEntity diver = host.spawn(EntityType.field_200725_aD, 5, 64, 5);
		ItemStack trident = new ItemStack(UproarItem.block);
		trident.func_196082_o().func_74778_a("tool", "trident");
		diver.func_184611_a(Hand.MAIN_HAND, trident);
		// The diver's 1-tick effect ends on the same tick as the zombie's second tick. Both
		// restorations, iron sword and trident, are therefore checked after a single tick.
		diver.func_195064_c(new EffectInstance(UproarEffectPotion.potion, 1));
		host.tick(1);
		assertEquals(Items.field_151040_l, zombie.func_184614_ca().func_77973_b());
		assertEquals("minecraft:trident", diver.func_184614_ca().func_77973_b().getRegistryName().toString());
	}

	@Test
	void aPlayerKeepsTheUproarToolWhileTheEffectLasts() {
		ItemStack bow = new ItemStack(UproarItem.block);
		bow.func_196082_o().func_74778_a("tool", "bow");
		host.wear(KingMonkeyItem.helmet, KingMonkeyItem.body, KingMonkeyItem.legs, KingMonkeyItem.boots);
		host.player.func_184611_a(Hand.MAIN_HAND, bow);
		host.player.field_71071_by.func_70441_a(new ItemStack(RuyiJinguBangItem.block));
		// With 3 ticks on the effect, the player still holds the uproar stack after one tick, and
		// after three the tagged bow replaces it.
		host.player.func_195064_c(new EffectInstance(UproarEffectPotion.potion, 3));
		host.tick(1);
		assertEquals(UproarItem.block, host.player.func_184614_ca().func_77973_b());
		host.tick(2);
		assertEquals(Items.field_151031_f, host.player.func_184614_ca().func_77973_b());
	}
}
