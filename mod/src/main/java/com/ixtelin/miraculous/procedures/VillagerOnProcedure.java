/*
 * Flips the world's VillagerTargeted map variable on each call, writing true when it was false and
 * false when it was true, then calls syncData. Nothing here registers on the event bus, so the
 * flip happens only when executeProcedure is called.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class VillagerOnProcedure extends MiraculousModElements.ModElement {
	public VillagerOnProcedure(MiraculousModElements instance) {
		super(instance, 463);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null world is logged, and the method returns with the flag unchanged.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VillagerOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The else-if re-reads a flag that must be true there, so each call takes exactly one
		// branch, and two calls restore the start value.
		if (!(MiraculousModVariables.MapVariables.get(world)
				.VillagerTargeted)) {
			MiraculousModVariables.MapVariables.get(world).VillagerTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if ((MiraculousModVariables.MapVariables.get(world)
				.VillagerTargeted)) {
			MiraculousModVariables.MapVariables.get(world).VillagerTargeted = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
