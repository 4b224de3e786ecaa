/*
 * Returns true when the world-wide MonstersTargeted flag is set, unless the mob's attack target
 * has the same entity type as the mob. A mob with no target, or an entity that is not a mob,
 * passes.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.IWorld;

public class OofMonstersProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure OofMonsters!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure OofMonsters!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// monsters of any other kind than its own
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// With the flag on, a zombie targeting another zombie gives false, and a zombie targeting
		// a player gives true. A missing entity or world gives false.
		return MiraculousModVariables.MapVariables.get(world).MonstersTargeted == true && !(target != null && target.func_200600_R() == entity.func_200600_R());
	}
}
