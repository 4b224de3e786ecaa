/*
 * Toggles the world's MonstersTargeted flag in MapVariables and syncs the new value.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables.MapVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class MonstersOnProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure MonstersOn!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        // The else-if re-reads the same flag, so exactly one branch runs per call. Each branch
        // writes through a fresh get and then calls syncData(world).
        if (!(MapVariables.get(world).MonstersTargeted)) {
            {
                MapVariables _vars = MapVariables.get(world);
                _vars.MonstersTargeted = true;
                _vars.syncData(world);
            }
        } else if ((MapVariables.get(world).MonstersTargeted)) {
            {
                MapVariables _vars = MapVariables.get(world);
                _vars.MonstersTargeted = false;
                _vars.syncData(world);
            }
        }
    }

}
