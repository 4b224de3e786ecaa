/*
 * Flips the world-wide IllagersTargeted map variable on each call and pushes the new value out
 * with syncData.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

@MiraculousModElements.ModElement.Tag
public class IllagersOnProcedure extends MiraculousModElements.ModElement {
	public IllagersOnProcedure(MiraculousModElements instance) {
		super(instance, 491);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a world there is no map variable to change, so the call is logged and ignored.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure IllagersOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (!(MiraculousModVariables.MapVariables.get(world).IllagersTargeted)) {
			MiraculousModVariables.MapVariables.get(world).IllagersTargeted = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		} else if ((MiraculousModVariables.MapVariables.get(world).IllagersTargeted)) {
			MiraculousModVariables.MapVariables.get(world).IllagersTargeted = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
