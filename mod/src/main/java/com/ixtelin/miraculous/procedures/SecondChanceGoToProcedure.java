/*
 * Sends a player back to a saved point. It acts only when the entity wears snake-armor-tagged
 * items in all four armor slots, carries the snake lyre and has a stored point whose five fields
 * are not all zero. It then plays a reset sound, may announce the use in chat, teleports to the
 * stored coordinates and applies the stored yaw and pitch. The point lives in the player-variables
 * capability that SecondChanceSetProcedure fills in. The all-zero test here is the inverse of the
 * one there, so the two procedures take turns on the same state. All inputs arrive through the
 * dependencies map, which must hold entity, x, y, z and world.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.SnakeLyreItem;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class SecondChanceGoToProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A missing key logs a warning, while a key that is
		// present but maps to null returns silently; in both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure SecondChanceGoTo!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure SecondChanceGoTo!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure SecondChanceGoTo!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure SecondChanceGoTo!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure SecondChanceGoTo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is widened, so 5 becomes 5.0,
		// and any other value goes through the Double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Armor slot indices 3 down to 0 are each tested against the miraculous:snake_armor item
		// tag, and a non-living entity is tested with the empty stack. The remaining clauses
		// require a player holding the lyre and a saved point with at least one non-zero field. A
		// point captured exactly at 0, 0, 0 with yaw 0 and pitch 0 therefore reads as unset and
		// never triggers a return.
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
				&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block))
						&& (((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceX != 0
								|| ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceY != 0
										|| ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceZ != 0
												|| ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceYaw != 0
												|| ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChancePitch != 0)))))))) {
			// On the logical server the sound plays for nearby players at the block position,
			// which truncates toward zero (x = -0.7 gives block 0). Otherwise it plays only
			// locally, at the exact coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.snake.second_chance_reset")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.snake.second_chance_reset")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1, false);
			}
			// The chat callout runs only when the callouts game rule is enabled and only on a
			// ServerWorld. It issues a tellraw from a level-4 command source at x, y, z with
			// feedback turned off, and @p picks the player nearest that point.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule)) {
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.snake.second_chance\"}]");
			}
			{
				Entity _ent = entity;
				// Moves the entity to the stored coordinates. Each read fetches the capability
				// again and falls back to a fresh default PlayerVariables when the capability is
				// absent.
				_ent.func_70634_a((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceX,
						(entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceY,
						(entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceZ);
				// Server players also get a position packet so their client snaps to the new spot.
				// The empty flag set makes every value absolute, and the rotation sent is the one
				// the entity has before the stored yaw and pitch are applied below.
				if (_ent instanceof ServerPlayerEntity) {
					ServerPlayerEntity _serverPlayer = ((ServerPlayerEntity) _ent);
					_serverPlayer.field_71135_a.func_175089_a((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceX,
							(entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceY,
							(entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceZ, _ent.field_70177_z,
							_ent.field_70125_A, Collections.emptySet());
				}
			}
			// The stored yaw is copied into the current, previous, body and head yaw fields, so
			// the rendered model does not interpolate a turn from the old facing.
			entity.field_70177_z = (float) (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChanceYaw;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			// Pitch is applied last, and only to the current field.
			entity.field_70125_A = (float) (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).SecondChancePitch;
		}
	}
}
