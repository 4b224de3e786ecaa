/*
 * Returns the world-wide EndermanTargeted flag from this world's map variables, so a caller can
 * switch behaviour on it. A missing or null world gives false, and only an absent key is logged.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class OofEndermanProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure OofEnderman!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return MiraculousModVariables.MapVariables.get(world).EndermanTargeted == true;
	}
}
