/*
 * Sets the seven broad target-group flags (players, monsters, illagers, villagers, animals,
 * heroes, characters) in the world's MapVariables to true, syncing after each one that changes. It
 * follows the same pattern as SelectAllProcedure, which does this for the per-mob flags, and like
 * it never sets a flag back to false.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class SelectAllTargetsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "world" key logs a warning and returns, while a present but null value returns
		// without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure SelectAllTargets!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");

		// Only false flags are written and synced, so each call makes between zero and seven
		// syncData calls, and repeating the call right after changes nothing.
		if (MiraculousModVariables.MapVariables.get(world).PlayersTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).PlayersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).MonstersTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).MonstersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).IllagersTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).IllagersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).VillagersTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).VillagersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).AnimalsTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).AnimalsTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).HeroesTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).HeroesTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The order of the checks has no effect on the end state, because each flag is independent
		// of the others.
		if (MiraculousModVariables.MapVariables.get(world).CharactersTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).CharactersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
