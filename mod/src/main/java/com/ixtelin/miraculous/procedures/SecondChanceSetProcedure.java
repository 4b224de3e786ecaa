/*
 * Captures a return point for the snake power. It acts only when the entity wears
 * snake-armor-tagged items in all four armor slots, carries the snake lyre and has no saved point
 * yet. It then plays the second chance sound, stores its current position, yaw and pitch in the
 * player-variables capability and gives it a five-minute effect. SecondChanceGoToProcedure later
 * reads those same five fields and teleports back, so this procedure only acts while all five are
 * zero. The dependencies map must supply entity, x, y, z and world, and x, y and z only place the
 * sound.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.SnakeLyreItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;

import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class SecondChanceSetProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a key mapped to null returns without a message; either
		// way nothing is stored.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure SecondChanceSet!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure SecondChanceSet!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure SecondChanceSet!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure SecondChanceSet!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure SecondChanceSet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened and anything else is cast to Double. These coordinates
		// position the sound only, not the saved point.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All four armor slots, 3 down to 0, must hold items in the miraculous:snake_armor tag,
		// with the empty stack used for non-living entities, and the player must hold the lyre.
		// Every saved field must equal zero, which is the unset marker, so nothing happens while a
		// point is already stored.
		if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(("miraculous:snake_armor".toLowerCase(Locale.ENGLISH))))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:snake_armor".toLowerCase(Locale.ENGLISH))))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:snake_armor".toLowerCase(Locale.ENGLISH))))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:snake_armor".toLowerCase(Locale.ENGLISH))))
						.func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
										.func_77973_b())
				&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block)) && ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceX == 0
						&& ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceY == 0 && ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceZ == 0
								&& ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceYaw == 0
										&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChancePitch == 0)))))) {
			// On the server side the sound plays to nearby players at the truncated block
			// position. The other branch plays it locally at the exact coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.snake.second_chance")), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.snake.second_chance")), SoundCategory.NEUTRAL, (float) 1, (float) 1,
						false);
			}
			{
				// The saved point comes from the entity's own position and rotation. Each field is
				// written and synced in its own step, so the sync runs five times, and if the
				// capability is absent nothing is stored.
				double _setval = entity.func_226277_ct_();
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.func_226278_cu_();
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.func_226281_cx_();
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Yaw and pitch are floats, widened to double for storage; the teleport procedure
				// casts them back to float.
				double _setval = entity.field_70177_z;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceYaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.field_70125_A;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChancePitch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 6000 ticks is 5 minutes at 20 ticks per second. Amplifier 0 is the first level, and
			// the two false flags mark the effect as not ambient and hide its particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (boolean) false, (boolean) false));
		}
	}
}
