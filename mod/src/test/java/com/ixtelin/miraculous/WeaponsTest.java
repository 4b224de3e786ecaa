/*
 * Exercises the mod's hero items through a Host: using or throwing them, then ticking, then
 * checking what changed. The checks cover projectiles in the world, effects and health on spawned
 * zombies, inventory counts, and recorded commands. Targets mostly come from targetAhead at one
 * fixed spot, and an old target gets func_70106_y before a new one is spawned there. Several items
 * act differently by suit, so tests put suits on between uses.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.item.AkumaArrowItem;
import com.ixtelin.miraculous.item.AmokFeatherItem;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.BubbleWandItem;
import com.ixtelin.miraculous.item.BurrowItem;
import com.ixtelin.miraculous.entity.MultitudeEntity;
import com.ixtelin.miraculous.entity.MultitudeSlimEntity;
import com.ixtelin.miraculous.item.EagleBullroarerItem;
import com.ixtelin.miraculous.item.EagleItem;
import com.ixtelin.miraculous.item.FoxFluteItem;
import com.ixtelin.miraculous.item.GrapplingHookItem;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.item.KnightowlBoomerangItem;
import com.ixtelin.miraculous.item.KnightowlGrenadeItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.LiberationItem;
import com.ixtelin.miraculous.item.MouseJumpRopeItem;
import com.ixtelin.miraculous.item.MultimouseItem;
import com.ixtelin.miraculous.item.PeacockFanItem;
import com.ixtelin.miraculous.item.PigGiftItem;
import com.ixtelin.miraculous.item.PigTambourineItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.item.SparrowBoomerangItem;
import com.ixtelin.miraculous.item.SuperShulkerBulletItem;
import com.ixtelin.miraculous.item.UproarItem;
import com.ixtelin.miraculous.item.VenomItemItem;
import com.ixtelin.miraculous.potion.CataclysmPotionEffect;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.LiberationPPotionEffect;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ModLoader;

class WeaponsTest {
	private final Host host = new Host();

	/** Uses the weapon and lets go of the button, as a throw does. */
	private void throwWith(ItemStack stack) {
		host.use(stack);
		host.player.func_184597_cx();
	}

	/**
	 * The zombie stands at 0.5, 64, 5. Tests that expect a hit depend on this spot, and the
	 * liberation test places a block at z 6 just beyond it.
	 */
	private ZombieEntity targetAhead() {
		return host.spawn(EntityType.field_200725_aD, 0.5, 64, 5);
	}

	/**
	 * Adds up all matching stacks in field_70462_a, so an item split across slots counts as one
	 * total. Other inventory lists are not read.
	 */
	private int count(Item item) {
		return host.player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	@Test
	void eachThrownWeaponFiresItsProjectile() {
		// Map.ofEntries rejects duplicate keys and has no fixed iteration order, so the throw
		// order is not fixed.
		Map<Item, Object> weapons = Map.ofEntries(Map.entry(LadybugYoyoItem.block, LadybugYoyoItem.arrow),
				Map.entry(BeeSpinningTopItem.block, BeeSpinningTopItem.arrow), Map.entry(BubbleWandItem.block, BubbleWandItem.arrow),
				Map.entry(FoxFluteItem.block, FoxFluteItem.arrow), Map.entry(UproarItem.block, UproarItem.arrow), Map.entry(HorseshoeItem.block, HorseshoeItem.arrow),
				Map.entry(GrapplingHookItem.block, GrapplingHookItem.arrow), Map.entry(KnightowlBoomerangItem.block, KnightowlBoomerangItem.arrow),
				Map.entry(KnightowlGrenadeItem.block, KnightowlGrenadeItem.arrow), Map.entry(SparrowBoomerangItem.block, SparrowBoomerangItem.arrow),
				Map.entry(BurrowItem.block, BurrowItem.arrow), Map.entry(AkumaArrowItem.block, AkumaArrowItem.arrow),
				Map.entry(SuperShulkerBulletItem.block, SuperShulkerBulletItem.arrow));
		weapons.forEach((weapon, projectile) -> {
			throwWith(new ItemStack(weapon));
			// Nothing clears the world between throws in this loop, so this only proves that some
			// entity of that type exists, not that this throw made it.
			assertTrue(host.world.getEntities().stream().anyMatch(e -> e.func_200600_R() == projectile), "projectile of " + weapon);
		});
	}

	@Test
	void theYoyoLiftsTheHeroAndPullsWhatItHitsInFrontOfHim() {
		ZombieEntity zombie = targetAhead();
		host.use(new ItemStack(LadybugYoyoItem.block));
		// The effect is read right after use, with no tick, so the yoyo must apply it at once.
		assertEquals(24, host.player.func_70660_b(Effects.field_76430_j).func_76458_c());
		host.tick(3);
		assertEquals(1.0, zombie.func_226277_ct_());
		assertEquals(3.0, zombie.func_226281_cx_());
	}

	@Test
	void bubblesLiftTheFluteBewildersAndTheSpinningTopHurtsWhatTheyHit() {
		ZombieEntity bubbled = targetAhead();
		throwWith(new ItemStack(BubbleWandItem.block));
		host.tick(3);
		assertTrue(bubbled.func_70644_a(Effects.field_188424_y));
		bubbled.func_70106_y();
		ZombieEntity bewildered = targetAhead();
		throwWith(new ItemStack(FoxFluteItem.block));
		host.tick(3);
		assertTrue(bewildered.func_70644_a(Effects.field_76440_q));
		assertTrue(bewildered.func_70644_a(Effects.field_188423_x));
		assertFalse(bewildered.func_70644_a(Effects.field_188424_y));
		bewildered.func_70106_y();
		ZombieEntity hurt = targetAhead();
		throwWith(new ItemStack(BeeSpinningTopItem.block));
		host.tick(3);
		// Worked numbers: the target must end exactly 10 below its maximum health, so the top
		// deals 10 in those three ticks.
		assertEquals(hurt.func_110138_aP() - 10, hurt.func_110143_aJ());
	}

	/** King Monkey calls the uproar with his staff and throws it. */
	private void throwUproar() {
		host.use(new ItemStack(RuyiJinguBangItem.block));
		List<ItemStack> main = host.player.field_71071_by.field_70462_a;
		// get throws NoSuchElementException if the staff gave no uproar. The found stack's index
		// becomes field_70461_c, so the next line throws that stack.
		host.player.field_71071_by.field_70461_c = main.indexOf(main.stream().filter(s -> s.func_77973_b() == UproarItem.block).findFirst().get());
		throwWith(host.player.func_184614_ca());
		assertEquals(0, count(UproarItem.block));
	}

	@Test
	void uproarStirsUpWhatItHitsAndThePlayersItTouchesButNotTheMonkey() {
		ZombieEntity zombie = targetAhead();
		throwUproar();
		host.tick(3);
		assertTrue(zombie.func_70644_a(Effects.field_76440_q));
		assertFalse(host.player.func_70644_a(Effects.field_76440_q));
		zombie.func_70106_y();
		ServerPlayerEntity adrien = ModLoader.joinPlayer(host.server, "Adrien");
		adrien.func_70012_b(0.5, 64, 1.5, 0, 0);
		// This second call needs the staff to hand out a new uproar after the first was thrown.
		// The once-only test below allows this, since it only checks two uses while the first is
		// still held.
		throwUproar();
		host.tick(1);
		assertTrue(adrien.func_70644_a(CataclysmPotionEffect.potion));
	}

	@Test
	void liberationFliesOnlyForTheEagleFreesTheMobItHitsAndComesBackWhenItMisses() {
		// Worked count: the suitless throw makes no liberation entity, the suited hit leaves 1 of
		// the 2, the miss leaves 0, and five ticks later the count is back at 1.
		throwWith(new ItemStack(LiberationItem.block, 2));
		assertTrue(host.world.getEntities().stream().noneMatch(e -> e.func_200600_R() == LiberationItem.arrow));
		host.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(EagleItem.helmet));
		host.player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(EagleItem.body));
		host.player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(EagleItem.legs));
		host.player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(EagleItem.boots));
		ZombieEntity zombie = targetAhead();
		throwWith(host.player.func_184614_ca());
		host.tick(3);
		assertTrue(zombie.func_70644_a(LiberationPPotionEffect.potion));
		assertEquals(1, count(LiberationItem.block));
		zombie.func_70106_y();
		// The block at 0, 65, 6 sits just past the target spot, giving this throw something to
		// strike once the zombie is gone.
		host.world.func_175656_a(new BlockPos(0, 65, 6), Blocks.field_150348_b.func_176223_P());
		throwWith(host.player.func_184614_ca());
		assertEquals(0, count(LiberationItem.block));
		host.tick(5);
		assertEquals(1, count(LiberationItem.block));
	}

	@Test
	void theHeroesPowerItemsAreGivenOnlyOnce() {
		for (Item[] weaponAndGift : new Item[][]{{PeacockFanItem.block, AmokFeatherItem.block}, {PigTambourineItem.block, PigGiftItem.block},
				{RuyiJinguBangItem.block, UproarItem.block}}) {
			// Two uses must still leave exactly one gift.
			host.use(new ItemStack(weaponAndGift[0]));
			host.use(new ItemStack(weaponAndGift[0]));
			assertEquals(1, count(weaponAndGift[1]), "given by " + weaponAndGift[0]);
		}
	}

	@Test
	void theRabbitUmbrellaOpensAndClosesAndSlowsTheFallWhileOpen() {
		host.use(new ItemStack(RabbitUmbrellaItem.block));
		assertTrue(host.received("replaceitem entity @p weapon.mainhand miraculous:rabbit_umbrella_open"));
		host.use(new ItemStack(RabbitUmbrellaOpenItem.block));
		// An exact list match is used because this text is the start of the earlier
		// rabbit_umbrella_open command, which a looser match could accept.
		assertTrue(host.server.getReceivedCommands().contains("replaceitem entity @p weapon.mainhand miraculous:rabbit_umbrella"));
		host.tick(1);
		assertTrue(host.player.func_70644_a(Effects.field_204839_B));
	}

	@Test
	void theJumpRopeLiftsTheMouseOnlyInTheAir() {
		// The first use happens with this block at 0, 64, 0 and must give no jump effect. Setting
		// the cell to the other block lets the second use give level 10.
		host.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		host.use(new ItemStack(MouseJumpRopeItem.block));
		assertFalse(host.player.func_70644_a(Effects.field_76430_j));
		host.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
		host.use(new ItemStack(MouseJumpRopeItem.block));
		assertEquals(10, host.player.func_70660_b(Effects.field_76430_j).func_76458_c());
	}

	@Test
	void venomParalysesWhatItStrikes() {
		ZombieEntity zombie = host.spawn(EntityType.field_200725_aD, 0.5, 64, 1.5);
		host.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(VenomItemItem.block));
		host.player.func_71059_n(zombie);
		assertEquals(9, zombie.func_70660_b(Effects.field_76421_d).func_76458_c());
	}

	@Test
	void theJumpRopeCallsTheMultitudeOfNineMinis() {
		host.wear(MultimouseItem.helmet, MultimouseItem.body, MultimouseItem.legs, MultimouseItem.boots);
		host.use(new ItemStack(MouseJumpRopeItem.block));
		// Both mini entity types are counted, and nine in all must appear from one use in the
		// Multimouse suit.
		List<Entity> minis = host.world.getEntities().stream().filter(e -> e.func_200600_R() == MultitudeEntity.entity || e.func_200600_R() == MultitudeSlimEntity.entity)
				.collect(Collectors.toList());
		assertEquals(9, minis.size());
		assertTrue(host.player.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).isSmall);
		((LivingEntity) minis.get(0)).func_184582_a(EquipmentSlotType.CHEST).func_190918_g(1);
		// One item is taken from the first mini's chest stack, yet the player's chest must still
		// hold the suit. So no mini may share the player's stack object.
		assertEquals(MultimouseItem.body, host.player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b(), "a mini's suit is its own copy");
	}

	@Test
	void theBullroarerGivesTheEagleOnlySixLiberations() {
		// Without the Eagle suit, the bullroarer must give no liberations. In the suit, one use
		// gives exactly 6 plus the five-minute effect.
		host.use(new ItemStack(EagleBullroarerItem.block));
		assertEquals(0, count(LiberationItem.block));
		host.wear(EagleItem.helmet, EagleItem.body, EagleItem.legs, EagleItem.boots);
		host.use(new ItemStack(EagleBullroarerItem.block));
		assertEquals(6, count(LiberationItem.block));
		assertTrue(host.player.func_70644_a(FiveMinutesPotionEffect.potion));
	}
}
