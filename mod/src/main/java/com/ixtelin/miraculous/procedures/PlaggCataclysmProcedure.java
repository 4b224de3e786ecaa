/*
 * Takes the source entity from the dependencies and passes the string cataclysm_used to its
 * func_184211_a. A missing or null source entity ends the call before anything happens.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PlaggCataclysmProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PlaggCataclysm!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Plagg has cataclysmed what he killed: he has used his cataclysm
		sourceentity.func_184211_a("cataclysm_used");
	}
}
