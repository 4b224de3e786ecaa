/*
 * Sets the ladybug suit choice to 0 in the entity's player-variables capability, syncs the
 * capability, and then calls func_71053_j when the entity is a player.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class LadybugPreference0Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Nothing is changed without an entity. Only a completely absent key produces the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LadybugPreference0!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Zero is the value stored in ladybugSuitId. The sibling procedure stores 1 instead.
		double id = 0;
		// Entities lacking the capability get neither the write nor the sync. The player call that
		// follows is unaffected.
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((MiraculousModVariables.PlayerVariables) capability).ladybugSuitId = id;
			((MiraculousModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}

}
