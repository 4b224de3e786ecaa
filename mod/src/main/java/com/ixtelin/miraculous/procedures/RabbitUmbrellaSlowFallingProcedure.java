/*
 * Applies Effects.field_204839_B at amplifier 0 for a duration of 1, with both booleans false, to
 * a living entity whose func_184614_ca or func_184592_cb stack is RabbitUmbrellaOpenItem. With a
 * duration of 1, the effect lapses unless this procedure runs again right away.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class RabbitUmbrellaSlowFallingProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure RabbitUmbrellaSlowFalling!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Either hand matching is enough; a non-living entity skips the effect.
		if (entity instanceof LivingEntity && (((LivingEntity) entity).func_184614_ca().func_77973_b() == RabbitUmbrellaOpenItem.block
				|| ((LivingEntity) entity).func_184592_cb().func_77973_b() == RabbitUmbrellaOpenItem.block)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 1, (int) 0, (false), (false)));
		}
	}
}
