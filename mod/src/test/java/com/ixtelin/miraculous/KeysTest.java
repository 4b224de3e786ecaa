/*
 * Checks what the ability and unequip keys do, using a shared Host for key presses, worn armour
 * and the commands the server received. It covers three things. Unequipping must remove the
 * five-minute timer, reset LuckyCharmOn, set IsTikkiSad and send the detransform chat line. The
 * ability must summon exactly one lucky charm per transformation. A dying charm must drop a lucky
 * charm tool. The older map-driven unequip procedure is also called directly, to check the dragon
 * call-out.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.ixtelin.miraculous.entity.LuckyCharmEntity;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.LadybugItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.RyukoItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.procedures.UnequipMiraculousOnKeyPressedProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;

class KeysTest {
	private final Host host = new Host();

	private List<Entity> charms() {
		// Finds lucky charm entities in a box spanning -5 to 5 on x and z and heights 60 to 70. It
		// matches on entity type, so any other entity in that space is ignored.
		return host.world.func_175647_a(Entity.class, new AxisAlignedBB(-5, 60, -5, 5, 70, 5), e -> e.func_200600_R() == LuckyCharmEntity.entity);
	}

	@Test
	void theUnequipKeyDetransformsLadybug() {
		host.wear(LadybugItem.helmet, LadybugItem.body, LadybugItem.legs, LadybugItem.boots);
		// 6000 ticks is the five-minute timer at the standard 20 ticks per second, and
		// detransforming must remove it.
		host.player.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, 6000));
		// The flag is set beforehand so the test can see the unequip path reset it to false.
		MiraculousModVariables.MapVariables.get(host.world).LuckyCharmOn = true;
		host.press(85);
		assertTrue(host.received("clear @p miraculous:ladybug_yoyo"));
		assertTrue(host.received("give @p miraculous:ladybug_miraculous"));
		assertTrue(host.received("summon miraculous:tikki_sad"));
		assertTrue(host.received("tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.ladybug.detransform\"}]"));
		assertFalse(host.player.func_70644_a(FiveMinutesPotionEffect.potion));
		assertFalse(MiraculousModVariables.MapVariables.get(host.world).LuckyCharmOn);
		assertEquals(1, MiraculousModVariables.MapVariables.get(host.world).IsTikkiSad);
	}

	@Test
	void theOlderUnequipProcedureCallsOutTheDragonInTheDragonSuit() {
		host.player.field_71071_by.func_70441_a(new ItemStack(DragonSwordItem.block));
		host.wear(RyukoItem.helmet, RyukoItem.body, RyukoItem.legs, RyukoItem.boots);
		// The procedure reads its inputs by name from this map: the entity, x, y and z as doubles,
		// and the world.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", host.player);
		dependencies.put("x", 0.0);
		dependencies.put("y", 64.0);
		dependencies.put("z", 0.0);
		dependencies.put("world", host.world);
		UnequipMiraculousOnKeyPressedProcedure.executeProcedure(dependencies);
		assertTrue(host.received("tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.dragon.detransform\"}]"));
	}

	@Test
	void theUnequipKeyWantsTheWholeSuitAndAPressWithNoScreenOpen() {
		// The first press, with a vanilla item in the last armour slot instead of the Ladybug
		// boots, must send nothing.
		host.wear(LadybugItem.helmet, LadybugItem.body, LadybugItem.legs, Items.field_151151_aj);
		host.press(85);
		host.wear(LadybugItem.helmet, LadybugItem.body, LadybugItem.legs, LadybugItem.boots);
		// A key event with action 2, which GLFW uses for a repeat rather than a press, must not
		// trigger. The press after it, made with a chat screen open, must not trigger either.
		Minecraft.func_71410_x().field_195559_v.func_197961_a(0, 85, 0, 2, 0);
		Minecraft.func_71410_x().func_147108_a(new Screen(new StringTextComponent("chat")) {
		});
		host.press(85);
		// None of the three attempts may have sent any command.
		assertTrue(host.server.getReceivedCommands().isEmpty());
	}

	@Test
	void theAbilityKeyCallsTheLuckyCharmOncePerTransformation() {
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(LadybugYoyoItem.block));
		host.press(82);
		assertEquals(1, charms().size());
		// The summoned charm must stand at height 66, within 0.01.
		assertEquals(66, charms().get(0).func_226278_cu_(), 0.01);
		assertTrue(host.received("tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Lucky Charm!\"}]"));
		assertTrue(host.received("kill @e[type=miraculous:lucky_charm]"));
		assertTrue(MiraculousModVariables.MapVariables.get(host.world).LuckyCharmOn);
		// The ability starts the five-minute timer, and one tick has already counted off the 6000.
		assertEquals(6000 - 1, host.player.func_70660_b(FiveMinutesPotionEffect.potion).func_76459_b());
		// A second press in the same transformation must not add another charm.
		host.press(82);
		assertEquals(1, charms().size());
	}

	@Test
	void theLuckyCharmDropsALuckyCharmToolWhenItDies() {
		Entity charm = host.spawn(LuckyCharmEntity.entity, 2, 64, 2);
		// The test relies on 100 generic damage killing the charm so that its drop appears inside
		// the box around the spawn point.
		charm.func_70097_a(DamageSource.field_76377_j, 100);
		List<ItemEntity> drops = host.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(0, 60, 0, 4, 68, 4));
		assertEquals(1, drops.size());
		// Any item whose registry path starts with lucky_charm_ passes, so the drop can be any of
		// the items named that way.
		assertTrue(drops.get(0).func_92059_d().func_77973_b().getRegistryName().func_110623_a().startsWith("lucky_charm_"));
	}
}
