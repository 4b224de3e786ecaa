/*
 * Keeps an entity scaled to ten times its size on a server world while its player-variables
 * capability reports isBig. Each call issues three scale commands, for height, width and reach,
 * and targets the entity by UUID. If the entity has no such capability, a new default
 * PlayerVariables is read in its place, so the default isBig decides. A missing or null entity or
 * world aborts the call.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class GigantitanSizeProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure GigantitanSize!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure GigantitanSize!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Gigantitan stays giant (the Pehkui scales that UnequipMiraculousKey sets back to 1) while he is big
		if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculousModVariables.PlayerVariables())).isBig && world instanceof ServerWorld) {
			// Each command sets the scale to exactly 10, so repeated calls reapply the same value
			// instead of growing the entity further. The source sits at the world origin because
			// the target is chosen by UUID rather than by position.
			for (String scale : new String[]{"height", "width", "reach"}) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"scale set pehkui:" + scale + " 10 " + entity.func_110124_au().toString());
			}
		}
	}
}
