/*
 * Combines a per-world flag with the items of a mob's func_70638_az value. The result is true only
 * if HeroesTargeted is set and the entity is a MobEntity whose func_70638_az value is a
 * PlayerEntity for which field_71071_by.func_70431_c accepts a stack of any one of fourteen listed
 * items. Inputs arrive through a dependency map under the keys "entity" and "world". Nothing is
 * written; the method only reads world data and the target's items.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.EagleBullroarerItem;
import com.ixtelin.miraculous.item.FoxFluteItem;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.MouseJumpRopeItem;
import com.ixtelin.miraculous.item.PeacockFanItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.item.SnakeLyreItem;
import com.ixtelin.miraculous.item.TurtleShieldItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

public class OofHeroesProcedure {
	/**
	 * Returns false when either dependency is unusable. Otherwise it returns one boolean
	 * expression whose clauses run left to right and stop at the first item check that passes.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a missing key both end here with false, but only a missing key
		// is logged, so an explicit null fails silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure OofHeroes!");
			return false;
		}
		// Checked only after the entity passes, so when both keys are missing only the entity
		// warning appears.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure OofHeroes!");
			return false;
		}
		// The casts assume the map holds an Entity and an IWorld; a value of another type throws
		// ClassCastException here rather than giving false.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// With HeroesTargeted false, && stops before any item check and the result is false. Each
		// clause recomputes func_70638_az and uses null for an entity that is not a MobEntity.
		// Since null instanceof PlayerEntity is false, the PlayerEntity cast runs only after that
		// test passes and cannot fail. Example: the flag is true and the value is a PlayerEntity
		// for which func_70431_c accepts only a CatStaffItem stack. The first clause is false, the
		// second true, and the remaining twelve are skipped. A non-mob entity or a non-player
		// value makes all fourteen clauses false.
		return (MiraculousModVariables.MapVariables.get(world).HeroesTargeted == true && ((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
				&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)).field_71071_by
						.func_70431_c(new ItemStack(LadybugYoyoItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(TurtleShieldItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(MouseJumpRopeItem.block)))
				|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null)).field_71071_by.func_70431_c(new ItemStack(EagleBullroarerItem.block))))));
	}
}
