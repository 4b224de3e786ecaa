/*
 * When the entity is living, it gets func_70606_j called with its own func_110138_aP value, and
 * when it is a player it also gets func_75122_a(20, 1) on the object from func_71024_bL.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DevDiamondFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure DevDiamondFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A PlayerEntity is also a LivingEntity, so players go through both branches, while other
		// living entities take only this one.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j(((LivingEntity) entity).func_110138_aP());
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71024_bL().func_75122_a(20, 1);
	}
}
