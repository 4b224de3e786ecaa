/*
 * Tells whether the entity may strike back. It returns false when the entity that last hurt it is
 * a player with a butterfly cane in their inventory. It returns true when nothing hurt it, when
 * the attacker is not a player, or when the entity is not living.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.ButterflyCaneItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class NoNoKillHawkmothProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure NoNoKillHawkmoth!");
			// A missing entity gives false, the same answer as for a cane holder.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// never strike back at the one who holds the butterfly cane
		LivingEntity attacker = entity instanceof LivingEntity ? ((LivingEntity) entity).func_70643_av() : null;
		// The inventory search finds a cane in any slot of the player's inventory, not only in the
		// hand.
		return !(attacker instanceof PlayerEntity && ((PlayerEntity) attacker).field_71071_by.func_70431_c(new ItemStack(ButterflyCaneItem.block)));
	}
}
