/*
 * Runs an ending sequence for an entity, chosen by the armor it wears and, for one armor set, by
 * its stored firstUnificationSuit. The sequence runs in three cases: when no armor slot passes the
 * miraculous:unification_armor test, or when all four slots pass the miraculous:multifox_armor
 * test with a suit of "fox" or "multimouse". Each case runs a function looked up by name at (x, y,
 * z) and plays miraculous:miraculous.detransform. It then calls func_195063_d with
 * FiveMinutesPotionEffect.potion and may send a callout. Finally it sets a MapVariables flag and
 * resets player capability fields. Any other armor mix or suit value does nothing once the
 * dependencies are checked.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Locale;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class LetsRestPProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five dependencies must be present and non-null. A null value under an
		// existing key returns silently, and only a missing key logs a warning. All five are
		// checked before any cast is made.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LetsRestP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure LetsRestP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure LetsRestP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure LetsRestP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure LetsRestP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive boxed as Integer or Double, and an Integer is widened. Any other
		// boxed type, such as Long or Float, fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// This case needs each of the four ARMOR slots, indices 3 down to 0, to fail
		// func_230235_a_ for the miraculous:unification_armor tag. A non-LivingEntity is tested
		// with ItemStack.field_190927_a in every slot. The tag is looked up again for each slot.
		if ((!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a)
								.func_77973_b()))
				&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
								: ItemStack.field_190927_a)
								.func_77973_b()))
				&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
								: ItemStack.field_190927_a)
								.func_77973_b()))
				&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a)
										.func_77973_b()))) {
			// If no function has this name, the Optional is empty and the rest of the sequence
			// still runs. The function runs from (x, y, z) with permission level 4 and no entity
			// attached to the source.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<FunctionObject> _optfunc = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:lets_rest"));
				if (_optfunc.isPresent()) {
					FunctionObject _fktn = _optfunc.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fktn, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							((ServerWorld) world), 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The BlockPos form truncates with (int) casts, which round toward zero, so x = -3.7
			// becomes -3 rather than -4. The else path passes the exact doubles instead.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL,
						(float) 1, (float) 1, false);
			}
			// A non-living entity skips only this step; the flag and capability updates below
			// still apply to it.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
			// The callout is sent only when the value read for MiraculousCalloutsGameRule.gamerule
			// is true on a ServerWorld. The tellraw goes to @a and names the player that @p
			// resolves to from (x, y, z).
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
						((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.fox.detransform\"}]");
			// The flag is written before syncData, so the synced copy carries the new value of 1.
			MiraculousModVariables.MapVariables.get(world).IsTrixxSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			{
				final boolean _setval = false;
				// ifPresent skips an entity without the capability. Each field change triggers its
				// own syncPlayerVariables call.
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hasUsedMirage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multifox_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a)
								.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multifox_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
								: ItemStack.field_190927_a)
								.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multifox_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
								: ItemStack.field_190927_a)
								.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multifox_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a)
										.func_77973_b()))) {
			// This branch is reached only when at least one slot passed the unification_armor test
			// above and all four slots pass func_230235_a_ for miraculous:multifox_armor. Any
			// other mix ends the procedure with no effect. An entity without the capability reads
			// firstUnificationSuit from a fresh PlayerVariables, so that default decides the case.
			if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit
					.equals("fox")) {
				if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
					// The "fox" case runs miraculous:multifox_dark_squeaky_fall here. Its sound
					// and func_195063_d steps match the other cases.
					Optional<FunctionObject> _optfunc = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:multifox_dark_squeaky_fall"));
					if (_optfunc.isPresent()) {
						FunctionObject _fktn = _optfunc.get();
						((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fktn, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								((ServerWorld) world), 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL,
							(float) 1, (float) 1, false);
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				// Unlike the first case, this callout uses fixed literal text instead of a
				// translation key.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Trixx, Mullo, divide.\"}]");
				// Five scale commands follow, and each runs only on a ServerWorld, checked
				// separately. Each one sets one pehkui scale to 1 for the target string
				// func_110124_au().toString(). They run from Vector3d.field_186680_a rather than
				// from (x, y, z), which is harmless because the target is named explicitly.
				// Example: the height command reads "scale set pehkui:height 1 " followed by that
				// string.
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("scale set pehkui:height 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("scale set pehkui:width 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("scale set pehkui:reach 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("scale set pehkui:drops 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("scale set pehkui:projectiles 1 " + entity.func_110124_au().toString()));
				// This case sets isMulloSad, not IsTrixxSad, before syncing.
				MiraculousModVariables.MapVariables.get(world).isMulloSad = (double) 1;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
				{
					// Resetting the suit to "none" means a later call with the same multifox armor
					// matches neither "fox" nor "multimouse" and does nothing, unless the field is
					// set again.
					final String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The "fox" case clears hasUsedMultitude, whereas the other two cases clear
					// hasUsedMirage.
					final boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedMultitude = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit
					.equals("multimouse")) {
				// The "multimouse" case runs miraculous:multifox_lets_rest. Unlike "fox", it sends
				// no scale commands and sets IsTrixxSad instead of isMulloSad.
				if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
					Optional<FunctionObject> _optfunc = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:multifox_lets_rest"));
					if (_optfunc.isPresent()) {
						FunctionObject _fktn = _optfunc.get();
						((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fktn, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								((ServerWorld) world), 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL,
							(float) 1, (float) 1, false);
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				// The callout is gated on the same game rule and ServerWorld check as the other
				// cases.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Mullo, Trixx, divide.\"}]");
				MiraculousModVariables.MapVariables.get(world).IsTrixxSad = (double) 1;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
				{
					// The suit is reset to "none" here as in the "fox" case, so a repeat call does
					// nothing until it is set again.
					final String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedMirage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}

}
