/*
 * Checks the kwami mobs against a fresh Host: which items tempt them, whether the sounds they name
 * are registered, how sad variants turn happy when fed, how a jewel makes a kwami transform the
 * player, and how they take damage. The jewels map, keyed by kwami name, links entity registry
 * names to items. A registry path is stripped of "aqua_" and often "_sad" so that each variant
 * finds its jewel. kwamisAt and tempts are the probes shared by most tests, and several tests walk
 * every registered entity type, relying on that stripping to pick out the kwamis.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.*;
import com.ixtelin.miraculous.item.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.registries.ForgeRegistries;

class KwamisTest {
	private final Host host = new Host();

	/**
	 * Map.ofEntries builds an immutable map and throws on a duplicate key. There are fifteen
	 * entries, and the counts in the tests below rest on this set.
	 */
	private final Map<String, Item> jewels = Map.ofEntries(Map.entry("tikki", LadybugMiraculousItem.block), Map.entry("plagg", CatMiraculousItem.block),
			Map.entry("pollen", BeeMiraculousItem.block), Map.entry("trixx", FoxMiraculousItem.block), Map.entry("wayzz", TurtleMiraculousItem.block),
			Map.entry("duusu", PeacockMiraculousItem.block), Map.entry("nooroo", ButterflyMiraculousItem.block), Map.entry("sass", SnakeMiraculousItem.block),
			Map.entry("kaalki", HorseMiraculousItem.block), Map.entry("xuppu", MonkeyMiraculousItem.block), Map.entry("longg", DragonMiraculousItem.block),
			Map.entry("mullo", MouseMiraculousItem.block), Map.entry("fluff", RabbitMiraculousItem.block), Map.entry("daizzi", PigMiraculousItem.block),
			Map.entry("liiri", EagleMiraculousItem.block));

	/**
	 * Types of the living entities, players excluded, in the one-block box at (x, 64, z). BlockPos
	 * floors its coordinates, so 3.5 picks the block at 3, whose box spans 3 to 4 and holds a mob
	 * spawned at 3.5.
	 */
	private List<EntityType<?>> kwamisAt(double x, double z) {
		return host.world.func_217357_a(LivingEntity.class, new AxisAlignedBB(new BlockPos(x, 64, z))).stream().filter(e -> !(e instanceof PlayerEntity))
				.map(Entity::func_200600_R).collect(Collectors.toList());
	}

	/**
	 * True when any goal in the mob's field_70714_bg is a TemptGoal whose tempt ingredient matches
	 * a new one-item stack of the item.
	 */
	private static boolean tempts(MobEntity kwami, Item item) {
		return kwami.field_70714_bg.getGoals().stream()
				.anyMatch(g -> g.goal() instanceof TemptGoal && ((TemptGoal) g.goal()).getTemptItem().test(new ItemStack(item)));
	}

	@Test
	void everyKwamiFollowsItsJewelAndTheTreatsItIsShownWith() {
		// Only these five kwamis have a treat to check here; for the others the treat assertion
		// passes at once.
		Map<String, Item> treats = Map.of("tikki", RedMacaronItem.block, "plagg", CamembertItem.block, "xuppu", BananaItem.block, "mullo", CheeseItem.block,
				"wayzz", GreenMacaronItem.block);
		int kwamis = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Stripping turns a path such as "tikki_sad" into "tikki", so the sad and other
			// variants are looked up under the base kwami's jewel.
			String name = type.getRegistryName().func_110623_a().replace("aqua_", "").replace("_sad", "");
			if (!jewels.containsKey(name))
				continue;
			MobEntity kwami = host.spawn(type, 0.5, 64, 0.5);
			assertTrue(tempts(kwami, jewels.get(name)), type.getRegistryName() + " follows its jewel");
			assertTrue(!treats.containsKey(name) || tempts(kwami, treats.get(name)), type.getRegistryName() + " follows its treat");
			// Items.field_151031_f must tempt no kwami, which catches a tempt goal that accepts
			// any item.
			assertFalse(tempts(kwami, Items.field_151031_f), type.getRegistryName() + " follows anything");
			kwamis++;
		}
		// Counts every entity type whose stripped name is a jewel key. It expects 44 = 15 + 15 +
		// 14, so adding or removing a kwami type changes this number.
		assertEquals(15 + 15 + 14, kwamis);
	}

	@Test
	void everyKwamiThatNamesAnAmbientSoundFindsItRegistered() {
		List<String> silent = new java.util.ArrayList<>();
		// Each type is instantiated to check that it is a MobEntity. getDeclaredMethods skips
		// inherited methods, so only classes that declare func_184639_G themselves are checked,
		// and those that return null are listed. replaceAll with "aqua_|_sad" strips the same
		// parts as the replace calls in the first test.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.func_200721_a(host.world) instanceof MobEntity kwami && jewels.containsKey(type.getRegistryName().func_110623_a().replaceAll("aqua_|_sad", ""))
					&& java.util.Arrays.stream(kwami.getClass().getDeclaredMethods()).anyMatch(m -> m.getName().equals("func_184639_G")) && kwami.func_184639_G() == null)
				silent.add(type.getRegistryName().toString());
		// Comparing with an empty list makes a failure print every silent type at once.
		assertEquals(List.of(), silent);
	}

	@Test
	void aSadKwamiFedItsTreatBecomesHappyAndTheNextOneComesHappy() {
		// Sets IsTikkiSad to 1, the sad state that feeding is expected to end.
		MiraculousModVariables.MapVariables.get(host.world).IsTikkiSad = 1;
		Entity sad = host.spawn(TikkiSadEntity.entity, 3.5, 64, 3.5);
		// Two macarons are held: feeding must use exactly one, which leaves one in hand.
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(RedMacaronItem.block, 2));
		host.player.func_190775_a(sad, Hand.MAIN_HAND);
		assertEquals(List.of(TikkiEntity.entity), kwamisAt(3.5, 3.5));
		assertEquals(1, host.player.func_184614_ca().func_190916_E());
		// After one tick, a Ladybug box used on (9, 63, 9) must bring a happy Tikki at (9.5, 9.5),
		// so the sad state must be gone by then.
		host.tick(1);
		host.useOn(new ItemStack(LadybugMiraculousBoxItem.block), new BlockPos(9, 63, 9));
		assertEquals(List.of(TikkiEntity.entity), kwamisAt(9.5, 9.5));
	}

	@Test
	void everySadKwamiTurnsHappyOnItsOwnTreatOnlyAndOnceAboutIsNoLongerSad() throws Exception {
		// Each row holds the sad type, the happy type and the treat. Row i is first fed the treat
		// of row (i + 1) % rows.length, so every kwami is offered a wrong treat first; the last
		// row, Liiri at index 14, wraps to row 0's red macaron.
		Object[][] rows = {{TikkiSadEntity.entity, TikkiEntity.entity, RedMacaronItem.block}, {PlaggSadEntity.entity, PlaggEntity.entity, CamembertItem.block},
				{PollenSadEntity.entity, PollenEntity.entity, Items.field_226638_pX_}, {TrixxSadEntity.entity, TrixxEntity.entity, Items.field_222112_pR},
				{WayzzSadEntity.entity, WayzzEntity.entity, GreenMacaronItem.block}, {DuusuSadEntity.entity, DuusuEntity.entity, Items.field_151014_N},
				{NoorooSadEntity.entity, NoorooEntity.entity, Items.field_151106_aX}, {SassSadEntity.entity, SassEntity.entity, Items.field_151110_aK},
				{KaalkiSadEntity.entity, KaalkiEntity.entity, Items.field_151034_e}, {XuppuSadEntity.entity, XuppuEntity.entity, BananaItem.block},
				{LonggSadEntity.entity, LonggEntity.entity, Items.field_151127_ba}, {MulloSadEntity.entity, MulloEntity.entity, CheeseItem.block},
				{FluffSadEntity.entity, FluffEntity.entity, Items.field_151172_bF}, {DaizziSadEntity.entity, DaizziEntity.entity, Items.field_151174_bG},
				{LiiriSadEntity.entity, LiiriEntity.entity, Items.field_196087_aX}};
		// Liiri, the last, has no tick procedure
		String[] flags = {"IsTikkiSad", "IsPlaggSad", "IsPollenSad", "IsTrixxSad", "IsWayzzSad", "IsDuusuSad", "IsNoorooSad", "IsSassSad", "IsKaalkiSad",
				"IsXuppuSad", "IsLonggSad", "isMulloSad", "IsFluffSad", "IsDaizziSad"};
		MiraculousModVariables.MapVariables vars = MiraculousModVariables.MapVariables.get(host.world);
		// Reflection sets each flag to 1 by name. getField throws NoSuchFieldException and fails
		// the test if a name does not match a public field exactly, as with "isMulloSad" and its
		// lower-case i.
		for (String flag : flags)
			vars.getClass().getField(flag).setDouble(vars, 1);
		// In creative mode a fed treat is expected not to be used up, and the count of 1 asserted
		// on a one-item stack at the end of each round relies on this.
		host.player.func_71033_a(GameType.CREATIVE);
		for (int i = 0; i < rows.length; i++) {
			// Each kwami gets its own column, 3 blocks apart along x, so kwamisAt sees only that
			// kwami; for example i = 2 spawns at x 6.5.
			Entity sad = host.spawn((EntityType<?>) rows[i][0], 3 * i + 0.5, 64, 0.5);
			host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack((Item) rows[(i + 1) % rows.length][2]));
			host.player.func_190775_a(sad, Hand.MAIN_HAND);
			// After the wrong treat the sad type must still be there, alone.
			assertEquals(List.of(rows[i][0]), kwamisAt(3 * i + 0.5, 0.5), rows[i][0] + " fed " + rows[(i + 1) % rows.length][2]);
			host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack((Item) rows[i][2]));
			host.player.func_190775_a(sad, Hand.MAIN_HAND);
			assertEquals(List.of(rows[i][1]), kwamisAt(3 * i + 0.5, 0.5), rows[i][0] + " fed " + rows[i][2]);
			assertEquals(1, host.player.func_184614_ca().func_190916_E());
		}
		// One tick after every kwami has been made happy, each sad flag must be back at 0.
		host.tick(1);
		for (String flag : flags)
			assertEquals(0, vars.getClass().getField(flag).getDouble(vars), flag);
	}

	@Test
	void rightClickedByAPlayerWithItsJewelEveryHappyKwamiTransformsHim() {
		List<String> stayed = new java.util.ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Only "aqua_" is stripped, so the "_sad" types miss the map and are skipped: only
			// happy kwamis are checked.
			String name = type.getRegistryName().func_110623_a().replace("aqua_", "");
			if (!jewels.containsKey(name))
				continue;
			// Empty hand first: this click must leave the kwami in place.
			host.player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			Entity kwami = host.spawn(type, 3.5, 64, 3.5);
			host.player.func_190775_a(kwami, Hand.MAIN_HAND);
			assertEquals(List.of(type), kwamisAt(3.5, 3.5), type.getRegistryName() + " with an empty hand");
			// Then the jewel; any kwami still in the box after this click is listed.
			host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(jewels.get(name)));
			host.player.func_190775_a(kwami, Hand.MAIN_HAND);
			if (!kwamisAt(3.5, 3.5).isEmpty())
				stayed.add(type.getRegistryName().toString());
			// The kwami is removed whether or not it left, so the next type is checked alone at
			// the same spot.
			kwami.func_70106_y();
		}
		assertEquals(List.of(), stayed);
		// At least one of the transformations in the loop must have sent "team add CatNoir".
		assertTrue(host.received("team add CatNoir"));
	}

	@Test
	void aKwamiShrugsOffFallsAndShotsButIsGoneAtOnceWhenKilled() {
		LivingEntity tikki = host.spawn(TikkiSadEntity.entity, 3.5, 64, 3.5);
		// Fall damage and an arrow shot by the player are both refused (the call returns false),
		// however large the amount, and the kwami stays.
		assertFalse(tikki.func_70097_a(DamageSource.field_76379_h, 20000));
		assertFalse(tikki.func_70097_a(DamageSource.func_76353_a(new net.minecraft.entity.projectile.ArrowEntity(null, host.world), host.player), 20000));
		assertEquals(List.of(TikkiSadEntity.entity), kwamisAt(3.5, 3.5));
		// Plain damage from the player of 20000 must remove it at once, with no tick run between
		// the blow and the check.
		tikki.func_70097_a(DamageSource.func_76365_a(host.player), 20000);
		assertEquals(List.of(), kwamisAt(3.5, 3.5));
	}

	@Test
	void plaggHasUsedHisCataclysmOnceHeKills() {
		MobEntity plagg = host.spawn(PlaggEntity.entity, 3.5, 64, 3.5);
		ZombieEntity zombie = host.spawn(net.minecraft.entity.EntityType.field_200725_aD, 4.5, 64, 3.5);
		// The zombie takes damage attributed to plagg; the test checks the tag on plagg, not
		// whether the zombie died.
		zombie.func_70097_a(DamageSource.func_76358_a(plagg), 100);
		assertTrue(plagg.func_184216_O().contains("cataclysm_used"));
	}
}
