/*
 * Turns the victim of an akuma into its akumatized counterpart. After checking that the entity,
 * sourceentity and world dependencies are present, it matches the victim's vanilla class to an
 * akumatized entity and places that entity where the victim stood. It then initialises the new
 * entity as a conversion spawn, adds it to the world, and removes both the victim and the akuma
 * that killed it. Only a server world is handled, and a victim of any type not listed leaves
 * everything untouched.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.entity.AkumatizedCreeperEntity;
import com.ixtelin.miraculous.entity.AkumatizedEndermanEntity;
import com.ixtelin.miraculous.entity.AkumatizedEndermiteEntity;
import com.ixtelin.miraculous.entity.AkumatizedGolemEntity;
import com.ixtelin.miraculous.entity.AkumatizedGuardianEntity;
import com.ixtelin.miraculous.entity.AkumatizedHoglinEntity;
import com.ixtelin.miraculous.entity.AkumatizedPiglinEntity;
import com.ixtelin.miraculous.entity.AkumatizedPillagerEntity;
import com.ixtelin.miraculous.entity.AkumatizedShulkerEntity;
import com.ixtelin.miraculous.entity.AkumatizedSkeletonEntity;
import com.ixtelin.miraculous.entity.AkumatizedSpiderEntity;
import com.ixtelin.miraculous.entity.AkumatizedTraderEntity;
import com.ixtelin.miraculous.entity.AkumatizedVillagerEntity;
import com.ixtelin.miraculous.entity.AkumatizedVindicatorEntity;
import com.ixtelin.miraculous.entity.AkumatizedZombieEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AkumaThisEntityKillsAnotherOneProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn, and the first one absent stops the procedure. A
		// key mapped to null returns silently, while a missing key is also logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AkumaThisEntityKillsAnotherOne!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AkumaThisEntityKillsAnotherOne!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AkumaThisEntityKillsAnotherOne!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The world arrives as IWorld and is later cast to World for the constructors and to
		// ServerWorld for initialisation.
		IWorld world = (IWorld) dependencies.get("world");
		// Client-side worlds return here, so no entity is created or removed on the client.
		if (!(world instanceof ServerWorld))
			return;
		// the akuma enters its victim, which comes back akumatized
		Entity entityToSpawn = null;
		// The first instanceof test that matches wins. An entity whose class extends one of the
		// listed classes takes that class's branch, so reordering these tests can change which
		// akumatized type is chosen.
		if (entity instanceof IronGolemEntity)
			entityToSpawn = new AkumatizedGolemEntity.CustomEntity(AkumatizedGolemEntity.entity, (World) world);
		else if (entity instanceof ZombieEntity)
			entityToSpawn = new AkumatizedZombieEntity.CustomEntity(AkumatizedZombieEntity.entity, (World) world);
		else if (entity instanceof SpiderEntity)
			entityToSpawn = new AkumatizedSpiderEntity.CustomEntity(AkumatizedSpiderEntity.entity, (World) world);
		else if (entity instanceof EndermiteEntity)
			entityToSpawn = new AkumatizedEndermiteEntity.CustomEntity(AkumatizedEndermiteEntity.entity, (World) world);
		else if (entity instanceof ShulkerEntity)
			entityToSpawn = new AkumatizedShulkerEntity.CustomEntity(AkumatizedShulkerEntity.entity, (World) world);
		else if (entity instanceof PillagerEntity)
			entityToSpawn = new AkumatizedPillagerEntity.CustomEntity(AkumatizedPillagerEntity.entity, (World) world);
		else if (entity instanceof VindicatorEntity)
			entityToSpawn = new AkumatizedVindicatorEntity.CustomEntity(AkumatizedVindicatorEntity.entity, (World) world);
		else if (entity instanceof VillagerEntity)
			entityToSpawn = new AkumatizedVillagerEntity.CustomEntity(AkumatizedVillagerEntity.entity, (World) world);
		else if (entity instanceof WanderingTraderEntity)
			entityToSpawn = new AkumatizedTraderEntity.CustomEntity(AkumatizedTraderEntity.entity, (World) world);
		else if (entity instanceof PiglinEntity)
			entityToSpawn = new AkumatizedPiglinEntity.CustomEntity(AkumatizedPiglinEntity.entity, (World) world);
		else if (entity instanceof HoglinEntity)
			entityToSpawn = new AkumatizedHoglinEntity.CustomEntity(AkumatizedHoglinEntity.entity, (World) world);
		else if (entity instanceof SkeletonEntity)
			entityToSpawn = new AkumatizedSkeletonEntity.CustomEntity(AkumatizedSkeletonEntity.entity, (World) world);
		else if (entity instanceof EndermanEntity)
			entityToSpawn = new AkumatizedEndermanEntity.CustomEntity(AkumatizedEndermanEntity.entity, (World) world);
		else if (entity instanceof GuardianEntity)
			entityToSpawn = new AkumatizedGuardianEntity.CustomEntity(AkumatizedGuardianEntity.entity, (World) world);
		else if (entity instanceof CreeperEntity)
			entityToSpawn = new AkumatizedCreeperEntity.CustomEntity(AkumatizedCreeperEntity.entity, (World) world);
		// Null means the victim matched none of the listed types; then neither the victim nor the
		// source entity is removed.
		if (entityToSpawn != null) {
			// The new entity takes the victim's x, y and z and its yaw, with pitch reset to 0, so
			// it appears where the victim died facing the same way. These values are read here,
			// before the victim is removed below.
			entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, 0);
			((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.CONVERSION,
					(ILivingEntityData) null, (CompoundNBT) null);
			// The initialisation just above passes SpawnReason.CONVERSION, the local difficulty at
			// the new entity's block position, and null spawn data and NBT. The entity is added to
			// the world before either removal.
			world.func_217376_c(entityToSpawn);
			// The victim is removed outright, so only its akumatized replacement remains at that
			// spot.
			entity.func_70106_y();
			// The source entity, the akuma that made the kill, is removed as well, since it has
			// entered its victim.
			sourceentity.func_70106_y();
		}
	}
}
