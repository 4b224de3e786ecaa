/*
 * Opens the Voyage screen by giving the player a horseshoe and pressing a key, then drives its
 * buttons and text fields. The checks read the teleport commands the server records. lastCommand
 * reads only the newest recorded command, so each check sees the latest teleport. The tests cover
 * typed coordinates, five stored waypoints, an unset waypoint, and the five-minute effect, which
 * creative mode is expected to skip.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.gui.VoyageGui;
import com.ixtelin.miraculous.gui.VoyageGuiWindow;
import com.ixtelin.miraculous.gui.VoyageWaypointsGui;
import com.ixtelin.miraculous.gui.VoyageWaypointsGuiWindow;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

class VoyageTest {
	private final Host host = new Host();
	private final Minecraft mc = Minecraft.func_71410_x();

	/** The horse hero (who carries the horseshoe) presses the ability key R. */
	private void openVoyage() {
		host.player.field_71071_by.func_70441_a(new ItemStack(HorseshoeItem.block));
		host.press(82);
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing was received, since the index size - 1 is then
	 * -1.
	 */
	private String lastCommand() {
		List<String> received = host.server.getReceivedCommands();
		return received.get(received.size() - 1);
	}

	@Test
	void theAbilityKeyOpensVoyageWhoseButtonsReachTheWaypointsAndBack() {
		openVoyage();
		assertInstanceOf(VoyageGuiWindow.class, mc.field_71462_r);
		// The button labelled with two spaces leads to the waypoint screen. Each screen change is
		// checked on both the window class and the player's field_70070_bA.
		host.click("  ", 0);
		assertInstanceOf(VoyageWaypointsGuiWindow.class, mc.field_71462_r);
		assertInstanceOf(VoyageWaypointsGui.GuiContainerMod.class, host.player.field_71070_bA);
		host.click("Back", 0);
		assertInstanceOf(VoyageGuiWindow.class, mc.field_71462_r);
		assertInstanceOf(VoyageGui.GuiContainerMod.class, host.player.field_71070_bA);
	}

	@Test
	void goToTheTypedCoordinatesTeleportsThereAndStartsTheFiveMinutes() {
		openVoyage();
		// Text fields are taken in widget order. The expected command shows the first three as x,
		// y and z, and the fourth, set to 1, as selecting the_nether.
		List<TextFieldWidget> inputs = mc.field_71462_r.func_231039_at__().stream().filter(w -> w instanceof TextFieldWidget).map(w -> (TextFieldWidget) w).toList();
		inputs.get(0).func_146180_a("100");
		inputs.get(1).func_146180_a("70");
		inputs.get(2).func_146180_a("-20");
		inputs.get(3).func_146180_a("1");
		host.click("Go", 0);
		assertEquals("execute in minecraft:the_nether run tp @p 100 70 -20", lastCommand());
		// 6000 is five minutes at 20 ticks per second, and the test expects one less.
		assertEquals(6000 - 1, host.player.func_70660_b(FiveMinutesPotionEffect.potion).func_76459_b());
		assertNull(mc.field_71462_r);
	}

	@Test
	void eachWaypointKeepsWhereItWasSetAndItsGoTeleportsThereWithoutTheFiveMinutesInCreative() {
		host.player.func_71033_a(GameType.CREATIVE);
		openVoyage();
		host.click("  ", 0);
		// Waypoint i is set at 10i+0.5, 60+i, -i, so for i = 2 that is 20.5, 62, -2.
		for (int i = 1; i <= 5; i++) {
			host.player.func_70012_b(10 * i + 0.5, 60 + i, -i, 0, 0);
			host.click("Set Waypoint " + i, 0);
		}
		mc.field_195559_v.func_197961_a(0, 256, 0, 1, 0);
		host.player.func_70012_b(0.5, 64, 0.5, 0, 0);
		for (int i = 1; i <= 5; i++) {
			openVoyage();
			host.click("  ", 0);
			// The second argument picks among buttons with the same label, so Go index i-1 is
			// waypoint i. For i = 2 the expected command ends 20.5 62.0 -2.0, because the sums are
			// doubles and print with a decimal point.
			host.click("Go", i - 1);
			assertEquals("execute in minecraft:overworld run tp @p " + (10 * i + 0.5) + " " + (60.0 + i) + " " + (double) -i, lastCommand());
			assertNull(mc.field_71462_r);
		}
		assertNull(host.player.func_70660_b(FiveMinutesPotionEffect.potion));
	}

	@Test
	void aWaypointSetInTheNetherLeadsBackThereButAnUnsetOneGoesNowhere() {
		// This world is the one the later command names the_nether.
		host.player.field_70170_p = host.server.func_71218_a(World.field_234919_h_);
		openVoyage();
		host.click("  ", 0);
		host.click("Set Waypoint 1", 0);
		// Go index 1 is waypoint 2, which was never set, so no execute command and no effect may
		// follow.
		host.click("Go", 1);
		assertFalse(host.received("execute"));
		assertEquals("Sorry, this waypoint isn't set.", host.player.getLastStatusMessage().getString());
		assertNull(mc.field_71462_r);
		assertNull(host.player.func_70660_b(FiveMinutesPotionEffect.potion));
		openVoyage();
		host.click("  ", 0);
		host.click("Go", 0);
		// 0.5 64.0 0.5 is where waypoint 1 was set, sent back with the nether name.
		assertEquals("execute in minecraft:the_nether run tp @p 0.5 64.0 0.5", lastCommand());
		assertEquals(6000 - 1, host.player.func_70660_b(FiveMinutesPotionEffect.potion).func_76459_b());
	}
}
