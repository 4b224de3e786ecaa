/*
 * Sets CanAkumatizedMobsExist to true in the world's MapVariables, then calls syncData(world).
 * When the world entry is null or absent it returns without changing anything.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class AkumatizedSpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AkumatizedSpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The flag is only ever set to true here, so repeated calls leave the same state.
		MiraculousModVariables.MapVariables.get(world).CanAkumatizedMobsExist = true;
		MiraculousModVariables.MapVariables.get(world).syncData(world);
	}
}
