/*
 * A targeting condition. It returns true when the world-wide AnimalsTargeted flag is set and the
 * mob either has no attack target or is aiming at an animal.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.IWorld;

public class OofAnimalsProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure OofAnimals!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure OofAnimals!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// An entity that is not a mob is given no target, so it passes the target test.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// With the flag on, a mob hunting a player gives false and a mob hunting a cow gives true.
		// With the flag off, or with entity or world missing, the result is false.
		return MiraculousModVariables.MapVariables.get(world).AnimalsTargeted == true && (target == null || target instanceof AnimalEntity);
	}
}
