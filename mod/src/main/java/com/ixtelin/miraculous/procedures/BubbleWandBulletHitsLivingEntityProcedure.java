/*
 * When a bubble wand bullet hits a living entity, gives it effect field_188424_y for 100 ticks at
 * amplifier 1; non-living entities are ignored.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class BubbleWandBulletHitsLivingEntityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure BubbleWandBulletHitsLivingEntity!");
			return;
		}
		// The 100-tick duration is 5 seconds at 20 ticks per second.
		Entity entity = (Entity) dependencies.get("entity");
		// The bubble carries the entity up
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 100, (int) 1, (false), (false)));
	}
}
