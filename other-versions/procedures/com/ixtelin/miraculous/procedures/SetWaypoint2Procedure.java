/*
 * Stores the entity's current position and dimension as waypoint two in its player-variables
 * capability. Coordinates come from func_226277_ct_, func_226278_cu_ and func_226281_cx_, and the
 * dimension is the digit string of field_71093_bK.func_186068_a(). Each field is written and
 * synced separately. Then "0" becomes "overworld" and "-1" becomes "the_nether", while other
 * numbers such as 1 stay as "1". Without the capability, no write takes effect.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.text.DecimalFormat;

import net.minecraft.entity.Entity;

@MiraculousModElements.ModElement.Tag
public class SetWaypoint2Procedure extends MiraculousModElements.ModElement {
	public SetWaypoint2Procedure(MiraculousModElements instance) {
		super(instance, 450);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SetWaypoint2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Every write calls syncPlayerVariables, giving four syncs per run, or five when the
			// dimension name is rewritten.
			double _setval = (double) (entity.func_226277_ct_());
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointTwoX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (entity.func_226278_cu_());
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointTwoY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (entity.func_226281_cx_());
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointTwoZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// DecimalFormat("#") yields plain digits with a leading minus sign and no separators,
			// for example -1 gives "-1", which the comparisons below rely on.
			String _setval = (new DecimalFormat("#").format(entity.field_71093_bK.func_186068_a()));
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointTwoD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the freshly stored value back; if the capability is absent, the check runs against
		// a new default PlayerVariables instead.
		if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointTwoD.equals("0")) {
			{
				String _setval = ("overworld");
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaypointTwoD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointTwoD.equals("-1")) {
			{
				String _setval = ("the_nether");
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaypointTwoD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
