/*
 * Decides whether a mob should act on a player carrying a hero item. It returns true only when the
 * world's HeroesTargeted flag is set and the entity is a MobEntity whose func_70638_az() result is
 * a PlayerEntity for which field_71071_by.func_70431_c reports one of twelve item stacks. The
 * caller supplies the entity and world through a string-keyed dependency map, and any missing key
 * makes the answer false.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.FoxFluteItem;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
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

@MiraculousModElements.ModElement.Tag
public class OofHeroesProcedure extends MiraculousModElements.ModElement {
	public OofHeroesProcedure(MiraculousModElements instance) {
		// The value 498 is passed unchanged to the parent element constructor along with the
		// shared instance.
		super(instance, 498);
	}

	/**
	 * Returns the answer as a boolean and never throws for a missing key. A value of the wrong
	 * type under "entity" or "world" fails at the casts below with a ClassCastException.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure OofHeroes!");
			// Returning false lets a caller treat a missing entity as "condition not met" rather
			// than a crash; the message goes to standard error only.
			return false;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OofHeroes!");
			// Checked after the entity, so when both keys are missing only the entity message is
			// printed.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Both reads of HeroesTargeted must be true; because && short-circuits, a false flag skips
		// every item check. A non-MobEntity yields null from each ternary, and null instanceof
		// PlayerEntity is false, so every alternative fails and the result is false. Each
		// alternative builds a fresh ItemStack of count 1 for one item and asks
		// field_71071_by.func_70431_c about it. Example: with the flag set and a player holding
		// only SnakeLyreItem, the first eleven tests are false, the twelfth is true, and the
		// method returns true.
		return ((MiraculousModVariables.MapVariables.get(world).HeroesTargeted == true)
				&& (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.field_71071_by.func_70431_c(new ItemStack(LadybugYoyoItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(TurtleShieldItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block, (int) (1))))
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
								&& ((PlayerEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block, (int) (1)))))
				&& (MiraculousModVariables.MapVariables.get(world).HeroesTargeted == true));
	}
}
