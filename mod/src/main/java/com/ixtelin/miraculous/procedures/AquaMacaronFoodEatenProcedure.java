/*
 * Applies two 1200-tick effects (60 seconds at 20 ticks per second), each at amplifier 0 with both
 * flags false, to the eaten-food entity, but only when it is a LivingEntity; any other entity is
 * left unchanged.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class AquaMacaronFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning. An entity key that maps to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AquaMacaronFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 1200, 0, false, false));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 1200, 0, false, false));
		}
	}
}
