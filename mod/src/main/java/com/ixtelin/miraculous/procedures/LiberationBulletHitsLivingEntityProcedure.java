/*
 * Applies LiberationPPotionEffect.potion to the entity found under the "entity" key of the
 * dependency map, but only when that entity is a MobEntity, with 20000000 as the duration in ticks
 * and amplifier 0.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.potion.LiberationPPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.EffectInstance;

public class LiberationBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key is logged
		// before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LiberationBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof MobEntity && entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(LiberationPPotionEffect.potion, (int) 20000000, (int) 0, (false), (false)));
		}
	}
}
