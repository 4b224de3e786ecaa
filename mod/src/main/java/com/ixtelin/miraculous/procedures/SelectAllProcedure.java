/*
 * Turns on every per-world targeting flag in MiraculousModVariables.MapVariables for the world
 * passed in the dependency map. Each of the sixteen flags is tested on its own. Only a flag that
 * is false is set to true and followed by a syncData(world) call, so a call where all flags are
 * already true changes nothing and syncs nothing. No flag is ever set back to false here.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class SelectAllProcedure {
	/**
	 * Reads only the "world" entry, and any other keys in dependencies are ignored. A value that
	 * is not an IWorld makes the cast below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Two null cases are told apart: a missing key logs a warning, while a key mapped to null
		// returns silently, and either way no flag is touched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure SelectAll!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");

		// Every flag below follows this pattern of setting first and then syncing, so syncData
		// runs after the new value is in place. Example: if only CreeperTargeted and
		// ShulkerTargeted are false on entry, exactly those two blocks run and syncData is called
		// twice.
		if (MiraculousModVariables.MapVariables.get(world).ZombieTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).ZombieTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).CreeperTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).CreeperTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).SkeletonTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).SkeletonTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).VillagerTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).VillagerTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).GolemTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).GolemTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).TraderTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).TraderTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).PillagerTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).PillagerTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).VindicatorTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).VindicatorTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).EndermanTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).EndermanTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).GuardianTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).GuardianTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).PiglinTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).PiglinTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).HoglinTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).HoglinTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// PlayersTargetedByAkumas sits among the mob flags and is handled the same way. It is a
		// separate field from the PlayersTargeted flag that SelectAllTargetsProcedure sets.
		if (MiraculousModVariables.MapVariables.get(world).PlayersTargetedByAkumas == false) {
			MiraculousModVariables.MapVariables.get(world).PlayersTargetedByAkumas = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).SpiderTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).SpiderTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (MiraculousModVariables.MapVariables.get(world).EndermiteTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).EndermiteTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// This is the last of the sixteen checks, so with every flag false on entry the method
		// makes sixteen syncData calls, one per flag.
		if (MiraculousModVariables.MapVariables.get(world).ShulkerTargeted == false) {
			MiraculousModVariables.MapVariables.get(world).ShulkerTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
