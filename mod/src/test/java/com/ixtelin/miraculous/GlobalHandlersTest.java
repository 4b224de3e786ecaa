/*
 * Exercises the mod's per-tick and interaction handlers on one player. Covered are hero tools
 * taken from someone not wearing that hero's suit, the pig gift taken after a detransformation
 * until Daizzi is met again, what Cat Noir's death leaves behind, the Horse Man suit being
 * swapped, and a mob losing its target under the liberation effect.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.AquaDaizziEntity;
import com.ixtelin.miraculous.entity.DaizziEntity;
import com.ixtelin.miraculous.entity.PlaggSadEntity;
import com.ixtelin.miraculous.item.AmokFeatherItem;
import com.ixtelin.miraculous.item.AquaPegasusItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.CatNoirItem;
import com.ixtelin.miraculous.item.HorseManItem;
import com.ixtelin.miraculous.item.MayuraItem;
import com.ixtelin.miraculous.item.PeacockFanItem;
import com.ixtelin.miraculous.item.PegasusItem;
import com.ixtelin.miraculous.item.PigGiftItem;
import com.ixtelin.miraculous.item.PigMiraculousItem;
import com.ixtelin.miraculous.item.PigellaItem;
import com.ixtelin.miraculous.potion.LiberationPPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;

class GlobalHandlersTest {
	private final Host host = new Host();

	@Test
	void theItemRemoverTakesAHeroToolFromWhoeverIsNotThatHero() {
		host.player.field_71071_by.func_70441_a(new ItemStack(AmokFeatherItem.block));
		host.tick(1);
		// Without the suit, a single tick removes the feather; with the full suit on and the fan
		// in the inventory, the same tick leaves it.
		assertFalse(host.player.field_71071_by.func_70431_c(new ItemStack(AmokFeatherItem.block)));
		host.wear(MayuraItem.helmet, MayuraItem.body, MayuraItem.legs, MayuraItem.boots);
		host.player.field_71071_by.func_70441_a(new ItemStack(PeacockFanItem.block));
		host.player.field_71071_by.func_70441_a(new ItemStack(AmokFeatherItem.block));
		host.tick(1);
		assertTrue(host.player.field_71071_by.func_70431_c(new ItemStack(AmokFeatherItem.block)));
	}

	@Test
	void aPigGiftIsTakenAfterADetransformationOnlyUntilDaizziTransformsAgain() {
		ItemStack gift = new ItemStack(PigGiftItem.block);
		host.wear(PigellaItem.helmet, PigellaItem.body, PigellaItem.legs, PigellaItem.boots);
		host.press(85);
		// Replaces every suit piece so the player is no longer dressed as Pigella when the gift
		// arrives.
		host.wear(Items.field_190931_a, Items.field_190931_a, Items.field_190931_a, Items.field_190931_a);
		// A copy goes into the inventory each time, so gift itself stays as the stack the contains
		// check compares against.
		host.player.field_71071_by.func_70441_a(gift.func_77946_l());
		host.tick(1);
		assertFalse(host.player.field_71071_by.func_70431_c(gift));
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(PigMiraculousItem.block));
		// Using the Pig Miraculous on a spawned Daizzi counts as transforming again, after which
		// the next tick no longer takes the gift.
		host.player.func_190775_a(host.spawn(DaizziEntity.entity, 1.5, 64, 0.5), Hand.MAIN_HAND);
		host.player.field_71071_by.func_70441_a(gift.func_77946_l());
		host.tick(1);
		assertTrue(host.player.field_71071_by.func_70431_c(gift));
		// noPig is set by hand first, so the check shows that interacting with an Aqua Daizzi
		// clears it.
		MiraculousModVariables.MapVariables.get(host.world).noPig = true;
		host.player.func_190775_a(host.spawn(AquaDaizziEntity.entity, 3.5, 64, 0.5), Hand.MAIN_HAND);
		assertFalse(MiraculousModVariables.MapVariables.get(host.world).noPig);
	}

	@Test
	void catNoirDyingLeavesPlaggAndTheRing() {
		host.wear(CatNoirItem.helmet, CatNoirItem.body, CatNoirItem.legs, CatNoirItem.boots);
		host.player.func_70097_a(DamageSource.field_76377_j, 100);
		// The box from -2,62,-2 to 3,67,3 surrounds the player's start at 0.5,64,0.5, where the
		// drops and the sad kwami are looked for.
		List<ItemEntity> drops = host.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-2, 62, -2, 3, 67, 3));
		assertTrue(drops.stream().anyMatch(d -> d.func_92059_d().func_77973_b() == CatMiraculousItem.block));
		// Exactly one sad Plagg entity must be in that box.
		assertEquals(1, host.world.func_175647_a(Entity.class, new AxisAlignedBB(-2, 62, -2, 3, 67, 3), e -> e.func_200600_R() == PlaggSadEntity.entity).size());
		assertEquals(1, MiraculousModVariables.MapVariables.get(host.world).IsPlaggSad);
	}

	@Test
	void onlyJamesKeepsTheHorseManSuit() {
		host.wear(HorseManItem.helmet, HorseManItem.body, HorseManItem.legs, HorseManItem.boots);
		host.tick(1);
		// The Host player joins as Marinette, so after one tick the Horse Man pieces are replaced.
		// Head, chest and feet are checked; the legs slot is not.
		assertEquals(AquaPegasusItem.helmet, host.player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertEquals(PegasusItem.body, host.player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertEquals(PegasusItem.boots, host.player.func_184582_a(EquipmentSlotType.FEET).func_77973_b());
	}

	@Test
	void aLiberatedMobForgetsItsTarget() {
		MobEntity zombie = host.spawn(EntityType.field_200725_aD, 3, 64, 3);
		zombie.func_70624_b(host.player);
		host.tick(1);
		// One tick first confirms the target is kept, so the later null comes from the effect and
		// not from the zombie dropping the target on its own.
		assertEquals(host.player, zombie.func_70638_az());
		zombie.func_195064_c(new EffectInstance(LiberationPPotionEffect.potion, 100));
		host.tick(1);
		assertNull(zombie.func_70638_az());
	}
}
