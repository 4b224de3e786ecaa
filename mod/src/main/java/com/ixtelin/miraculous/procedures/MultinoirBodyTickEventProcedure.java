/*
 * Each time it is called for an entity whose player variables show both hasUsedMultitude and
 * hasUsedCataclysm set, it gives that entity a FiveMinutesPotionEffect and then clears both flags,
 * syncing after each write. Resetting the flags keeps the condition false on following calls, so
 * one pair of uses yields one effect instead of one per tick.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class MultinoirBodyTickEventProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns silently for a null value; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure MultinoirBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// If the capability is absent, the flags come from a newly built PlayerVariables.
		if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculousModVariables.PlayerVariables())).hasUsedMultitude
				&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null))
						.orElse(new MiraculousModVariables.PlayerVariables()).hasUsedCataclysm == true) {
			// 6000 ticks, at 20 per second, lasts five minutes at amplifier 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
			{
				boolean _setval = false;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hasUsedCataclysm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hasUsedMultitude = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
