/*
 * Removes an entity on each tick update while the world's shared map variable CanAkumasExist is
 * false, so turning akumas off also clears the ones already in the world.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class WaterAkumaOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity or world ends the call. Only an absent key logs a warning; a key mapped
		// to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure WaterAkumaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure WaterAkumaOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (MiraculousModVariables.MapVariables.get(world).CanAkumasExist == false) {
			// The entity is removed only where its world is not remote, never on the client by
			// itself.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
