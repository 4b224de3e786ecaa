/*
 * Ends a suited state for an entity by choosing one of three paths from the armor it wears and the
 * suit name stored in its player-variables capability. Each path that acts runs a datapack
 * function at the given coordinates and plays the miraculous.detransform sound. It then passes one
 * or more effects to func_195063_d and posts a tellraw callout when MiraculousCalloutsGameRule is
 * on. Last, it writes world-wide MapVariables and per-entity capability fields, syncing each
 * write. The multibug paths also sweep nearby entities of the miraculous:multitude type and run
 * server commands that reset five scale types to 1. Nothing is returned: every result is a side
 * effect on the world, the entity or shared saved variables.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.LightningDragonPotionEffect;
import com.ixtelin.miraculous.potion.WaterDragonPotionEffect;
import com.ixtelin.miraculous.potion.WindDragonPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; the single static entry point reads everything from its dependency map on each
 * call, so repeated calls share only the world and capability data they write.
 */
public class SpotsOffPProcedure {

	/**
	 * Expects the keys entity, x, y, z and world, where entity must be an Entity and world an
	 * IWorld, or the casts below throw ClassCastException. Every acting path under multibug or
	 * dragonbug armor ends by setting firstUnificationSuit to "none". A second call while still in
	 * that armor therefore matches neither suit name and does nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value ends the call silently, while a missing key also
		// logs a warning. The five keys are checked in this order, so only the first failing key
		// is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure SpotsOffP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure SpotsOffP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure SpotsOffP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure SpotsOffP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure SpotsOffP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double are accepted: an Integer is unboxed and widened, and anything
		// else is cast to double. A Float or Long value would throw ClassCastException. For
		// example, an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Kept as IWorld and narrowed with instanceof at each use, because the server calls below
		// need a ServerWorld or World.
		IWorld world = (IWorld) dependencies.get("world");
		// Takes the first path only when none of the four ARMOR slots, indexes 3 down to 0, holds
		// an item tagged miraculous:unification_armor. A non-living entity is tested with
		// ItemStack.field_190927_a in every slot. The else-if paths are reached only when at least
		// one slot holds such an item. So a full set of multibug_armor items that are not also
		// tagged unification_armor runs this first path instead. Lowercasing leaves the already
		// lowercase ids unchanged.
		if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
						.func_77973_b())
				&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:unification_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
								.func_77973_b())) {
			// The function runs only on a ServerWorld whose func_73046_m() is non-null. Its
			// command source sits at x, y, z with permission level 4, so relative coordinates
			// inside the function resolve from the position passed in, not from the entity.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				// The lookup yields an Optional, so an unknown function id is skipped below
				// without any message or exception.
				Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:spots_off"));
				if (functionOpt.isPresent()) {
					FunctionObject functionObject = functionOpt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(functionObject,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The first form plays at a BlockPos built by int casts, which truncate toward zero,
			// so x = -3.7 gives block -3 rather than -4. The other form keeps the exact double
			// coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1, false);
			}
			// Skipped for non-living entities. The call is made without first checking whether the
			// effect is present.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
			// The gamerule is read before the ServerWorld test, so it is queried on any IWorld.
			// The tellraw source is placed at x, y, z, so the @p selector names the player nearest
			// those coordinates, which need not be this entity.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.ladybug.detransform\"}]");
			}

			{
				// Clears the world-wide LuckyCharmOn flag. Each MapVariables write is paired with
				// its own syncData(world) call, so every field change is synced separately.
				boolean _setval = (false);
				MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}

			{
				// IsTikkiSad is a double held in the shared map data, not on the entity; this path
				// sets it to 1.0.
				double _setval = (1.0);
				MiraculousModVariables.MapVariables.get(world).IsTikkiSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}

			{
				// Per-entity state goes through the capability: if the entity has no
				// PLAYER_VARIABLES_CAPABILITY, ifPresent skips both the write and the sync. The
				// enclosing block scopes _setval so the lambda can capture it and later blocks can
				// reuse the name.
				boolean _setval = (false);
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hasUsedLuckyCharm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multibug_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
						.func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multibug_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multibug_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:multibug_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
								.func_77973_b())) {
			// Reading with orElse(new PlayerVariables()) lets an entity without the capability
			// still be compared, against a fresh default object. The match is exact and
			// case-sensitive. When the name is neither "ladybug" nor "multimouse", this armor path
			// does nothing at all.
			if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("ladybug")) {
				// Same guarded function call as the first path, with the id
				// miraculous:multibug_dark_squeaky_fall.
				if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
					Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:multibug_dark_squeaky_fall"));
					if (functionOpt.isPresent()) {
						FunctionObject functionObject = functionOpt.get();
						((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(functionObject,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((ServerWorld) world).func_73046_m(), null));
					}
				}
				// Remove nearby multitude entities, releasing tamed ones first
				{
					// The box spans 50 blocks each way. For example, centre (10, 64, -5) gives
					// corners (-40, 14, -55) and (60, 114, 45).
					final Vector3d _center = new Vector3d(x, y, z);
					// Entities are ordered by ascending func_70092_e value to the call's
					// coordinates. The order changes only the sequence of handling, because every
					// tagged entity in the list is handled.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(_center.field_72450_a - (100 / 2d), _center.field_72448_b - (100 / 2d), _center.field_72449_c - (100 / 2d),
							_center.field_72450_a + (100 / 2d), _center.field_72448_b + (100 / 2d), _center.field_72449_c + (100 / 2d)), null).stream()
							.sorted(new Object() {
								// The anonymous object exists only to build a comparator that
								// captures the coordinates given to it.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf((double) x, (double) y, (double) z)).collect(Collectors.toList());
					// The list is collected into a new List before the loop, so handling entities
					// here does not disturb the iteration. The calling entity is included if its
					// own type carries the tag.
					for (Entity entityiterator : _entfound) {
						// Matches each entity's type against the miraculous:multitude entity tag,
						// looking the tag up again for every entity in the box.
						if (EntityTypeTags.func_219762_a()
								.func_241834_b(new ResourceLocation(("miraculous:multitude").toLowerCase(Locale.ENGLISH))).func_230235_a_(entityiterator.func_200600_R())) {
							// Tameable entities get func_70903_f(false) before the check below, so
							// this happens even where func_70106_y is then skipped.
							if (entityiterator instanceof TameableEntity) {
								((TameableEntity) entityiterator).func_70903_f(false);
							}
							// Checks the found entity's own field_70170_p world rather than the
							// world dependency.
							if (!entityiterator.field_70170_p.func_201670_d()) {
								entityiterator.func_70106_y();
							}
						}
					}
				}
				// Same two sound forms and block-position truncation as in the first path.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("miraculous:miraculous.detransform")),
							SoundCategory.NEUTRAL, 1, 1, false);
				}
				// Like the first path, only the five-minute effect is handed over here, and only
				// for living entities.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				// Uses plain text instead of the translate key from the first path, with the names
				// in ladybug-first order.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
							"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Tikki, Mullo, divide.\"}]");
				}
				// Five commands run in turn, each guarded separately by the ServerWorld test and
				// each setting one scale type (height, width, reach, drops, projectiles) to 1.
				// Their source sits at Vector3d.field_186680_a instead of x, y, z, because the
				// target is named by the string form of entity.func_110124_au() rather than found
				// by position.
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:height 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:width 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:reach 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:drops 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:projectiles 1 " + entity.func_110124_au().toString()));

				{
					// Unlike the multimouse form, this one sets isMulloSad, leaves LuckyCharmOn
					// and IsTikkiSad unchanged, and resets hasUsedMultitude rather than
					// hasUsedLuckyCharm.
					double _setval = (1);
					MiraculousModVariables.MapVariables.get(world).isMulloSad = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}

				{
					String _setval = ("none");
					// Writing "none" is what makes a repeated call skip both suit branches under
					// this armor.
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					boolean _setval = (false);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedMultitude = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit
					.equals("multimouse")) {
				// Mirrors the ladybug form with function miraculous:multibug_spots_off, the same
				// entity sweep and sound, and the reverse name order in its callout. Its state
				// changes instead match the first path, plus the suit reset.
				if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
					Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:multibug_spots_off"));
					if (functionOpt.isPresent()) {
						FunctionObject functionObject = functionOpt.get();
						((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(functionObject,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((ServerWorld) world).func_73046_m(), null));
					}
				}
				// Remove nearby multitude entities, releasing tamed ones first
				{
					final Vector3d _center = new Vector3d(x, y, z);
					// Same 50-block box and distance ordering as in the ladybug form.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(_center.field_72450_a - (100 / 2d), _center.field_72448_b - (100 / 2d), _center.field_72449_c - (100 / 2d),
							_center.field_72450_a + (100 / 2d), _center.field_72448_b + (100 / 2d), _center.field_72449_c + (100 / 2d)), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf((double) x, (double) y, (double) z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (EntityTypeTags.func_219762_a()
								.func_241834_b(new ResourceLocation(("miraculous:multitude").toLowerCase(Locale.ENGLISH))).func_230235_a_(entityiterator.func_200600_R())) {
							if (entityiterator instanceof TameableEntity) {
								((TameableEntity) entityiterator).func_70903_f(false);
							}
							if (!entityiterator.field_70170_p.func_201670_d()) {
								entityiterator.func_70106_y();
							}
						}
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
							SoundCategory.NEUTRAL, 1, 1, false);
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Mullo, Tikki, divide.\"}]");
				}

				{
					boolean _setval = (false);
					// LuckyCharmOn is cleared here, before the scale commands; the ladybug form
					// never touches it.
					MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:height 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:width 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:reach 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:drops 1 " + entity.func_110124_au().toString()));
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("scale set pehkui:projectiles 1 " + entity.func_110124_au().toString()));

				{
					// Set after the five scale commands, unlike the first path where it follows
					// the callout directly.
					double _setval = (1.0);
					MiraculousModVariables.MapVariables.get(world).IsTikkiSad = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}

				{
					String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					boolean _setval = (false);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedLuckyCharm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragonbug_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
						.func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragonbug_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragonbug_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragonbug_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
								.func_77973_b())) {
			// Under full dragonbug armor the suit name picks between two forms. As in the multibug
			// path, a name other than "ladybug" or "dragon" leaves the call with no effect.
			if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("ladybug")) {
				// Runs miraculous:dragonbug_open_skies; this form does no entity sweep and no
				// scale commands.
				if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
					Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:dragonbug_open_skies"));
					if (functionOpt.isPresent()) {
						FunctionObject functionObject = functionOpt.get();
						((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(functionObject,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((ServerWorld) world).func_73046_m(), null));
					}
				}
				// Same two sound forms as the other paths.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1, false);
				}
				// Seven effects are handed to func_195063_d in turn: FiveMinutesPotionEffect, the
				// water, lightning and wind dragon effects, and three from Effects. Each call is
				// guarded separately, and a non-living entity skips all seven.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(WaterDragonPotionEffect.potion);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(LightningDragonPotionEffect.potion);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(WindDragonPotionEffect.potion);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76430_j);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
				// Callout names Tikki before Longg; the dragon form reverses the order.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Tikki, Longg, divide.\"}]");
				}

				{
					// Sets IsLonggSad to 1 and later resets hasUsedDragons; LuckyCharmOn,
					// IsTikkiSad and hasUsedLuckyCharm are left as they were.
					double _setval = (1);
					MiraculousModVariables.MapVariables.get(world).IsLonggSad = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}

				{
					String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					// hasUsedDragons is reset only in this form.
					boolean _setval = (false);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedDragons = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("dragon")) {
				// Runs miraculous:dragonbug_spots_off and hands over only the five-minute effect,
				// leaving the three dragon effects untouched.
				if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
					Optional<FunctionObject> functionOpt = ((ServerWorld) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:dragonbug_spots_off"));
					if (functionOpt.isPresent()) {
						FunctionObject functionObject = functionOpt.get();
						((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(functionObject,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((ServerWorld) world).func_73046_m(), null));
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
							SoundCategory.NEUTRAL, 1, 1, false);
				}
				// Skipped for a non-living entity, as in the other paths.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
				// Same gamerule and ServerWorld test as the other callouts, so @p again resolves
				// from x, y, z.
				if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Longg, Tikki, divide.\"}]");
				}

				{
					// These four writes are the same as in the first path (LuckyCharmOn,
					// IsTikkiSad and hasUsedLuckyCharm), plus the firstUnificationSuit reset. Each
					// is synced on its own.
					boolean _setval = (false);
					MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}

				{
					double _setval = (1.0);
					MiraculousModVariables.MapVariables.get(world).IsTikkiSad = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}

				{
					// Writing "none" makes a repeated call under dragonbug armor match neither
					// suit form.
					String _setval = ("none");
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstUnificationSuit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					boolean _setval = (false);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedLuckyCharm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
