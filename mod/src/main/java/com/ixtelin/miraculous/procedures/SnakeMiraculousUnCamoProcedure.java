/*
 * Swaps a snake camouflage item back to its normal item and summons a companion mob beside the
 * caller. The single static entry point reads an entity, a position and a world from a dependency
 * map, then reads the block at the truncated position and proceeds only if that block is absent
 * from a fixed list. Each hand that holds the camouflage item is handled on its own: the hand's
 * stack is replaced by one normal item, then SassEntity or SassSadEntity is spawned, chosen by the
 * world-wide IsSassSad map variable. The only state read across calls is that map variable, and
 * nothing here writes it.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.SassEntity;
import com.ixtelin.miraculous.entity.SassSadEntity;
import com.ixtelin.miraculous.item.SnakeMiraculousCamoItem;
import com.ixtelin.miraculous.item.SnakeMiraculousItem;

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
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@MiraculousModElements.ModElement.Tag
public class SnakeMiraculousUnCamoProcedure extends MiraculousModElements.ModElement {
	/**
	 * The constant 411 is passed unchanged to the shared elements instance together with the
	 * instance itself.
	 */
	public SnakeMiraculousUnCamoProcedure(MiraculousModElements instance) {
		super(instance, 411);
	}

	/**
	 * The map must hold "entity", "x", "y", "z" and "world"; the first key that is missing or null
	 * is logged to standard error and the method returns before anything changes. Values of the
	 * wrong type, such as a Long coordinate or a non-Entity under "entity", fail with a
	 * ClassCastException rather than being logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SnakeMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SnakeMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SnakeMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SnakeMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SnakeMiraculousUnCamo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double, and both are widened to double: an Integer
		// 3 becomes 3.0 and a Double 3.7 stays 3.7. The block lookup below casts with (int), which
		// truncates toward zero, so x = -1.5 checks block -1, not -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// only un-camouflage when the block at the position is none of these
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150486_ae.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150447_bR.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150477_bB.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150462_ai.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150460_al.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_180413_ao.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_180414_ap.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_180412_aq.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_180411_ar.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_180410_as.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_180409_at.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150442_at.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150430_aB.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196689_eF.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196691_eG.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196693_eH.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196695_eI.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196697_eJ.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196699_eK.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196636_cW.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196638_cX.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196641_cY.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196644_cZ.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196682_da.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196684_db.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196633_cV.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196633_cV.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196762_fd.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_196762_fd.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150367_z.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150409_cd.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150438_bZ.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_150483_bI.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_185776_dc.func_176223_P().func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() != Blocks.field_185777_dd.func_176223_P().func_177230_c()) {
			// A non-living entity is given the empty stack, whose item never equals the camouflage
			// item, so such entities skip this branch. Items are compared by identity, using a
			// fresh one-item stack only to get the item.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (new ItemStack(SnakeMiraculousCamoItem.block, (int) (1))).func_77973_b()) {
				if (entity instanceof LivingEntity) {
					// Whatever count of camouflage items was held, the hand ends with exactly one
					// normal item. For example, a stack of 3 becomes a single item.
					ItemStack _setstack = new ItemStack(SnakeMiraculousItem.block, (int) (1));
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Only server-side players get their inventory flagged as changed after the
					// direct hand replacement.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// The variable is read again for each check. A value of 0 spawns the plain
				// companion, 1 spawns the sad one, and any other value, such as 0.5 or 2, spawns
				// nothing while the item swap still happens.
				if (((MiraculousModVariables.MapVariables.get(world).IsSassSad) == (double) 0)) {
					// Spawning runs only on a non-remote World, so the client never creates a
					// copy; the hand swap above runs on either side.
					if (world instanceof World && !((World) world).field_72995_K) {
						Entity entityToSpawn = new SassEntity.CustomEntity(SassEntity.entity, ((World) world));
						// The spawn point uses the raw double coordinates, not the truncated block
						// position. For x = 10, y = 64, z = -3 the mob appears at 10.5, 65.0, -2.5
						// with a random yaw in [0, 360) and zero pitch.
						entityToSpawn.func_70012_b(x + 0.5, y + 1.0, z + 0.5,
								world.func_201674_k().nextFloat() * 360F, 0f);
						// Mob entities get their initial spawn setup using the local difficulty at
						// their own position, the mob-summoned reason and no extra data or NBT.
						// The cast to IServerWorld is reached only inside the server-side check.
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn)
									.func_213386_a((IServerWorld) world, world
											.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						// The new entity exists in the world only after it is added here; the
						// setup above only prepares it.
						world.func_217376_c(entityToSpawn);
					}
				}
				// This is a separate check rather than an else branch. Because nothing between the
				// two checks writes IsSassSad, at most one of the two mobs is spawned per hand.
				if (((MiraculousModVariables.MapVariables.get(world).IsSassSad) == (double) 1)) {
					if (world instanceof World && !((World) world).field_72995_K) {
						Entity entityToSpawn = new SassSadEntity.CustomEntity(SassSadEntity.entity, ((World) world));
						entityToSpawn.func_70012_b(x + 0.5, y + 1.0, z + 0.5,
								world.func_201674_k().nextFloat() * 360F, 0f);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn)
									.func_213386_a((IServerWorld) world, world
											.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			// The off-hand check is independent of the main-hand branch. If both hands hold the
			// camouflage item, both are swapped and two companions are spawned in the same call.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == (new ItemStack(SnakeMiraculousCamoItem.block, (int) (1))).func_77973_b()) {
				if (entity instanceof LivingEntity) {
					// This mirrors the main-hand swap: the off hand ends with a single normal item
					// whatever count was held.
					ItemStack _setstack = new ItemStack(SnakeMiraculousItem.block, (int) (1));
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Off-hand spawning follows the same rule: 0 spawns the plain companion, 1 the sad
				// one, and any other value none.
				if (((MiraculousModVariables.MapVariables.get(world).IsSassSad) == (double) 0)) {
					if (world instanceof World && !((World) world).field_72995_K) {
						Entity entityToSpawn = new SassEntity.CustomEntity(SassEntity.entity, ((World) world));
						entityToSpawn.func_70012_b(x + 0.5, y + 1.0, z + 0.5,
								world.func_201674_k().nextFloat() * 360F, 0f);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn)
									.func_213386_a((IServerWorld) world, world
											.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((MiraculousModVariables.MapVariables.get(world).IsSassSad) == (double) 1)) {
					// As with the other spawns, only a non-remote World creates the sad companion,
					// at the same offset position with a random yaw.
					if (world instanceof World && !((World) world).field_72995_K) {
						Entity entityToSpawn = new SassSadEntity.CustomEntity(SassSadEntity.entity, ((World) world));
						entityToSpawn.func_70012_b(x + 0.5, y + 1.0, z + 0.5,
								world.func_201674_k().nextFloat() * 360F, 0f);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn)
									.func_213386_a((IServerWorld) world, world
											.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						// A second companion added here stands at the same spot as any mob spawned
						// for the main hand, since both use identical offsets from the given
						// coordinates.
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
