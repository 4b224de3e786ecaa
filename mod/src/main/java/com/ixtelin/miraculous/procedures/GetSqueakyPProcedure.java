/*
 * When the source entity holds the MouseMiraculousItem item, the code checks the source's four
 * armor slots against item tags and picks one transformation; when the source holds one of three
 * Aqua items, it applies a power-up instead. Every input comes from the caller's dependency map,
 * and the method returns early at the first entry that is null. Each transformation runs a
 * datapack function, plays a sound, issues team commands through the server's command manager, may
 * broadcast a callout, applies a short effect to the source and calls func_70106_y on the target.
 * State shared with the rest of the mod goes through the player capability field
 * firstUnificationSuit and the map-wide PowerUp flag.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.AquaCamembertItem;
import com.ixtelin.miraculous.item.AquaCookieItem;
import com.ixtelin.miraculous.item.AquaPotionItem;
import com.ixtelin.miraculous.item.MouseMiraculousItem;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all work happens in the static executeProcedure, so nothing carries over from
 * one call to the next.
 */
public class GetSqueakyPProcedure {
	/**
	 * Expects "entity" and "sourceentity" as Entity, "x", "y" and "z" as Integer or Double, and
	 * "world" as IWorld. The ladybug, cat and fox sets are tried in that order, and the first full
	 * set decides the path even when its unification check then blocks it. So a source wearing a
	 * full ladybug set plus one unification piece gets no transformation at all. The Aqua check at
	 * the end runs whatever the mouse block did.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key missing from the
		// map logs a warning. The checks run in a fixed order, so with both "entity" and "world"
		// missing, only the "entity" warning is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure GetSqueakyP!");
			return;
		}
		// Same rule for the source entity, which supplies the held item, the armor slots, the
		// effect target and the name used in team join.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GetSqueakyP!");
			return;
		}
		// The coordinates serve only as the position of the sounds and of every command source
		// built below.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure GetSqueakyP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure GetSqueakyP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure GetSqueakyP!");
			return;
		}
		// Must be present before any cast below, because world is used for sounds, game rules,
		// functions, commands and map variables.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure GetSqueakyP!");
			return;
		}
		// These casts are not guarded by instanceof, so a value of the wrong type under "entity"
		// or "sourceentity" throws ClassCastException here instead of being logged.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Accepts a boxed Integer or Double. Integer 5 is unboxed and widened to 5.0, and Double
		// 5.5 stays 5.5. Any other boxed type, such as Long or Float, fails the (double) cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Compares Item objects by identity (==): the source's func_184614_ca stack, or
		// ItemStack.field_190927_a for a non-living source, against the item of a fresh one-count
		// MouseMiraculousItem.block stack. The held stack's count plays no part.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(MouseMiraculousItem.block, (int) (1)).func_77973_b()) {
			// A full ladybug set means armor indices 3, 2, 1 and 0 of
			// EquipmentSlotType.Group.ARMOR each hold an item in the miraculous:ladybug_armor tag,
			// and the && chain stops at the first slot that fails. toLowerCase(Locale.ENGLISH)
			// leaves these already lower-case paths unchanged, and the fixed locale keeps the
			// system default locale from altering them.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
							.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
									.func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)))
											: ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)))
											: ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)))
											: ItemStack.field_190927_a).func_77973_b())) {
				// The four negated tests require that no slot holds a miraculous:unification_armor
				// item. A single such piece ends the ladybug path with nothing done, and because
				// this test sits inside the ladybug branch, the cat, fox and mouse cases are not
				// tried either.
				if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)))
										: ItemStack.field_190927_a).func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
												.func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a)
												.func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a)
												.func_77973_b())) {
					// The function is looked up by id in the server's function manager. If no
					// datapack provides it, the Optional is empty and only this step is skipped;
					// the sound, teams, callout and effect still follow.
					if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
								.func_215361_a(new ResourceLocation("miraculous:multibug_transform_from_ladybug"));
						if (functionOpt.isPresent()) {
							// Runs under a command source at (x, y, z) with rotation
							// Vector2f.field_189974_a, permission level 4 and an empty name, so
							// relative coordinates and selectors inside the function resolve from
							// that point.
							FunctionObject function = functionOpt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(function, new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null));
						}
					}
					// When world is a World and func_201670_d is false, func_184133_a plays the
					// sound with a null entity argument at a block position; otherwise
					// func_184134_a gets the exact double coordinates. The (int) casts truncate
					// toward zero, so x = -3.7 becomes block -3.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					// The four team commands run in order: the team is created, coloured red, the
					// source joins under the string form of its func_110124_au(), and then the
					// Ladybug team is removed. Each command is issued as its own call, so an error
					// in one, for example adding a team that already exists, does not stop the
					// next.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team add Multibug");
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team modify Multibug color red");
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team join Multibug " + sourceentity.func_110124_au().toString());
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team remove Ladybug");
					}
					// The callout goes out only when the boolean rule
					// MiraculousCalloutsGameRule.gamerule is on. The tellraw JSON prints "<", the
					// @p selector, "> " and the fixed text. @p is resolved from the command source
					// at (x, y, z), so it shows the player nearest that point.
					if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
											"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
											"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Mullo, Tikki, unify!\"}]");
						}
					}
					{
						// Kept as a final local in its own block so the lambda below can capture
						// it, and so the same name can be reused in the cat and fox branches.
						final String _setval = "ladybug";
						// If the source has no PLAYER_VARIABLES_CAPABILITY, ifPresent does
						// nothing: the field is not set and nothing is synced. syncPlayerVariables
						// comes after the assignment, so the sync sees the new value.
						sourceentity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.firstUnificationSuit = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Applies an effect to the source with duration 10, amplifier 0 and both
					// boolean flags false; a non-living source gets nothing.
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 10, (int) 0, (boolean) false, (boolean) false));
					}
					// Calls func_70106_y on the target only when func_201670_d of its
					// field_70170_p is false, the same kind of test the sound step applies to
					// world.
					if (!entity.field_70170_p.func_201670_d()) {
						entity.func_70106_y();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
							.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
									.func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)))
											: ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)))
											: ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)))
											: ItemStack.field_190927_a).func_77973_b())) {
				// This is reached only when the ladybug set is incomplete and all four slots hold
				// miraculous:cat_armor items. As on the ladybug path, any unification piece ends
				// the path with nothing done, and the fox and mouse cases are not tried.
				if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)))
										: ItemStack.field_190927_a).func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
												.func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a)
												.func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a)
												.func_77973_b())) {
					// Follows the ladybug sequence with the multinoir function. The sound id is
					// the same mouse transform sound used on every path.
					if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
								.func_215361_a(new ResourceLocation("miraculous:multinoir_transform_from_cat_noir"));
						if (functionOpt.isPresent()) {
							FunctionObject function = functionOpt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(function, new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null));
						}
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					// Only the team name and colour differ from the ladybug path: Multinoir is
					// coloured green, and CatNoir is the team removed afterward.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team add Multinoir");
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team modify Multinoir color green");
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team join Multinoir " + sourceentity.func_110124_au().toString());
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team remove CatNoir");
					}
					// Same gamerule gate and @p resolution as the ladybug callout, with Plagg
					// named in the text.
					if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
											"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
											"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Mullo, Plagg, unify!\"}]");
						}
					}
					{
						// The cat path records "cat" in firstUnificationSuit, under the same
						// capability rules as "ladybug".
						final String _setval = "cat";
						sourceentity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.firstUnificationSuit = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Same 10-duration, amplifier 0 effect on the source as on the ladybug path.
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 10, (int) 0, (boolean) false, (boolean) false));
					}
					if (!entity.field_70170_p.func_201670_d()) {
						entity.func_70106_y();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
							.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
									.func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)))
											: ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)))
											: ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)))
											: ItemStack.field_190927_a).func_77973_b())) {
				// This is reached only when neither the ladybug set nor the cat set is complete
				// and all four slots hold miraculous:fox_armor items. Any unification piece again
				// ends the path with nothing done.
				if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)))
										: ItemStack.field_190927_a).func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
												.func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a)
												.func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a)
												.func_77973_b())) {
					// Same sequence again, with the multifox function and the shared mouse
					// transform sound.
					if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
								.func_215361_a(new ResourceLocation("miraculous:multifox_transform_from_rena_rouge"));
						if (functionOpt.isPresent()) {
							FunctionObject function = functionOpt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(function, new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null));
						}
					}
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					// Multifox is created, coloured gold and joined by the source, and then
					// RenaRouge is removed, in the same order as the other paths.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team add Multifox");
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team modify Multifox color gold");
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team join Multifox " + sourceentity.func_110124_au().toString());
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team remove RenaRouge");
					}
					// Same gate and selector behaviour, with Trixx named in the callout text.
					if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
											"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
											"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Mullo, Trixx, unify!\"}]");
						}
					}
					{
						// The fox path records "fox" in firstUnificationSuit, under the same
						// capability rules.
						final String _setval = "fox";
						sourceentity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.firstUnificationSuit = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 10, (int) 0, (boolean) false, (boolean) false));
					}
					// Same guard on the target's func_70106_y call as on the other paths.
					if (!entity.field_70170_p.func_201670_d()) {
						entity.func_70106_y();
					}
				}
			} else {
				// This is reached when the held mouse item matches no full ladybug, cat or fox
				// set. The nested !a && (!b && (!c && !d)) is true only when none of the four
				// slots holds a miraculous:miraculous_armor item. So one piece from that tag stops
				// the mouse transformation, with nothing done.
				if ((!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:miraculous_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
										.func_77973_b()))
						&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:miraculous_armor").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
												EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
												.func_77973_b())
								&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:miraculous_armor").toLowerCase(Locale.ENGLISH)))
										.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
												.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)))
												: ItemStack.field_190927_a).func_77973_b())
										&& !ItemTags.func_199903_a()
												.func_241834_b(new ResourceLocation(("miraculous:miraculous_armor").toLowerCase(Locale.ENGLISH)))
												.func_230235_a_(
														(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(
																EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
																		(int) (0)))
																: ItemStack.field_190927_a).func_77973_b())))) {
					// Slots 3, 2, 1 and 0 are handled in turn, and only a PlayerEntity source
					// receives items. The stack read from the slot gets func_190920_e(1) and is
					// then passed to ItemHandlerHelper.giveItemToPlayer. Inside the PlayerEntity
					// check the LivingEntity test always holds, so the fallback is never taken
					// here.
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
					}
					// Same handling for armor index 2.
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
					}
					// Same handling for armor index 1.
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
					}
					// Same handling for armor index 0, the last of the four.
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
					}
					// Runs the get_squeaky function under the same command source settings; a
					// missing function is skipped without affecting the steps after it.
					if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
								.func_215361_a(new ResourceLocation("miraculous:get_squeaky"));
						if (functionOpt.isPresent()) {
							FunctionObject function = functionOpt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(function, new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null));
						}
					}
					// Same sound and branching as the other paths, so the block position is again
					// truncated toward zero.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:miraculous.mouse.transform")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					// Unlike the other paths, no previous team is removed here; the source only
					// gains the Multimouse team.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team add Multimouse");
					}
					// The colour is light_purple; the modify command runs after add, so it applies
					// to the team just created.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team modify Multimouse color light_purple");
					}
					// The source joins under the string form of its func_110124_au(), as on the
					// other paths.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										"team join Multimouse " + sourceentity.func_110124_au().toString());
					}
					// This callout uses a translate key rather than fixed text, so the shown
					// message depends on the language file that resolves
					// miraculous.mouse.transform.
					if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
											"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
											"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.mouse.transform\"}]");
						}
					}
					// The same short effect is applied, but unlike the other paths, no
					// firstUnificationSuit value is written.
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 10, (int) 0, (boolean) false, (boolean) false));
					}
					// Same guard on the target's func_70106_y call.
					if (!entity.field_70170_p.func_201670_d()) {
						entity.func_70106_y();
					}
				}
			}
		}
		// Checked on its own after the mouse block, not as an else of it. The same held stack is
		// compared by item identity against AquaPotionItem, AquaCookieItem and AquaCamembertItem,
		// and any one of the three is enough.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
				AquaPotionItem.block, (int) (1)).func_77973_b()
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
						AquaCookieItem.block, (int) (1)).func_77973_b()
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
						AquaCamembertItem.block, (int) (1)).func_77973_b()) {
			// This effect goes on the target entity, not on the source: duration 50, amplifier 1
			// and both flags false. A non-living target gets nothing, but the steps below still
			// run.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 50, (int) 1, (boolean) false, (boolean) false));
			}
			{
				// PowerUp is one flag in the world's MapVariables, not a per-entity value. This
				// method only ever sets it to true, and syncData follows the write so the sync
				// carries the new value.
				MiraculousModVariables.MapVariables mapdata = MiraculousModVariables.MapVariables.get(world);
				mapdata.PowerUp = (boolean) (true);
				mapdata.syncData(world);
			}
			// Plays the entity.kwami.powerup sound at the event position, using the same World and
			// func_201670_d branching as the transformation sounds.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:entity.kwami.powerup")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:entity.kwami.powerup")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
