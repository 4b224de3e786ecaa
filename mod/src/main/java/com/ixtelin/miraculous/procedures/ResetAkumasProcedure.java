/*
 * Clears the world-wide akuma flags when an entity is dressed fully in butterfly armor and holds
 * the butterfly cane. It reads the entity and world from the dependency map, tests four armor
 * slots and both hands, and on a match writes two saved map variables and syncs them.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.ButterflyCaneItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;

public class ResetAkumasProcedure {

	/**
	 * A key that is missing logs a warning and returns; a key that is present but mapped to null
	 * returns without a warning. Either way nothing is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure ResetAkumas!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure ResetAkumas!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// All four armor slots (indices 3 down to 0) must hold an item in the
		// miraculous:butterfly_armor tag, and the main hand or offhand must hold
		// ButterflyCaneItem.block. A non-living entity is tested against the empty stack, so the
		// class cast cannot fail.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_(
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b())
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ButterflyCaneItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ButterflyCaneItem.block)) {
			// Both flags are set to false, and syncData runs after each write so that every change
			// is pushed out from the shared MapVariables for this world.
			MiraculousModVariables.MapVariables.get(world).CanAkumasExist = (boolean) false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).CanAkumatizedMobsExist = (boolean) false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
