/*
 * Switches on nine targeting flags in the world's MapVariables, covering zombie, creeper,
 * skeleton, villager, golem, trader, pillager, vindicator and enderman, and leaves any flag that
 * is already true alone. Each flag is written only when it is false, and syncData runs right after
 * that write. A call therefore makes between zero and nine syncs; with three flags false it makes
 * three. The only dependency is world, and without it the method logs to standard error and does
 * nothing.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class SelectAllProcedure extends MiraculousModElements.ModElement {
	public SelectAllProcedure(MiraculousModElements instance) {
		super(instance, 465);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SelectAll!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// MapVariables.get(world) is called again for every read, write and sync, so each step
		// works on whatever instance it returns at that moment.
		if (!(MiraculousModVariables.MapVariables.get(world).ZombieTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).ZombieTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).CreeperTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).CreeperTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).SkeletonTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).SkeletonTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).VillagerTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).VillagerTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).GolemTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).GolemTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).TraderTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).TraderTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).PillagerTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).PillagerTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(MiraculousModVariables.MapVariables.get(world).VindicatorTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).VindicatorTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The last flag follows the same pattern; another target needs its own guarded block with
		// its own sync.
		if (!(MiraculousModVariables.MapVariables.get(world).EndermanTargeted == true)) {
			MiraculousModVariables.MapVariables.get(world).EndermanTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
