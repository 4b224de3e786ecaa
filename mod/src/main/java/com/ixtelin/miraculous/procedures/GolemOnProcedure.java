/*
 * Flips the world-wide GolemTargeted flag each time it runs, from false to true or from true to
 * false, and syncs the map variables after the change. Requires world in the dependencies map;
 * without it the call only logs or returns.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class GolemOnProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure GolemOn!");
         }
      } else {
         IWorld world = (IWorld)dependencies.get("world");
         // Exactly one branch runs, since the flag is either false or true.
         if (!MiraculousModVariables.MapVariables.get(world).GolemTargeted) {
            MiraculousModVariables.MapVariables.get(world).GolemTargeted = true;
            MiraculousModVariables.MapVariables.get(world).syncData(world);
         } else if (MiraculousModVariables.MapVariables.get(world).GolemTargeted) {
            MiraculousModVariables.MapVariables.get(world).GolemTargeted = false;
            MiraculousModVariables.MapVariables.get(world).syncData(world);
         }

      }
   }
}
