/*
 * When an akuma first spawns, sets the CanAkumasExist flag in the map variables of the entity's
 * world to true and then syncs that data.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class AkumaOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null ends the call silently, and the warning is logged only when the
		// key is missing altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AkumaOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		MiraculousModVariables.MapVariables.get(entity.field_70170_p).CanAkumasExist = true;
		MiraculousModVariables.MapVariables.get(entity.field_70170_p).syncData(entity.field_70170_p);
	}
}
