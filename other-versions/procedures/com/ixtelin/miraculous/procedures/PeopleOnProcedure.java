/*
 * Flips the world-wide CharactersTargeted flag each time it runs: false becomes true and true
 * becomes false. syncData(world) is called after each write. The only dependency is "world", and
 * nothing happens if it is missing.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class PeopleOnProcedure extends MiraculousModElements.ModElement {
	public PeopleOnProcedure(MiraculousModElements instance) {
		super(instance, 501);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PeopleOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Calling this twice in a row brings the flag back to where it started; each call writes
		// the flag and calls syncData exactly once.
		if (!MiraculousModVariables.MapVariables.get(world).CharactersTargeted) {
			MiraculousModVariables.MapVariables.get(world).CharactersTargeted = (boolean) (true);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if (MiraculousModVariables.MapVariables.get(world).CharactersTargeted) {
			MiraculousModVariables.MapVariables.get(world).CharactersTargeted = (boolean) (false);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
