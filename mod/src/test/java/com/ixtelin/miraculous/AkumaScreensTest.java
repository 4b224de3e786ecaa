/*
 * Tests the akuma and Amok screens through a test host. An akuma reaching the player opens the
 * akuma choice window, whose buttons either akumatize the player or refuse. The Amok feather opens
 * a screen whose buttons summon sentimonsters. Each test checks the commands the host recorded,
 * the player's capability variables and the screen currently open.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.AkumaEntity;
import com.ixtelin.miraculous.entity.PigSentimonsterEntity;
import com.ixtelin.miraculous.entity.RabbitSentimonsterEntity;
import com.ixtelin.miraculous.gui.PlayerAkumasGuiWindow;
import com.ixtelin.miraculous.item.AmokFeatherItem;
import com.ixtelin.miraculous.item.GigantitanItem;
import com.ixtelin.miraculous.item.Miraculous_ArmorItem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.MobEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class AkumaScreensTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own host and world.
	 */
	private final Host host = new Host();
	private final Minecraft mc = Minecraft.func_71410_x();

	/** An akuma flies into the player, as its target goal sends it. */
	private MobEntity akumaReachesThePlayer() {
		// The akuma is aimed at the player, and the test expects one tick to be enough for it to
		// reach him.
		MobEntity akuma = host.summon(AkumaEntity.entity, 0.5, 64.5, 0.5);
		akuma.func_70624_b(host.player);
		host.tick(1);
		return akuma;
	}

	/**
	 * orElse(null) means that if the capability is missing, the callers' field reads throw instead
	 * of passing.
	 */
	private MiraculousModVariables.PlayerVariables vars() {
		return host.player.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void anAkumaReachingAPlayerOffersHimAkumasAndGigantitanMakesHimABigVillainUntilHeUnequips() {
		// Once the akuma reaches the player it is removed, and the choice window opens instead.
		assertTrue(akumaReachesThePlayer().isRemoved());
		assertInstanceOf(PlayerAkumasGuiWindow.class, mc.field_71462_r);
		host.click("Gigantitan", 0);
		assertTrue(vars().isBig && vars().isPlayerAkumatized);
		assertTrue(host.received("replaceitem entity @p armor.head miraculous:gigantitan_helmet{"));
		assertTrue(host.received("replaceitem entity @p armor.feet miraculous:gigantitan_boots{"));
		assertNull(mc.field_71462_r);
		// the suit the command puts on keeps the chestplate it replaced; the unequip key gives that back
		ItemStack suit = new ItemStack(GigantitanItem.body);
		// The original chestplate, written to NBT, is stored under AkumatizedItem on the suit.
		// This is what the unequip key restores.
		suit.func_196082_o().func_218657_a("AkumatizedItem", new ItemStack(Miraculous_ArmorItem.body).func_77955_b(new CompoundNBT()));
		host.player.func_184201_a(EquipmentSlotType.CHEST, suit);
		// One tick lets the big suit be noticed, and a height scale command of 10 is issued for
		// the player's UUID.
		host.tick(1);
		assertTrue(host.received("scale set pehkui:height 10 " + host.player.func_110124_au()));
		// After the key press, the chestplate is back, both flags are cleared, and height is
		// scaled back to 1.
		host.press(85);
		assertSame(Miraculous_ArmorItem.body, host.player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertFalse(vars().isBig || vars().isPlayerAkumatized);
		assertTrue(host.received("scale set pehkui:height 1 " + host.player.func_110124_au()));
	}

	@Test
	void denyRefusesTheAkumaAndBubblerSuitsHimUpKeepingHisArmor() {
		akumaReachesThePlayer();
		host.click("Deny", 0);
		assertNull(mc.field_71462_r);
		assertFalse(vars().isPlayerAkumatized);
		host.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Miraculous_ArmorItem.helmet));
		// A second akuma reaches the player, now wearing a helmet, to check that the Bubbler suit
		// keeps it. The replaceitem command carries the old helmet under AkumatizedItem, along
		// with binding and vanishing curses.
		akumaReachesThePlayer();
		host.click("Bubbler", 0);
		assertTrue(vars().isPlayerAkumatized);
		assertTrue(host.received("replaceitem entity @p armor.head miraculous:bubbler_helmet{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}],"
				+ "AkumatizedItem:{id:\"miraculous:miraculous_armor_helmet\",Count:1"));
		assertTrue(host.received("replaceitem entity @p armor.legs miraculous:bubbler_leggings{"));
		assertNull(mc.field_71462_r);
	}

	@Test
	void theAmokFeatherOpensTheAmokScreenWhoseButtonsSummonTheirSentimonsters() {
		BlockPos pos = host.player.func_233580_cy_();
		// Sentimonsters are counted in a box grown one block around the player's block, so 3
		// blocks on each side.
		AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(1);
		host.use(new ItemStack(AmokFeatherItem.block));
		host.click(" ", 2);
		assertEquals(1, host.world.func_217357_a(PigSentimonsterEntity.CustomEntity.class, around).size());
		assertNull(mc.field_71462_r);
		host.use(new ItemStack(AmokFeatherItem.block));
		host.click(" Rabbit", 0);
		assertEquals(1, host.world.func_217357_a(RabbitSentimonsterEntity.CustomEntity.class, around).size());
		// Both summons stay, two mobs in all, so the second click added a sentimonster rather than
		// replacing the first.
		assertEquals(2, host.world.func_217357_a(MobEntity.class, around).size());
	}
}
