/*
 * Swaps a held LadybugMiraculousCamoItem back to a LadybugMiraculousItem and summons a kwami just
 * above the target block. It reads entity, x, y, z and world from the dependency map and stops at
 * the first one missing. It also stops when the entity is not a LivingEntity or when the block at
 * the given point is on a fixed list of 33 blocks. The kwami type depends on the shared IsTikkiSad
 * value in MiraculousModVariables.MapVariables, which this file only reads.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.TikkiEntity;
import com.ixtelin.miraculous.entity.TikkiSadEntity;
import com.ixtelin.miraculous.item.LadybugMiraculousCamoItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;

import java.util.Arrays;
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

public class LadybugMiraculousUnCamoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a key absent from the map is logged; a key present with a null value returns
		// silently. Each check returns on its own, so the first missing input stops everything
		// after it.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LadybugMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure LadybugMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure LadybugMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure LadybugMiraculousUnCamo!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure LadybugMiraculousUnCamo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts an Integer or a Double: an Integer is unboxed and widened, so 3 becomes 3.0,
		// while a Float or Long makes the double cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only uncamouflage when the targeted block is none of these blocks
		if (!(entity instanceof LivingEntity) || Arrays.asList(
				Blocks.field_150486_ae, Blocks.field_150447_bR, Blocks.field_150477_bB, Blocks.field_150462_ai, Blocks.field_150460_al, Blocks.field_180413_ao,
				Blocks.field_180414_ap, Blocks.field_180412_aq, Blocks.field_180411_ar, Blocks.field_180410_as, Blocks.field_180409_at, Blocks.field_150442_at,
				Blocks.field_150430_aB, Blocks.field_196689_eF, Blocks.field_196691_eG, Blocks.field_196693_eH, Blocks.field_196695_eI, Blocks.field_196697_eJ,
				Blocks.field_196699_eK, Blocks.field_196636_cW, Blocks.field_196638_cX, Blocks.field_196641_cY, Blocks.field_196644_cZ, Blocks.field_196682_da,
				Blocks.field_196684_db, Blocks.field_196633_cV, Blocks.field_196762_fd, Blocks.field_150367_z, Blocks.field_150409_cd, Blocks.field_150438_bZ,
				Blocks.field_150483_bI, Blocks.field_185776_dc, Blocks.field_185777_dd).contains(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))
			return;
		// The early return above guarantees entity is a LivingEntity, so the casts in this loop
		// cannot fail. Hand.values() holds both hands and each is checked on its own, so
		// camouflage items in both hands are both swapped and two kwamis are summoned.
		for (Hand hand : Hand.values()) {
			// Compares by reference with LadybugMiraculousCamoItem.block, so the held stack's
			// count does not matter; the replacement is always a new stack of one
			// LadybugMiraculousItem.
			if (((LivingEntity) entity).func_184586_b(hand).func_77973_b() == LadybugMiraculousCamoItem.block) {
				((LivingEntity) entity).func_184611_a(hand, new ItemStack(LadybugMiraculousItem.block));
				// Only a ServerPlayerEntity gets the func_70296_d call on its inventory; other
				// living entities just have the hand set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				// The hand swap above runs in any world, but the kwami is summoned only in a
				// ServerWorld.
				if (world instanceof ServerWorld) {
					// IsTikkiSad equal to 1 picks TikkiSadEntity; 0 or any other value picks
					// TikkiEntity.
					Entity entityToSpawn = MiraculousModVariables.MapVariables.get(world).IsTikkiSad == 1
							? new TikkiSadEntity.CustomEntity(TikkiSadEntity.entity, (World) world)
							: new TikkiEntity.CustomEntity(TikkiEntity.entity, (World) world);
					// For target x = 10, y = 64, z = -3 the kwami goes to 10.5, 65, -2.5, the
					// middle of the block one level up. The fourth value, nextFloat() * 360, is
					// random in [0, 360).
					entityToSpawn.func_70012_b(x + 0.5, y + 1, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
					// It is added only after the func_213386_a call above, which casts it to
					// MobEntity. A summoned type that is not a MobEntity would throw
					// ClassCastException before this point.
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
