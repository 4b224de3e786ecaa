/*
 * Handles taking off the sparrow jewel at a position. It runs the miraculous:sparrow_unequip
 * function on the server from that position, then drops a SparrowBraceletItem there as an item
 * entity. No entity is needed; x, y, z and the world come from the dependency map.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.SparrowBraceletItem;

import java.util.Map;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SparrowUnequipProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks stop at the first null key among x, y, z and world, and warn only when the
		// key is missing from the map entirely.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure SparrowUnequip!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure SparrowUnequip!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure SparrowUnequip!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure SparrowUnequip!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// This is skipped unless the world is a ServerWorld with a server and the function is
		// loaded; it runs with permission level 4, so selectors inside it resolve relative to x,
		// y, z.
		if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
			Optional<FunctionObject> _optfunc = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:sparrow_unequip"));
			if (_optfunc.isPresent())
				((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_optfunc.get(), new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
						Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
		}
		if (world instanceof World && !world.func_201670_d()) {
			// The item entity is built at the exact coordinates, not the truncated block position.
			// It receives 10 via func_174867_a and a func_174873_u call before func_217376_c adds
			// it.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(SparrowBraceletItem.block));
			entityToSpawn.func_174867_a(10);
			entityToSpawn.func_174873_u();
			world.func_217376_c(entityToSpawn);
		}
	}
}
