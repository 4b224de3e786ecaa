/*
 * Returns true when the world-wide MonstersTargeted flag is set and the mob's attack target is not
 * an Illusion entity. A missing entity or world gives false.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.IllusionEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.IWorld;

public class OofNotIllusionsProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure OofNotIllusions!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure OofNotIllusions!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Checking instanceof on a null target gives false, so a mob with no target, or any entity
		// that is not a mob, is not rejected.
		return MiraculousModVariables.MapVariables.get(world).MonstersTargeted == true
				&& !((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof IllusionEntity.CustomEntity);
	}
}
