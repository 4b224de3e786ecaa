/*
 * Flips the world-wide PillagerTargeted flag each time it runs: false becomes true and true
 * becomes false. syncData(world) is called after each write. The only dependency is "world", and
 * nothing happens if it is missing.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class PillagerOnProcedure extends MiraculousModElements.ModElement {
	public PillagerOnProcedure(MiraculousModElements instance) {
		super(instance, 479);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PillagerOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Calling this twice in a row brings the flag back to its starting value, so callers must
		// not expect it to set the flag to a fixed state.
		if (!MiraculousModVariables.MapVariables.get(world).PillagerTargeted) {
			MiraculousModVariables.MapVariables.get(world).PillagerTargeted = (boolean) (true);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if (MiraculousModVariables.MapVariables.get(world).PillagerTargeted) {
			MiraculousModVariables.MapVariables.get(world).PillagerTargeted = (boolean) (false);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
