/*
 * Drives the preference command and its four suit screens through a Host. The tests check which
 * window class ends up in mc.field_71462_r, which suit number each button stores in the player's
 * capability variables, and which armour command the server receives at transformation. JUnit
 * Jupiter builds a new instance, and so a new Host, for each test method by default.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.DaizziEntity;
import com.ixtelin.miraculous.entity.PollenEntity;
import com.ixtelin.miraculous.gui.BeePreferenceGuiWindow;
import com.ixtelin.miraculous.gui.PeacockPreferenceGuiWindow;
import com.ixtelin.miraculous.gui.PigPreferenceGuiWindow;
import com.ixtelin.miraculous.gui.RabbitPreferenceGuiWindow;
import com.ixtelin.miraculous.item.BeeMiraculousItem;
import com.ixtelin.miraculous.item.PigMiraculousItem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

class PreferencesTest {
	private final Host host = new Host();
	private final Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Returns null when the entity lacks the capability, so the reflective reads below would then
	 * fail with a NullPointerException rather than a clear assertion.
	 */
	private static MiraculousModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void preferenceWithAnArgumentOpensItsScreenAndAMistakeOpensNone() {
		host.command("preference bee");
		assertInstanceOf(BeePreferenceGuiWindow.class, mc.field_71462_r);
		host.command("preference peacock");
		assertInstanceOf(PeacockPreferenceGuiWindow.class, mc.field_71462_r);
		host.command("preference pig");
		assertInstanceOf(PigPreferenceGuiWindow.class, mc.field_71462_r);
		host.command("preference rabbit");
		assertInstanceOf(RabbitPreferenceGuiWindow.class, mc.field_71462_r);
		// This runs before the two bad commands so the null checks below judge those commands, not
		// the rabbit screen opened just above.
		mc.field_195559_v.func_197961_a(0, 256, 0, 1, 0);
		host.command("preference");
		assertNull(mc.field_71462_r);
		host.command("preference ladybug");
		assertNull(mc.field_71462_r);
	}

	@Test
	void eachPreferenceButtonKeepsThePlayersChoice() throws Exception {
		// Each row holds the command argument, the label expected to store 0 and the label
		// expected to store 1. The first entry also names the field, so bee reads beeSuitId.
		String[][] screens = {{"bee", "Queen Bee", "Vesperia"}, {"peacock", "Generic", "Mayura"}, {"pig", "Pigella", "Alternate"}, {"rabbit", "Bunnyx", "White Rabbit"}};
		for (String[] screen : screens) {
			Field choice = MiraculousModVariables.PlayerVariables.class.getField(screen[0] + "SuitId");
			host.command("preference " + screen[0]);
			// The 1 button is clicked first, so the later 0 can only come from the other button
			// overwriting the stored 1, not from a starting value.
			host.click(screen[2]);
			assertNull(mc.field_71462_r);
			assertEquals(1, choice.getDouble(variables(host.player)), screen[2]);
			host.command("preference " + screen[0]);
			host.click(screen[1]);
			assertEquals(0, choice.getDouble(variables(host.player)), screen[1]);
		}
		host.command("preference bee");
		host.click("Vesperia");
		// Damage of Float.MAX_VALUE leaves no health to spare. The check then reads the variables
		// from the entity returned by the server's player list call, not from host.player.
		host.player.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
		assertEquals(1, variables(host.server.func_184103_al().func_232644_a_(host.player, false)).beeSuitId, "kept after death and respawn");
	}

	@Test
	void theBeeAndPigSuitsChosenArePutOnAtTheTransformation() {
		host.command("preference bee");
		host.click("Vesperia");
		host.command("preference pig");
		host.click("Alternate");
		// The miraculous goes in the main hand before the player acts on the spawned entity with
		// that same hand. The expected command names the chestplate for the Vesperia choice made
		// above.
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BeeMiraculousItem.block));
		host.player.func_190775_a(host.spawn(PollenEntity.entity, 1.5, 64, 0.5), Hand.MAIN_HAND);
		assertTrue(host.received("replaceitem entity @p armor.chest miraculous:vesperia_chestplate"));
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(PigMiraculousItem.block));
		host.player.func_190775_a(host.spawn(DaizziEntity.entity, 3.5, 64, 0.5), Hand.MAIN_HAND);
		assertTrue(host.received("replaceitem entity @p armor.chest miraculous:alternate_pigella_chestplate"));
	}
}
