/*
 * Spawns a new PillagerEntity at a given position and a WeakAkumaEntity.CustomEntity one block
 * above it. The position and the world arrive in a string-keyed dependency map. The method returns
 * without spawning anything if x, y, z or world is missing or null. Both spawns run only when the
 * world is a ServerWorld. The pillager is spawned first and the weak akuma second, and each gets
 * its own random rotation.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.entity.WeakAkumaEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AkumatizedPillagerEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs the
		// warning. The same rule holds for y, z and world, which are checked in that order, and
		// the first failure ends the method.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure AkumatizedPillagerEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure AkumatizedPillagerEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure AkumatizedPillagerEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AkumatizedPillagerEntityDies!");
			return;
		}
		// An Integer is unboxed and widened, so 5 becomes 5.0. Any other value is cast straight to
		// Double, so a Long or a Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// the mob is itself again and its akuma flies off, weakened
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new PillagerEntity(EntityType.field_220350_aJ, (World) world);
			// The angle argument is nextFloat() * 360F, which lies in [0, 360); the last argument
			// is fixed at 0.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// Setup uses SpawnReason.MOB_SUMMONED with null spawn data and null NBT. It also takes
			// a value the world computes from the entity's own position, which is why the position
			// has to be set on the line above first.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new WeakAkumaEntity.CustomEntity(WeakAkumaEntity.entity, (World) world);
			// y + 1 lifts the akuma one block above the pillager, so y = 64.0 gives 65.0; x and z
			// stay the same.
			entityToSpawn.func_70012_b(x, y + 1, z, world.func_201674_k().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
	}
}
