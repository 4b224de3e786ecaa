/*
 * Stores the entity's current coordinates and a dimension name as waypoint three in the
 * player-variables capability, overwriting what was there. The X, Y and Z values are each read and
 * then written through separate capability lookups, and the dimension string is written last, with
 * each write followed by syncPlayerVariables.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SetWaypoint3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning and a null value returns quietly. In both cases
		// the stored waypoint three is left unchanged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure SetWaypoint3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		double x = entity.func_226277_ct_();
		// An entity without this capability gets no waypoint and no sync, and no error is raised.
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WaypointThreeX = x;
			capability.syncPlayerVariables(entity);
		});
		double y = entity.func_226278_cu_();
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WaypointThreeY = y;
			capability.syncPlayerVariables(entity);
		});
		double z = entity.func_226281_cx_();
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WaypointThreeZ = z;
			capability.syncPlayerVariables(entity);
		});
		// This is a two-way choice: "the_nether" when the reference equals World.field_234919_h_,
		// and "overworld" otherwise.
		if (((entity.field_70170_p.func_234923_W_()) == (World.field_234919_h_))) {
			{
				String _setval = "the_nether";
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaypointThreeD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "overworld";
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaypointThreeD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
