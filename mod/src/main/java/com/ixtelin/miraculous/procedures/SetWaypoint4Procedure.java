/*
 * Captures the entity's current position as waypoint four. X, Y and Z go into the WaypointFour
 * fields of its player-variables capability, and WaypointFourD gets "the_nether" or "overworld".
 * Each assignment runs in its own ifPresent lambda with a syncPlayerVariables call right after, so
 * one run makes four syncs.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SetWaypoint4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged and a key mapped to null is not, but both end the procedure
		// before anything is stored.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure SetWaypoint4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// The values are taken at call time, so a later move of the entity does not change the
		// saved waypoint until the procedure runs again.
		double x = entity.func_226277_ct_();
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WaypointFourX = x;
			capability.syncPlayerVariables(entity);
		});
		double y = entity.func_226278_cu_();
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WaypointFourY = y;
			capability.syncPlayerVariables(entity);
		});
		double z = entity.func_226281_cx_();
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WaypointFourZ = z;
			capability.syncPlayerVariables(entity);
		});
		// The stored label is always one of these two strings, chosen by an == test on the world's
		// func_234923_W_() result.
		if (((entity.field_70170_p.func_234923_W_()) == (World.field_234919_h_))) {
			{
				String _setval = "the_nether";
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaypointFourD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "overworld";
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaypointFourD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
