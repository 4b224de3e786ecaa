package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class DaizziOnEntityTickUpdateProcedure {
	/**
	 * Runs every tick. The != 0 check keeps it from syncing map variables on each tick once the
	 * flag is already 0.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure DaizziOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// while the happy Daizzi is about, Daizzi is no longer sad: the next box or camouflaged jewel brings the happy one
		if (!world.func_201670_d() && MiraculousModVariables.MapVariables.get(world).IsDaizziSad != 0) {
			MiraculousModVariables.MapVariables.get(world).IsDaizziSad = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
