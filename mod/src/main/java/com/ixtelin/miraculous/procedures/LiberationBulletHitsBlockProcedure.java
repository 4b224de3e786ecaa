/*
 * Gives one LiberationItem to the entity when it is a PlayerEntity whose
 * field_71075_bZ.field_75098_d flag is false. Any other entity gets nothing.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.LiberationItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class LiberationBulletHitsBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LiberationBulletHitsBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A liberation that misses comes back to the eagle who threw it
		if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
			ItemStack _setstack = new ItemStack(LiberationItem.block, (int) (1));
			_setstack.func_190920_e((int) 1);
			// Forge's giveItemToPlayer puts the stack in the inventory and drops it at the player
			// when it does not fit.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
