/*
 * Covers the Miracle Box block: filling it with the miracleboxfull command, spilling its contents
 * when broken, the advancement for holding it, and storing it in the Phonograph behind a password.
 * place() puts a box on a new stone block and returns where the box landed. jewelsIn() reads every
 * slot's item through the Forge item handler capability. ALL fixes the expected slot order of the
 * fourteen jewels.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.block.MiracleBoxBlock;
import com.ixtelin.miraculous.block.PhonographBlock;
import com.ixtelin.miraculous.item.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class MiracleBoxTest {
	private final Host host = new Host();

	/**
	 * Sets stone at (x, 63, 5) and uses a two-box stack on it. The box must land one block up and
	 * one box must stay in hand, so the returned position is the box's, at y 64.
	 */
	private BlockPos place(int x) {
		BlockPos pos = new BlockPos(x, 63, 5);
		host.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		host.useOn(new ItemStack(MiracleBoxBlock.block, 2), pos);
		assertEquals(MiracleBoxBlock.block, host.world.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertEquals(1, host.player.func_184614_ca().func_190916_E());
		return pos.func_177984_a();
	}

	private List<Item> jewelsIn(BlockPos pos) {
		// orElse(null) means a block entity without the capability makes getSlots throw a
		// NullPointerException, failing the test.
		IItemHandler box = host.world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		List<Item> items = new ArrayList<>();
		// Every slot is listed, empty ones included, so the list is as long as the slot count.
		for (int i = 0; i < box.getSlots(); i++)
			items.add(box.getStackInSlot(i).func_77973_b());
		return items;
	}

	private final List<Item> ALL = List.of(LadybugMiraculousItem.block, CatMiraculousItem.block, ButterflyMiraculousItem.block, PeacockMiraculousItem.block,
			TurtleMiraculousItem.block, FoxMiraculousItem.block, BeeMiraculousItem.block, MonkeyMiraculousItem.block, DragonMiraculousItem.block,
			RabbitMiraculousItem.block, HorseMiraculousItem.block, SnakeMiraculousItem.block, MouseMiraculousItem.block, PigMiraculousItem.block);

	@Test
	void afterMiracleBoxFullAPlacedBoxHoldsEveryJewel() {
		host.command("miracleboxfull");
		// Equality with ALL checks both which jewels the box holds and their slot order; a
		// missing, extra or moved jewel fails.
		assertEquals(ALL, jewelsIn(place(2)));
	}

	@Test
	void clearedTheNextBoxIsEmptyAndABrokenBoxLetsItsJewelsFall() {
		host.command("miracleboxfull yes");
		BlockPos full = place(2);
		host.command("miracleboxfull clear");
		// Empty slots are dropped by comparing each item with the empty stack's item, so only
		// jewels left over in the new box would remain.
		assertEquals(List.of(), jewelsIn(place(6)).stream().filter(i -> i != ItemStack.field_190927_a.func_77973_b()).collect(Collectors.toList()));
		host.world.func_175655_b(full, false);
		// Breaking the full box must spill exactly ALL.size() item entities within one block of
		// it, one per jewel.
		assertEquals(ALL.size(), host.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(full).func_186662_g(1)).size());
	}

	@Test
	void holdingAJewelOrTheBoxGrantsTheMiracleBoxAdvancement() {
		Advancement adv = host.server.func_191949_aK().func_192778_a(new ResourceLocation("miraculous:miracle_box_ad"));
		// The advancement is checked on ticks: a tick with nothing held leaves it ungranted, and a
		// second tick after the box is added grants it.
		host.tick(1);
		assertFalse(host.player.func_192039_O().func_192747_a(adv).func_192105_a());
		host.player.field_71071_by.func_70441_a(new ItemStack(MiracleBoxBlock.block));
		host.tick(1);
		assertTrue(host.player.func_192039_O().func_192747_a(adv).func_192105_a());
	}

	/** Right-clicks the Phonograph, types the password and presses Enter; returns what the player is told. */
	private String enter(BlockPos phonograph, String password) {
		// Uses the phonograph with an empty hand, which is expected to open its screen; the first
		// text field on that screen takes the password.
		host.useOn(ItemStack.field_190927_a, phonograph);
		Minecraft.func_71410_x().field_71462_r.func_231039_at__().stream().filter(w -> w instanceof TextFieldWidget).map(w -> (TextFieldWidget) w).findFirst()
				.orElseThrow().func_146180_a(password);
		// Clicking Enter must close the screen; the reply is then read from the player's last
		// status message.
		host.click("Enter");
		assertEquals(null, Minecraft.func_71410_x().field_71462_r);
		return host.player.getLastStatusMessage().getString();
	}

	@Test
	void thePhonographKeepsTheBoxBehindItsPasswordAndGivesItBack() {
		BlockPos phonograph = new BlockPos(0, 64, 9);
		host.world.func_175656_a(phonograph, PhonographBlock.block.func_176223_P());
		// With no box stored and none held, any password gets the "no Miracle Box" reply.
		assertEquals("There seems to be no Miracle Box inside here right now.", enter(phonograph, ""));
		host.player.field_71071_by.func_70299_a(8, new ItemStack(MiracleBoxBlock.block)); // away from the hand that right-clicks
		assertEquals("Your Miracle Box is being safley stored in the Phonograph.", enter(phonograph, ""));
		assertFalse(host.player.field_71071_by.func_70431_c(new ItemStack(MiracleBoxBlock.block)));
		assertTrue(MiraculousModVariables.MapVariables.get(host.world).IsMiracleBoxStored);
		// A wrong password keeps the box stored and out of the inventory.
		assertEquals("You entered the wrong password.", enter(phonograph, "tikki"));
		assertFalse(host.player.field_71071_by.func_70431_c(new ItemStack(MiracleBoxBlock.block)));
		// The empty password that stored the box opens it: entering it again returns the box and
		// clears IsMiracleBoxStored.
		enter(phonograph, "");
		assertTrue(host.player.field_71071_by.func_70431_c(new ItemStack(MiracleBoxBlock.block)));
		assertFalse(MiraculousModVariables.MapVariables.get(host.world).IsMiracleBoxStored);
	}
}
