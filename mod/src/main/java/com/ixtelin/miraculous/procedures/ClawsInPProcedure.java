/*
 * Ends a cat transformation for an entity, picking one of three paths by the item tags on its four
 * worn armor slots. If no piece is tagged unification armor, the plain path runs a datapack
 * function, plays a detransform sound, strips two effects, optionally posts a chat callout and
 * clears the cataclysm state. If all four pieces carry the multinoir tag or all four carry the
 * snake-noir tag, the suit stored first in the player capability picks which of two sub-paths
 * runs. Each path writes world flags in MapVariables and fields in the player capability, calling
 * the matching sync method after every write. A worn set that fits none of these cases leaves
 * everything unchanged.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.potion.CataclysmPotionEffect;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Map;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and keeps no state of its own; everything it changes lives in
 * MiraculousModVariables, the capability, the entity or the world.
 */
public class ClawsInPProcedure {
	/**
	 * The map must supply "entity", "x", "y", "z" and "world". If any of them is missing or null,
	 * the method returns before changing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning. The checks run in this order, so only the first failing input is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure ClawsInP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure ClawsInP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure ClawsInP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure ClawsInP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure ClawsInP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive boxed as Integer or Double. An Integer is unboxed to int and
		// then widened, so 5 becomes 5.0; any other value is cast straight to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is kept as IWorld. Server-only steps below test for ServerWorld themselves, so
		// on a client they are skipped, while effect removal, flag writes and capability writes
		// still run.
		IWorld world = (IWorld) dependencies.get("world");
		// Plain cat suit: no worn armor piece belongs to a unification suit
		if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:unification_armor".toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b())
				&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:unification_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b())
				&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:unification_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b())
				&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:unification_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b())) {
			// The function runs from a source at the entity's coordinates with permission level 4,
			// so relative positions and selectors inside it resolve from that point. If the server
			// is null or no function with this id is loaded, only this step is skipped and the
			// rest of the branch still runs.
			if (world instanceof ServerWorld) {
				if (((ServerWorld) world).func_73046_m() != null) {
					Optional<FunctionObject> fopt = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:claws_in"));
					if (fopt.isPresent()) {
						FunctionObject fobj = fopt.get();
						((ServerWorld) world).func_73046_m().func_193030_aL()
								.func_195447_a(fobj, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
					}
				}
			}
			// On a non-remote World the sound is played at a block position with null passed for
			// the player; otherwise it plays at the exact coordinates with the final false
			// argument. The casts to int truncate toward zero, so x = -3.7 gives block -3, not -4.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null,
						new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// FiveMinutesPotionEffect and then CataclysmPotionEffect are removed. Each removal
			// sits behind an instanceof guard, so a non-living entity skips both without a failed
			// cast.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195063_d(CataclysmPotionEffect.potion);
			}
			// The gamerule is read first and the ServerWorld check comes second. The tellraw runs
			// with feedback disabled from a source at the coordinates, so the @p selector in the
			// message names the player nearest that point before the translated line, and @a sends
			// it to every player.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.cat.detransform\"}]");
			}
			// MapVariables.get is called once for the write and once for the sync; the flag is set
			// to 1 before syncData so the sync carries the new value.
			MiraculousModVariables.MapVariables.get(world).IsPlaggSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			{
				// Each write sits in its own block so the lambda can capture an effectively final
				// _setval, and later blocks can reuse the name. If the entity lacks the
				// capability, ifPresent skips both the write and the sync.
				boolean _setval = false;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hasUsedCataclysm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:multinoir_armor".toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:multinoir_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:multinoir_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:multinoir_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b())) {
			// Reached only when at least one worn piece is unification-tagged and all four slots
			// hold items tagged multinoir_armor. The capability's firstUnificationSuit picks the
			// sub-path; an entity without the capability is read through a fresh default
			// PlayerVariables. A value other than "cat" or "multimouse" changes nothing.
			if (((MiraculousModVariables.PlayerVariables) entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("cat")) {
				// For "cat" this sub-path runs multinoir_dark_squeaky_fall instead of a claws-in
				// function. It removes only FiveMinutesPotionEffect, resets five scale values and
				// clears multitude state, not cataclysm state.
				if (world instanceof ServerWorld) {
					if (((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> fopt = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:multinoir_dark_squeaky_fall"));
						if (fopt.isPresent()) {
							FunctionObject fobj = fopt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL()
									.func_195447_a(fobj, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
						}
					}
				}
				// Same sound step as the plain branch, with the same truncation of the block
				// position.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null,
							new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				}
				// Same gate and selector as the plain callout, but the message is literal text
				// rather than a translation key.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Plagg, Mullo, divide.\"}]");
				}
				// Each scale command names the entity by its UUID string, so the source sits at
				// the origin rather than at the entity. Each command sets one pehkui key back to
				// 1, for example "scale set pehkui:height 1 " followed by the UUID, and each runs
				// only on a ServerWorld.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:height 1 " + entity.func_110124_au().toString());
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:width 1 " + entity.func_110124_au().toString());
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:reach 1 " + entity.func_110124_au().toString());
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:drops 1 " + entity.func_110124_au().toString());
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:projectiles 1 " + entity.func_110124_au().toString());
				}
				// This sub-path raises isMulloSad; no other path in this method writes that flag.
				MiraculousModVariables.MapVariables.get(world).isMulloSad = 1;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
				{
					// firstUnificationSuit is reset to "none" only after every read of it above. A
					// later call with the same multinoir set still worn then matches neither "cat"
					// nor "multimouse" and does nothing.
					String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clears hasUsedMultitude; hasUsedCataclysm keeps its value on this sub-path.
					boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedMultitude = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((MiraculousModVariables.PlayerVariables) entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("multimouse")) {
				// For "multimouse" the sub-path follows the plain branch but runs
				// multinoir_claws_in. It removes both effects, raises IsPlaggSad, clears
				// hasUsedCataclysm and also resets the stored suit to "none"; no scale commands
				// run here.
				if (world instanceof ServerWorld) {
					if (((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> fopt = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:multinoir_claws_in"));
						if (fopt.isPresent()) {
							FunctionObject fobj = fopt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL()
									.func_195447_a(fobj, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
						}
					}
				}
				// Same sound step as the plain branch.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null,
							new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				}
				// Callout with literal text and the same gamerule and ServerWorld gate.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Mullo, Plagg, divide.\"}]");
				}
				// The cataclysm effect is removed here, after the callout, unlike the "cat"
				// sub-path above, which leaves it on the entity.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(CataclysmPotionEffect.potion);
				}
				// Raises IsPlaggSad, the same flag the plain branch sets.
				MiraculousModVariables.MapVariables.get(world).IsPlaggSad = 1;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
				{
					// Resetting the suit to "none" keeps a repeat call with the same armor from
					// matching either sub-path again.
					String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clears hasUsedCataclysm, matching the plain branch.
					boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedCataclysm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_noir_armor".toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_noir_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_noir_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_noir_armor".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b())) {
			// Reached when at least one piece is unification-tagged, the set is not a full
			// multinoir set, and all four slots hold snake_noir_armor items. The same
			// firstUnificationSuit lookup chooses between "cat" and "snake"; any other value does
			// nothing.
			if (((MiraculousModVariables.PlayerVariables) entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("cat")) {
				// For "cat" this sub-path runs snake_noir_scales_rest, removes only
				// FiveMinutesPotionEffect and clears the stored second-chance state instead of the
				// cataclysm state.
				if (world instanceof ServerWorld) {
					if (((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> fopt = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:snake_noir_scales_rest"));
						if (fopt.isPresent()) {
							FunctionObject fobj = fopt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL()
									.func_195447_a(fobj, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
						}
					}
				}
				// Same sound step as the plain branch.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null,
							new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				}
				// Callout with literal text, gated like the others.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Plagg, Sass, divide.\"}]");
				}
				{
					// The five SecondChance fields (X, Y, Z, Yaw, Pitch) are zeroed one at a time,
					// each followed by its own sync, so all five read 0 once this sub-path ends.
					double _setval = 0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceYaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChancePitch = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Raises IsSassSad and then syncs the map data.
				MiraculousModVariables.MapVariables.get(world).IsSassSad = 1;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
				{
					// Clears hasUsedSecondChance. Neither snake-noir sub-path writes
					// firstUnificationSuit, so a repeat call with the same armor takes the same
					// sub-path again.
					boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedSecondChance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((MiraculousModVariables.PlayerVariables) entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("snake")) {
				// For "snake" the snake_noir_claws_in function runs. The rest follows the plain
				// branch: sound, both effects removed, callout, IsPlaggSad raised and
				// hasUsedCataclysm cleared.
				if (world instanceof ServerWorld) {
					if (((ServerWorld) world).func_73046_m() != null) {
						Optional<FunctionObject> fopt = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:snake_noir_claws_in"));
						if (fopt.isPresent()) {
							FunctionObject fobj = fopt.get();
							((ServerWorld) world).func_73046_m().func_193030_aL()
									.func_195447_a(fobj, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
						}
					}
				}
				// Same sound step as the plain branch.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null,
							new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Both effects are removed on this sub-path, as in the plain branch.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(CataclysmPotionEffect.potion);
				}
				// Callout with literal text, gated like the others.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Sass, Plagg, divide.\"}]");
				}
				// Raises IsPlaggSad, as the plain and "multimouse" paths do.
				MiraculousModVariables.MapVariables.get(world).IsPlaggSad = 1;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
				{
					// Clears hasUsedCataclysm; as on the "cat" snake-noir sub-path, the stored
					// suit is left unchanged.
					boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedCataclysm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
