/*
 * Returns true while the entity lacks the cataclysm_used tag and false once the tag is there, so a
 * caller can allow a single use. A missing or null entity also gives false.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class NoNoPlaggCataclysmProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure NoNoPlaggCataclysm!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// no, no, Plagg: no second cataclysm
		return !entity.func_184216_O().contains("cataclysm_used");
	}
}
