/*
 * Removes an akumatized mob once the CanAkumatizedMobsExist flag in the world's map variables is
 * false, and does so only on the logical server. Both an entity and a world must be supplied.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class AkumatizedCantExestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AkumatizedCantExest!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AkumatizedCantExest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Hawk Moth has called his akumas back
		if (MiraculousModVariables.MapVariables.get(world).CanAkumatizedMobsExist == false) {
			// The flag is read from the world passed in, but the client check uses the entity's
			// own world. On the client nothing is removed, so removal is left to the server.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
