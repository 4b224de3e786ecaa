/*
 * Toggles the VillagersTargeted map variable for the given world, true to false or false to true,
 * and calls syncData after each write.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class VillagersOnProcedure extends MiraculousModElements.ModElement {
	public VillagersOnProcedure(MiraculousModElements instance) {
		super(instance, 493);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a "world" entry, the method prints an error and leaves the flag as it was.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VillagersOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only one branch runs per call. For example, a flag starting false reads true after one
		// call and false again after a second.
		if (!(MiraculousModVariables.MapVariables.get(world)
				.VillagersTargeted)) {
			MiraculousModVariables.MapVariables.get(world).VillagersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if ((MiraculousModVariables.MapVariables.get(world)
				.VillagersTargeted)) {
			MiraculousModVariables.MapVariables.get(world).VillagersTargeted = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
