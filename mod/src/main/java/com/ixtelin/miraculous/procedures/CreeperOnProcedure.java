/*
 * Toggles the CreeperTargeted flag in the world's MiraculousModVariables.MapVariables and calls
 * syncData after each change, using only the world dependency.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class CreeperOnProcedure extends MiraculousModElements.ModElement {
	public CreeperOnProcedure(MiraculousModElements instance) {
		super(instance, 461);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CreeperOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A boolean is either false or true, so exactly one branch runs per call: false becomes
		// true, true becomes false, and two calls restore the original value.
		if ((((MiraculousModVariables.MapVariables.get(world).CreeperTargeted) == false))) {
			MiraculousModVariables.MapVariables.get(world).CreeperTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if ((((MiraculousModVariables.MapVariables.get(world).CreeperTargeted) == true))) {
			MiraculousModVariables.MapVariables.get(world).CreeperTargeted = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
