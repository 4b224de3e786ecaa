/*
 * Tests transformation and powers: Tikki transforming a player who holds the earrings, the callout
 * game rule, the Shellter shield, and Plagg joining a Multimouse or Viperion suit, which the
 * unequip key splits again. Most checks look at the commands the host's server received, the
 * blocks in the world and MiraculousModVariables. tikkiClicked is the shared step: it spawns Tikki
 * next to the origin and right-clicks it with the given stack.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.block.ShellterBlockBlock;
import com.ixtelin.miraculous.entity.PlaggEntity;
import com.ixtelin.miraculous.entity.TikkiEntity;
import com.ixtelin.miraculous.item.CarapaceItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.LadybugItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;
import com.ixtelin.miraculous.item.MultimouseItem;
import com.ixtelin.miraculous.item.MultinoirItem;
import com.ixtelin.miraculous.item.SnakeNoirItem;
import com.ixtelin.miraculous.item.TurtleShieldItem;
import com.ixtelin.miraculous.item.ViperionItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class PowersTest {
	/**
	 * The transform callout's exact tellraw command; it is matched whole, so a change to its JSON
	 * must be made here too.
	 */
	private static final String CALLOUT = "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.ladybug.transform\"}]";
	private final Host host = new Host();

	/**
	 * Spawns Tikki at (1.5, 64, 0.5), puts the stack in the main hand and right-clicks Tikki with
	 * it; the spawned Tikki is returned so its state can be checked.
	 */
	private Entity tikkiClicked(ItemStack held) {
		Entity tikki = host.spawn(TikkiEntity.entity, 1.5, 64, 0.5);
		host.player.func_184611_a(Hand.MAIN_HAND, held);
		host.player.func_190775_a(tikki, Hand.MAIN_HAND);
		return tikki;
	}

	@Test
	void spotsOnTransformsThePlayerWhoRightClicksTikkiHoldingTheEarrings() {
		Entity tikki = tikkiClicked(new ItemStack(LadybugMiraculousItem.block));
		// Tikki is gone once the player has transformed.
		assertFalse(tikki.func_70089_S());
		assertTrue(host.received("replaceitem entity @p armor.chest miraculous:ladybug_chestplate"));
		assertTrue(host.received("clear @p miraculous:ladybug_miraculous"));
		assertTrue(host.received("give @p miraculous:ladybug_yoyo"));
		assertTrue(host.received("team join Ladybug " + host.player.func_110124_au()));
		assertTrue(host.received(CALLOUT));
		assertTrue(host.player.func_70644_a(Effects.field_188423_x));
	}

	@Test
	void tikkiStaysWhenClickedWithoutTheEarrings() {
		Entity tikki = tikkiClicked(ItemStack.field_190927_a);
		assertTrue(tikki.func_70089_S());
		// Without the earrings, not a single command is sent.
		assertTrue(host.server.getReceivedCommands().isEmpty());
	}

	@Test
	void theCalloutIsPostedOnlyWhileTheRuleIsOn() {
		// With the callout rule off, the team join must still be sent but CALLOUT must not.
		host.world.func_82736_K().func_223585_a(MiraculousCalloutsGameRule.gamerule).func_223570_a(false);
		tikkiClicked(new ItemStack(LadybugMiraculousItem.block));
		assertTrue(host.received("team join Ladybug " + host.player.func_110124_au()));
		assertFalse(host.received(CALLOUT));
	}

	@Test
	void shellterRaisesTheShellOncePerTransformation() {
		host.wear(CarapaceItem.helmet, CarapaceItem.body, CarapaceItem.legs, CarapaceItem.boots);
		// Using the shield in the full Carapace suit must put Shellter blocks around the player,
		// checked here at (2, 64, 0) and (0, 66, -1).
		host.use(new ItemStack(TurtleShieldItem.block));
		assertEquals(ShellterBlockBlock.block, host.world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c());
		assertEquals(ShellterBlockBlock.block, host.world.func_180495_p(new BlockPos(0, 66, -1)).func_177230_c());
		assertTrue(MiraculousModVariables.MapVariables.get(host.world).IsShellterOn);
		assertTrue(host.player.func_70644_a(FiveMinutesPotionEffect.potion));
		// One Shellter block is set to air; a second use in the same transformation must leave it
		// empty.
		host.world.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150350_a.func_176223_P());
		host.use(new ItemStack(TurtleShieldItem.block));
		assertTrue(host.world.func_175623_d(new BlockPos(2, 64, 0)));
	}

	@Test
	void plaggJoinsAWholeMultimouseOrViperionSuitOnlyAndTheUnequipKeyDividesThem() {
		// Rows 0 and 2 are the suits worn when Plagg is clicked, and rows 1 and 3 are the combined
		// suits that the unequip key splits.
		Item[][] suits = {{MultimouseItem.helmet, MultimouseItem.body, MultimouseItem.legs, MultimouseItem.boots},
				{MultinoirItem.helmet, MultinoirItem.body, MultinoirItem.legs, MultinoirItem.boots},
				{ViperionItem.helmet, ViperionItem.body, ViperionItem.legs, ViperionItem.boots},
				{SnakeNoirItem.helmet, SnakeNoirItem.body, SnakeNoirItem.legs, SnakeNoirItem.boots}};
		// For each pair: the expected firstUnificationSuit value, the chestplate the join sets and
		// the chestplate the unequip key gives back.
		String[][] names = {{"multimouse", "multinoir_chestplate", "multimouse_chestplate"}, {"snake", "snake_noir_chestplate", "viperion_chestplate"}};
		for (int i = 0; i < 2; i++) {
			// suits[2 * i] picks the Multimouse suit for i = 0 and the Viperion suit for i = 1.
			host.wear(suits[2 * i][0], suits[2 * i][1], suits[2 * i][2], suits[2 * i][3]);
			host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CatMiraculousItem.block));
			Entity plagg = host.spawn(PlaggEntity.entity, 1.5, 64, 0.5);
			host.player.func_190775_a(plagg, Hand.MAIN_HAND);
			assertFalse(plagg.func_70089_S());
			assertTrue(host.received("replaceitem entity @p armor.chest miraculous:" + names[i][1]));
			assertEquals(names[i][0], host.player.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).firstUnificationSuit);
			// The combined suit is put on directly before key 85 is pressed, which must give the
			// single-suit chestplate and the Cat jewel back.
			host.wear(suits[2 * i + 1][0], suits[2 * i + 1][1], suits[2 * i + 1][2], suits[2 * i + 1][3]);
			host.press(85);
			assertTrue(host.received("replaceitem entity @p armor.chest miraculous:" + names[i][2]));
			assertTrue(host.received("give @p miraculous:cat_miraculous"));
		}
		// In a full Ladybug suit, with the main hand last set to the Cat jewel inside the loop,
		// Plagg must stay and answer with a tellraw chat line.
		host.wear(LadybugItem.helmet, LadybugItem.body, LadybugItem.legs, LadybugItem.boots);
		Entity plagg = host.spawn(PlaggEntity.entity, 1.5, 64, 0.5);
		host.player.func_190775_a(plagg, Hand.MAIN_HAND);
		assertTrue(plagg.func_70089_S());
		assertTrue(host.received("tellraw @p {\"text\":\"<Plagg> Hey kid"));
	}
}
