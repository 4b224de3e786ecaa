/*
 * Purifies an entity when sourceentity holds LadybugYoyoItem.block in either stack read from it.
 * On a match, the entity is removed, a ButterflyEntity.CustomEntity is spawned at the given
 * coordinates with a random yaw, and the de-evilize sound is played there. If neither stack
 * matches, or sourceentity is not living, nothing changes.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.entity.ButterflyEntity;
import com.ixtelin.miraculous.item.LadybugYoyoItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class DeEvilizeProcedure {
	/**
	 * The entity, the source entity, the coordinates and the world must all be present and
	 * non-null; otherwise the call returns early.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning, but a key mapped to null returns with no
		// log; each key below is checked the same way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure DeEvilize!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DeEvilize!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure DeEvilize!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure DeEvilize!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure DeEvilize!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure DeEvilize!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer coordinate such as 2 becomes 2.0, while any other boxed value must be a
		// Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// caught with the ladybug yoyo, the akuma is purified into a white butterfly
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == LadybugYoyoItem.block
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == LadybugYoyoItem.block) {
			// This check uses the entity's own world field rather than the world dependency, and
			// removal only happens when func_201670_d reports false there.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
			if (world instanceof ServerWorld) {
				// The replacement is only built on a ServerWorld, from the ButterflyEntity.entity
				// type.
				Entity entityToSpawn = new ButterflyEntity.CustomEntity(ButterflyEntity.entity, (World) world);
				// Placed at the exact coordinates with pitch 0; yaw is nextFloat() * 360, so it
				// lies in [0, 360).
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				// The MOB_SUMMONED setup, with no extra data or tag, only runs when the new entity
				// is a MobEntity.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				// The entity is added last, after its position and setup are in place.
				world.func_217376_c(entityToSpawn);
			}
			// The sound position is truncated by int casts, so y = 64.9 plays at block height 64.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize")), SoundCategory.NEUTRAL, 1, 1);
			}
		}
	}
}
