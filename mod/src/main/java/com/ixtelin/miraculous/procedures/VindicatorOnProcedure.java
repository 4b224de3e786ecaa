/*
 * Inverts the world's VindicatorTargeted map variable whenever executeProcedure is called, and
 * calls syncData once the new value is written.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class VindicatorOnProcedure extends MiraculousModElements.ModElement {
	public VindicatorOnProcedure(MiraculousModElements instance) {
		super(instance, 482);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent "world" entry ends the call after an error line, and no flag is
		// written.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VindicatorOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The flag is read, written and synced through separate MapVariables.get(world) calls.
		// Each call flips the flag once, so calling it an even number of times leaves the flag
		// where it started.
		if (!(MiraculousModVariables.MapVariables.get(world)
				.VindicatorTargeted)) {
			MiraculousModVariables.MapVariables.get(world).VindicatorTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if ((MiraculousModVariables.MapVariables.get(world)
				.VindicatorTargeted)) {
			MiraculousModVariables.MapVariables.get(world).VindicatorTargeted = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
