/*
 * Swaps a camouflaged fox item held by an entity back to the plain fox item and spawns a companion
 * creature next to the given block position, unless that position holds one of a fixed list of
 * blocks. The single static method reads its inputs from a string-keyed dependency map, checks the
 * block, then handles the main hand and the off hand in turn. A shared world variable, IsTrixxSad,
 * picks which creature spawns. Because both hands are checked on their own, one call can swap two
 * items and spawn two creatures.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.TrixxEntity;
import com.ixtelin.miraculous.entity.TrixxSadEntity;
import com.ixtelin.miraculous.item.FoxMiraculousCamoItem;
import com.ixtelin.miraculous.item.FoxMiraculousItem;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FoxMiraculousUnCamoProcedure {
	/**
	 * Expects the keys "entity", "x", "y", "z" and "world". A null value stops the procedure, but
	 * the warning is logged only when the key is absent, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure FoxMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure FoxMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure FoxMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure FoxMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure FoxMiraculousUnCamo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Runs the rest only when the block at the position is none of the listed blocks. Each
		// comparison reads the block again at a position built by int casts, which truncate toward
		// zero, so x = -0.5 checks column 0, not -1.
		if (!(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150486_ae)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150447_bR)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150477_bB)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150462_ai)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150460_al)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_180413_ao)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_180414_ap)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_180412_aq)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_180411_ar)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_180410_as)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_180409_at)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150442_at)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150430_aB)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196689_eF)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196691_eG)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196693_eH)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196695_eI)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196697_eJ)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196699_eK)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196636_cW)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196638_cX)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196641_cY)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196644_cZ)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196682_da)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196684_db)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196633_cV)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196633_cV)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196762_fd)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_196762_fd)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150367_z)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150409_cd)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150438_bZ)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150483_bI)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_185776_dc)
				&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_185777_dd)) {
			// A non-living entity falls back to the empty stack, whose item never equals the camo
			// item, so only living entities can pass this check.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == FoxMiraculousCamoItem.block) {
				if (entity instanceof LivingEntity) {
					// The new stack is always built with count 1, whatever the count of the camo
					// stack it replaces.
					ItemStack _setstack = new ItemStack(FoxMiraculousItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Flags a server player's inventory after the held item is replaced.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// A value of 0 spawns the ordinary creature and 1 the sad one; any other value
				// spawns nothing but still keeps the swapped item.
				if (MiraculousModVariables.MapVariables.get(world).IsTrixxSad == 0) {
					// Spawning happens only on a server world, so a call with a client-side world
					// swaps the item but creates no entity.
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new TrixxEntity.CustomEntity(TrixxEntity.entity, (World) world);
						// Centres the creature on the block and lifts it one block up: x = 10, y =
						// 64, z = -3 gives 10.5, 65, -2.5. Yaw is random in [0, 360) and pitch is
						// 0.
						entityToSpawn.func_70012_b(x + 0.5, y + 1, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
						// Mob entities get their initial spawn setup with the difficulty at their
						// own block position, reason MOB_SUMMONED and no extra spawn data or NBT.
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
									(CompoundNBT) null);
						// Adds the configured creature to the world; the entity is not in the
						// world until this call.
						world.func_217376_c(entityToSpawn);
					}
				}
				// Reads the world variable again instead of reusing the first read, so the two
				// branches are separate checks rather than an if-else.
				if (MiraculousModVariables.MapVariables.get(world).IsTrixxSad == 1) {
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new TrixxSadEntity.CustomEntity(TrixxSadEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x + 0.5, y + 1, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
									(CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			// Repeats the main-hand logic for the off hand; it runs even if the main hand already
			// matched.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == FoxMiraculousCamoItem.block) {
				if (entity instanceof LivingEntity) {
					// Again a fresh stack of exactly one plain fox item.
					ItemStack _setstack = new ItemStack(FoxMiraculousItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Same 0/1 selection as for the main hand, so a match in both hands spawns two
				// creatures.
				if (MiraculousModVariables.MapVariables.get(world).IsTrixxSad == 0) {
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new TrixxEntity.CustomEntity(TrixxEntity.entity, (World) world);
						// Same centred position and random yaw as the main-hand spawn, so two
						// creatures spawned in one call share the spot.
						entityToSpawn.func_70012_b(x + 0.5, y + 1, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
									(CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
				// The sad creature is spawned only when the shared variable is exactly 1.
				if (MiraculousModVariables.MapVariables.get(world).IsTrixxSad == 1) {
					if (world instanceof ServerWorld) {
						// Built only on a server world, like the main-hand branch.
						Entity entityToSpawn = new TrixxSadEntity.CustomEntity(TrixxSadEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x + 0.5, y + 1, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
									(CompoundNBT) null);
						// Adds the sad creature after its position and spawn setup are done.
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
