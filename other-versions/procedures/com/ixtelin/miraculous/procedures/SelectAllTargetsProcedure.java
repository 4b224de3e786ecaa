/*
 * Switches on seven group targeting flags in the world's MapVariables: players, monsters,
 * illagers, villagers, animals, heroes and characters. A flag is set and synced only when it is
 * false. A run therefore makes from zero to seven syncData calls; if only two flags were false, it
 * makes two. Without a world dependency it logs to standard error and returns.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class SelectAllTargetsProcedure extends MiraculousModElements.ModElement {
	public SelectAllTargetsProcedure(MiraculousModElements instance) {
		super(instance, 499);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SelectAllTargets!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each block fetches MapVariables.get(world) afresh for its read, write and sync rather
		// than holding one reference.
		if (!(MiraculousModVariables.MapVariables.get(world).PlayersTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).PlayersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).MonstersTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).MonstersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).IllagersTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).IllagersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).VillagersTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).VillagersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).AnimalsTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).AnimalsTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).HeroesTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).HeroesTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).CharactersTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).CharactersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
