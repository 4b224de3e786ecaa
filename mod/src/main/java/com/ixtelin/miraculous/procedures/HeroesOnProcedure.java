/*
 * Flips the world-wide HeroesTargeted flag on every call and syncs the map variables afterwards,
 * so two calls return the flag to its earlier value. Requires world in the dependencies map;
 * without it nothing changes.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class HeroesOnProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure HeroesOn!");
         }
      } else {
         IWorld world = (IWorld)dependencies.get("world");
         // Exactly one of the two branches runs, because the second test is the negation of the
         // first.
         if (!MiraculousModVariables.MapVariables.get(world).HeroesTargeted) {
            MiraculousModVariables.MapVariables.get(world).HeroesTargeted = true;
            MiraculousModVariables.MapVariables.get(world).syncData(world);
         } else if (MiraculousModVariables.MapVariables.get(world).HeroesTargeted) {
            MiraculousModVariables.MapVariables.get(world).HeroesTargeted = false;
            MiraculousModVariables.MapVariables.get(world).syncData(world);
         }

      }
   }
}
