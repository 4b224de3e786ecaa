/*
 * Tests akumatized mobs. The target screen toggles which groups they attack, and hits make them
 * strike back. The akuma akumatizes the mob it reaches, and a dying or deakumatized mob turns back
 * into its vanilla form, freeing a weakened akuma or a butterfly. Helpers ask whether any target
 * goal would accept a candidate, open the target screen directly, and list entities of a type near
 * another entity.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.AkumaEntity;
import com.ixtelin.miraculous.entity.AkumatizedGolemEntity;
import com.ixtelin.miraculous.entity.AkumatizedPillagerEntity;
import com.ixtelin.miraculous.entity.AkumatizedSpiderEntity;
import com.ixtelin.miraculous.entity.AkumatizedVillagerEntity;
import com.ixtelin.miraculous.entity.AkumatizedZombieEntity;
import com.ixtelin.miraculous.entity.ButterflyEntity;
import com.ixtelin.miraculous.entity.MultitudeEntity;
import com.ixtelin.miraculous.entity.WeakAkumaEntity;
import com.ixtelin.miraculous.gui.AkumatizedTargetGUIGui;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

class AkumasTest {
	private final Host host = new Host();

	/** Would one of the mob's target goals take this candidate. */
	private static boolean attacks(MobEntity mob, LivingEntity candidate) {
		// Returns true when any NearestAttackableTargetGoal on the mob's target selector accepts
		// the candidate. The answer does not depend on what the mob is targeting now.
		return mob.field_70715_bh.getGoals().stream()
				.anyMatch(e -> e.goal() instanceof NearestAttackableTargetGoal && ((NearestAttackableTargetGoal<?>) e.goal()).canTarget(candidate));
	}

	/** No file of the mod opens the target screen: it is opened as NetworkHooks.openGui opens the mod's other screens. */
	private void openTargetScreen() {
		BlockPos pos = host.player.func_233580_cy_();
		// The container reads the screen's block position back from its buffer. That is the same
		// pos that openGui receives.
		NetworkHooks.openGui(host.player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("AkumatizedTargetGUI");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return new AkumatizedTargetGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	private <T extends Entity> List<T> near(Class<T> type, Entity at) {
		// The box is the entity's block grown by 2 in every direction, 5 blocks across. Mobs
		// summoned 10 blocks apart never share one.
		return host.world.func_217357_a(type, new AxisAlignedBB(at.func_233580_cy_()).func_186662_g(2));
	}

	@Test
	void aTargetButtonSwitchesItsGroupOnAndAnAkumatizedMobThenAttacksOnlyTargetedGroups() {
		MobEntity mob = host.summon(AkumatizedZombieEntity.entity, 5, 64, 5);
		LivingEntity villager = host.spawn(EntityType.field_200756_av, 8, 64, 5), golem = host.spawn(EntityType.field_200757_aw, 8, 64, 8),
				pillager = host.spawn(EntityType.field_220350_aJ, 5, 64, 8), zombie = host.spawn(EntityType.field_200725_aD, 2, 64, 2),
				animal = host.spawn(MultitudeEntity.entity, 2, 64, 8);
		// Clicking Villagers sets the villager group in the map variables on the server and on the
		// client. The assertions show that the group also covers the golem.
		openTargetScreen();
		host.click("Villagers");
		assertTrue(MiraculousModVariables.MapVariables.get(host.world).VillagersTargeted);
		assertTrue(MiraculousModVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e).VillagersTargeted, "the client agrees");
		assertTrue(attacks(mob, villager) && attacks(mob, golem));
		// Every other group, the player included, stays untargeted.
		for (LivingEntity other : List.of(host.player, pillager, zombie, animal))
			assertFalse(attacks(mob, other), other.toString());
		// Groups add up: Illagers joins the villagers rather than replacing them. A second
		// Villagers click turns off only that group.
		host.click("Illagers");
		assertTrue(attacks(mob, pillager));
		assertFalse(attacks(mob, host.player));
		host.click("Villagers");
		assertFalse(attacks(mob, villager));
		assertTrue(attacks(mob, pillager));
	}

	@Test
	void selectAllTargetsEveryGroupAndClearAllNone() {
		MobEntity mob = host.summon(AkumatizedZombieEntity.entity, 5, 64, 5);
		List<LivingEntity> everyone = List.of(host.player, host.spawn(EntityType.field_200756_av, 8, 64, 5), host.spawn(EntityType.field_200757_aw, 8, 64, 8),
				host.spawn(EntityType.field_220350_aJ, 5, 64, 8), host.spawn(EntityType.field_200748_an, 2, 64, 2), host.spawn(MultitudeEntity.entity, 2, 64, 8));
		openTargetScreen();
		// Select All and Clear All switch every group at once. X then closes the screen.
		host.click("Select All");
		for (LivingEntity target : everyone)
			assertTrue(attacks(mob, target), target.toString());
		host.click("Clear All");
		for (LivingEntity target : everyone)
			assertFalse(attacks(mob, target), target.toString());
		host.click("X");
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void playersSparesTheHeroesThatHeroesTargets() {
		MobEntity mob = host.summon(AkumatizedZombieEntity.entity, 5, 64, 5);
		openTargetScreen();
		host.click("Players");
		assertTrue(attacks(mob, host.player));
		// Carrying a hero item makes the player a hero, which Players alone no longer targets even
		// after setAttackTarget. Heroes turns him back into a target.
		host.player.field_71071_by.func_70441_a(new ItemStack(LadybugYoyoItem.block));
		mob.func_70624_b(host.player);
		assertFalse(attacks(mob, host.player));
		host.click("Heroes");
		assertTrue(attacks(mob, host.player));
	}

	@Test
	void anAkumatizedMobStrikesBackAtWhoeverHitsItButHawkMoth() {
		MobEntity golem = host.summon(AkumatizedGolemEntity.entity, 2, 64, 2);
		// This finds the mob's HurtByTargetGoal on its target selector; orElseThrow fails the test
		// if there is none.
		Goal revenge = golem.field_70715_bh.getGoals().stream().map(GoalSelector.Entry::goal).filter(g -> g instanceof HurtByTargetGoal).findFirst().orElseThrow();
		// The goal won't start before the golem is hit. After the player hits it, the goal starts.
		// Once the player carries the butterfly cane, the same player is exempt.
		assertFalse(revenge.func_75250_a());
		host.player.func_71059_n(golem);
		assertTrue(revenge.func_75250_a());
		host.player.field_71071_by.func_70441_a(new ItemStack(ButterflyCaneItem.block));
		assertFalse(revenge.func_75250_a());
	}

	@Test
	void theAkumaAkumatizesTheMobItReaches() {
		ZombieEntity zombie = host.spawn(EntityType.field_200725_aD, 5, 64, 5);
		MobEntity akuma = host.summon(AkumaEntity.entity, 5, 64.5, 5);
		akuma.func_70624_b(zombie);
		// One tick after being aimed, the akuma reaches the zombie, and both are removed. Exactly
		// one akumatized zombie appears, and five more ticks leave it at one, so it is not
		// duplicated.
		host.tick(1);
		assertTrue(zombie.isRemoved() && akuma.isRemoved());
		assertEquals(1, near(AkumatizedZombieEntity.CustomEntity.class, zombie).size());
		host.tick(5);
		assertEquals(1, near(AkumatizedZombieEntity.CustomEntity.class, zombie).size());
	}

	@Test
	void aDyingAkumatizedMobIsItselfAgainAndLadybugLiberatesItsWeakenedAkuma() {
		// Each akumatized type maps to the vanilla class it turns back into when it dies.
		Map<EntityType<?>, Class<? extends Entity>> freed = Map.of(AkumatizedZombieEntity.entity, ZombieEntity.class, AkumatizedGolemEntity.entity, IronGolemEntity.class,
				AkumatizedSpiderEntity.entity, SpiderEntity.class, AkumatizedVillagerEntity.entity, VillagerEntity.class);
		int x = 0;
		Entity weak = null;
		for (Map.Entry<EntityType<?>, Class<? extends Entity>> e : freed.entrySet()) {
			// Each mob is summoned 10 blocks further along x, so near() sees only the drops of
			// that mob.
			MobEntity mob = host.summon(e.getKey(), x += 10, 64, 5);
			// 1000 damage kills each of these mobs outright, as the isAlive check confirms.
			mob.func_70097_a(DamageSource.field_76377_j, 1000);
			assertFalse(mob.func_70089_S());
			assertEquals(1, near(e.getValue(), mob).size(), e.getValue().getSimpleName());
			assertEquals(1, near(WeakAkumaEntity.CustomEntity.class, mob).size());
			// The loop keeps the last weakened akuma. Map.of has no fixed order, but any one of
			// them serves the check below.
			weak = near(WeakAkumaEntity.CustomEntity.class, mob).get(0);
		}
		// An empty hand does not liberate the weakened akuma. Holding the ladybug yoyo does, and
		// leaves one butterfly in its place.
		host.player.func_190775_a(weak, Hand.MAIN_HAND);
		assertFalse(weak.isRemoved());
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(LadybugYoyoItem.block));
		host.player.func_190775_a(weak, Hand.MAIN_HAND);
		assertTrue(weak.isRemoved());
		assertEquals(1, near(ButterflyEntity.CustomEntity.class, weak).size());
	}

	@Test
	void theButterflyCaneDeakumatizesTheMobItsHolderRightClicks() {
		AkumatizedPillagerEntity.CustomEntity mob = host.summon(AkumatizedPillagerEntity.entity, 2, 64, 2);
		// An empty hand leaves the pillager as it is. With the cane held, the same right click
		// removes it and leaves a vanilla pillager and a butterfly.
		host.player.func_190775_a(mob, Hand.MAIN_HAND);
		assertFalse(mob.isRemoved());
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ButterflyCaneItem.block));
		host.player.func_190775_a(mob, Hand.MAIN_HAND);
		assertTrue(mob.isRemoved());
		assertEquals(1, near(PillagerEntity.class, mob).size());
		assertEquals(1, near(ButterflyEntity.CustomEntity.class, mob).size());
		// For the zombie, the test checks that the host received summon commands for a vanilla
		// zombie and a butterfly.
		MobEntity zombie = host.summon(AkumatizedZombieEntity.entity, 8, 64, 8);
		host.player.func_190775_a(zombie, Hand.MAIN_HAND);
		assertTrue(zombie.isRemoved());
		assertTrue(host.received("summon minecraft:zombie") && host.received("summon miraculous:butterfly"));
	}

	@Test
	void theAbilityKeyWithTheButterflyCaneCallsEveryAkumaBack() {
		MobEntity akuma = host.summon(AkumaEntity.entity, 10, 70, 10), mob = host.summon(AkumatizedZombieEntity.entity, 5, 64, 5);
		// Two ticks show both alive before the key press. One tick after the ability key is
		// pressed with the cane in hand, both the akuma and the akumatized mob are gone.
		host.tick(2);
		assertTrue(akuma.func_70089_S() && mob.func_70089_S());
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ButterflyCaneItem.block));
		host.press(82);
		host.tick(1);
		assertTrue(akuma.isRemoved() && mob.isRemoved());
	}
}
