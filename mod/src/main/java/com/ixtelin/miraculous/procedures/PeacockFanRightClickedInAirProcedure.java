/*
 * Gives the triggering player one AmokFeatherItem unless the inventory test says one is there
 * already. Then, when the MiraculousCalloutsGameRule flag is on in a ServerWorld, it broadcasts an
 * "Amok!" chat callout through a tellraw command. Entity, position and world all come from the
 * dependencies map, and the position only places the command source.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.AmokFeatherItem;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

public class PeacockFanRightClickedInAirProcedure {

	/**
	 * Each of entity, x, y, z and world must map to a non-null value. An absent key logs a
	 * warning; a key present with a null value returns without one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure PeacockFanRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure PeacockFanRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure PeacockFanRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure PeacockFanRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure PeacockFanRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer such as 5 is widened to
		// 5.0, and any other boxed type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-players skip all of it. A fresh one-count feather stack is passed to func_70431_c on
		// field_71071_by, and the gift happens only when that returns false.
		if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmokFeatherItem.block))) {
			ItemStack _setstack = new ItemStack(AmokFeatherItem.block, (int) (1));
			_setstack.func_190920_e((int) 1);
			// Forge's giveItemToPlayer puts the stack in the player's inventory and drops at the
			// player whatever does not fit.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			// The ServerWorld check is needed because the callout runs through the server's
			// command manager. The @p in the text resolves from the command source at (x, y, z),
			// not from the entity.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Amok!\"}]");
			}
		}
	}
}
