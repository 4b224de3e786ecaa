/*
 * When the block at x, y, z is Blocks.field_150350_a, gives the entity two effects from Effects.
 * In every case it then passes the same dependency map to MultitudePowerProcedure. It reads
 * entity, x, y, z and world and stops at the first one missing.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class MouseJumpRopeRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a key absent from the map is logged; a key present with a null value returns
		// silently, and MultitudePowerProcedure is not called either.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure MouseJumpRopeRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure MouseJumpRopeRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure MouseJumpRopeRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure MouseJumpRopeRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure MouseJumpRopeRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened, so 5 becomes 5.0; any other non-Double type throws
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// As the ladybug yoyo: swing up on the rope when used in the air
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == Blocks.field_150350_a) {
			// Gives field_76430_j for 60 ticks, or 3 seconds at 20 ticks per second, at amplifier
			// 10, which is level XI, with ambient and particles both false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 60, 10, false, false));
			// Gives field_76429_m for 100 ticks, or 5 seconds, at amplifier 2, which is level III,
			// with ambient and particles both false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 2, false, false));
		}
		// the mouse's power, as the other heroes' weapons run theirs
		MultitudePowerProcedure.executeProcedure(dependencies);
	}
}
