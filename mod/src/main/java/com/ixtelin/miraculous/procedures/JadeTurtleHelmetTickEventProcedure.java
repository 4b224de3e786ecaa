/*
 * Swaps the head armour between helmet items depending on whether JadeTurtleShieldeItem.block is
 * in the main hand. Holding it while wearing JadeTurtleShieldItem.helmet switches the head to
 * miraculous:jade_turtle_helmet. Not holding it while wearing JadeTurtleItem.helmet switches the
 * head to miraculous:jade_turtle_shield_helmet. Any other pairing changes nothing. The swap is a
 * replaceitem command run on a server world from (x, y, z), and a missing or null dependency
 * aborts the call.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.JadeTurtleItem;
import com.ixtelin.miraculous.item.JadeTurtleShieldItem;
import com.ixtelin.miraculous.item.JadeTurtleShieldeItem;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class JadeTurtleHelmetTickEventProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure JadeTurtleHelmetTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure JadeTurtleHelmetTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure JadeTurtleHelmetTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure JadeTurtleHelmetTickEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure JadeTurtleHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Armour index 3 is the head slot. A non-living entity reads the empty stack, whose item
		// matches neither helmet, so no swap happens.
		Item helmet = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b();
		boolean shieldInHand = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == JadeTurtleShieldeItem.block;
		// The hat is the Jade Turtle's shield: worn on the head, unless it is held as the shield
		String newHelmet = "";
		// Each branch requires the very helmet it replaces. After one swap its condition no longer
		// holds, so repeated calls do nothing until the held item changes.
		if (shieldInHand && helmet == JadeTurtleShieldItem.helmet)
			newHelmet = "miraculous:jade_turtle_helmet";
		else if (!shieldInHand && helmet == JadeTurtleItem.helmet)
			newHelmet = "miraculous:jade_turtle_shield_helmet";
		// @p targets the player nearest (x, y, z). replaceitem overwrites the head slot with a
		// fresh item, so the earlier helmet stack, including any enchantments or damage, is gone.
		if (!newHelmet.isEmpty() && world instanceof ServerWorld) {
			((World) world).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"replaceitem entity @p armor.head " + newHelmet);
		}
	}
}
