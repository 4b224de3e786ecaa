/*
 * Decides whether an entity may use a ranged item by testing the items in all four armor-group
 * equipment slots against the item tag miraculous:eagle_armor. The result is true only when every
 * one of the four items passes the tag test. A missing or null entity gives false.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class LiberationCanUseRangedItemProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns false without a warning; only an absent
		// key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LiberationCanUseRangedItem!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The four tests are joined by &&, so evaluation stops at the first failing slot, checking
		// armor indices 3, 2, 1 and then 0. The tag is looked up again for each test, and
		// lowercasing the already lowercase literal leaves it unchanged.
		return ((ItemTags.func_199903_a()
				.func_241834_b((new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH))))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity)
						.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a)
				.func_77973_b()))
				&& (ItemTags.func_199903_a()
				.func_241834_b((new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH))))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity)
						.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
				.func_77973_b()))
				&& (ItemTags.func_199903_a()
				.func_241834_b((new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH))))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity)
						.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
				.func_77973_b()))
				&& (ItemTags.func_199903_a()
				.func_241834_b((new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH))))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity)
						.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a)
				.func_77973_b())));
	}
}
