/*
 * Returns true when the per-world PlayersTargetedByAkumas flag is set and the mob's func_70638_az
 * value is not a PlayerEntity for which field_71071_by.func_70431_c accepts a ButterflyCaneItem or
 * PeacockFanItem stack. Dependency handling matches the other checks.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.item.PeacockFanItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

public class OofPlayersWithAkumasProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Missing and null entries both give false, but only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure OofPlayersWithAkumas!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure OofPlayersWithAkumas!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// A non-mob entity, or a value that is not a PlayerEntity, passes both negated checks, so
		// the result is just the flag. A match on either item makes it false.
		return (MiraculousModVariables.MapVariables.get(world).PlayersTargetedByAkumas == true
				&& (!((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity && ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
						.field_71071_by.func_70431_c(new ItemStack(ButterflyCaneItem.block)))
						&& !((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity && ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block)))));
	}
}
