package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class KwamiDedProcedure {
	/**
	 * Runs when a kwami dies, and the kwami is removed only on the server side.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure KwamiDed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// a kwami does not lie there dead: it is gone at once
		if (!entity.field_70170_p.func_201670_d())
			entity.func_70106_y();
	}
}
