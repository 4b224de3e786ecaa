/*
 * Flips the world-wide GolemTargeted flag stored in the map variables. After each write, syncData
 * is called so the change is propagated with the rest of the map data.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class GolemOnProcedure extends MiraculousModElements.ModElement {
	public GolemOnProcedure(MiraculousModElements instance) {
		super(instance, 475);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GolemOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The else-if tests the only other boolean value, so exactly one branch runs on each call
		// and each call inverts the flag.
		if (MiraculousModVariables.MapVariables.get(world).GolemTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).GolemTargeted = (true);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if (MiraculousModVariables.MapVariables.get(world).GolemTargeted == true) {
			MiraculousModVariables.MapVariables.get(world).GolemTargeted = (false);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
