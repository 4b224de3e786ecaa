/*
 * Removes an entity on the server once its age reaches 200 ticks. A missing or null entity aborts
 * the call.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class IllusionOnTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure IllusionOnTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// an illusion fades away after ten seconds
		if (entity.field_70173_aa >= 200) {
			// Removal runs only on the server side, never on a client copy.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
