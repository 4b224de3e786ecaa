/*
 * Copies the entity's values from func_226277_ct_, func_226278_cu_ and func_226281_cx_ into the
 * player-variables capability fields WaypointThreeX, WaypointThreeY and WaypointThreeZ, then
 * stores a text label in WaypointThreeD. The label starts as the number from
 * field_71093_bK.func_186068_a() formatted without fraction digits, and is then replaced by
 * "overworld" for "0" or "the_nether" for "-1"; any other number stays as its digit string. Each
 * field write syncs the capability separately, so one call can trigger several syncs.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.entity.Entity;

@MiraculousModElements.ModElement.Tag
public class SetWaypoint3Procedure extends MiraculousModElements.ModElement {
	public SetWaypoint3Procedure(MiraculousModElements instance) {
		super(instance, 451);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity nothing is written; the miss is only logged to standard error.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SetWaypoint3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = 0;
		x = (entity.func_226277_ct_());
		{
			// The copy into _setval is needed because x was reassigned, so the lambda cannot
			// capture it; if the entity lacks this capability, ifPresent skips the write.
			double _setval = x;
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointThreeX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double y = 0;
		y = (entity.func_226278_cu_());
		{
			double _setval = y;
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointThreeY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double z = 0;
		z = (entity.func_226281_cx_());
		{
			double _setval = z;
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointThreeZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The "#" pattern drops any fraction, so 0 becomes "0" and -1 becomes "-1", the exact
			// strings the checks below compare against.
			String _setval = (new DecimalFormat("#")).format((entity.field_71093_bK.func_186068_a()));
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointThreeD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads back the label just stored; if the capability is absent, orElse supplies a fresh
		// PlayerVariables, and no rename happens because ifPresent then does nothing.
		if ((((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeD).equals("0"))) {
			String _setval = "overworld";
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointThreeD = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeD).equals("-1"))) {
			String _setval = "the_nether";
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaypointThreeD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
