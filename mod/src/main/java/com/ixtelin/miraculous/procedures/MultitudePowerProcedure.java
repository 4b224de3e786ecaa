/*
 * Runs a toggle power for a caster entity. When the caster is not marked small, it spawns nine
 * companion copies at the given point, equips them with the caster's armor, tames them to a player
 * caster, and shrinks the copies and the caster to 0.1 through scale commands. When the caster is
 * marked small, it removes every entity tagged miraculous:multitude within 50 blocks and restores
 * the caster's scale to 1. The isSmall, hasUsedMultitude and firstUnificationSuit fields of the
 * player-variables capability carry state between calls, and each write is followed by a sync.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.AquaMultitudeEntity;
import com.ixtelin.miraculous.entity.AquaMultitudeSlimEntity;
import com.ixtelin.miraculous.entity.MultitudeEntity;
import com.ixtelin.miraculous.entity.MultitudeSlimEntity;
import com.ixtelin.miraculous.item.AquaMultimouseItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.LiberationPPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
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
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all behaviour sits in the one static entry point, so separate calls share state
 * only through the entity's capability and the world.
 */
public class MultitudePowerProcedure {
	/**
	 * Expects the keys entity, x, y, z and world; any of them missing or null ends the call before
	 * anything in the world changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; only a key absent from the map
		// is logged. The same pattern repeats for each dependency below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure MultitudePower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure MultitudePower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure MultitudePower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure MultitudePower!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure MultitudePower!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, so 3 becomes 3.0; any other value is cast straight to
		// Double, so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// This cast and the later (World) casts assume the map holds a World; a different IWorld
		// would fail at the first (World) cast below.
		IWorld world = (IWorld) dependencies.get("world");
		// Shrink branch: taken when isSmall is false and either the caster lacks the
		// FiveMinutesPotionEffect or is in creative. With a missing capability a fresh
		// PlayerVariables supplies the default. Example: isSmall false, effect active, survival
		// mode gives false && (false || false), so this branch is skipped and the else-if below is
		// tried instead.
		if (!(entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculousModVariables.PlayerVariables())).isSmall
				&& (!(new Object() {
					// Scans the living entity's active EffectInstance collection and stops at the
					// first one whose effect is the FiveMinutesPotionEffect instance; a non-living
					// entity has no effects and yields false.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == FiveMinutesPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) || new Object() {
					// Reads creative mode from two sources. A ServerPlayerEntity is asked through
					// its field_71134_c object directly. Any other player is looked up by profile
					// id in the client's network player list.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						// Non-player entities are never treated as creative, so the creative
						// shortcut only helps players.
						return false;
					}
				}.checkGamemode(entity))) {
			// The armor stack at index 2 of the ARMOR group must carry the miraculous:mouse_armor
			// item tag and must not be the AquaMultimouseItem body item. A non-living caster is
			// tested with the empty stack instead. If neither this test nor the Aqua test below
			// passes, no copies spawn, but the sound, shrinking and flag updates still run.
			if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("miraculous:mouse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
							: ItemStack.field_190927_a).func_77973_b())
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
							: ItemStack.field_190927_a).func_77973_b() != AquaMultimouseItem.body) {
				// Picks the copy variant from the low bit of the caster's func_110124_au hash.
				// Hash 6 gives 6 & 1 = 0 and spawns MultitudeEntity. Hash 7 gives 1 and takes the
				// slim branch. A negative hash such as -3 also has its low bit set and goes slim.
				if ((entity.func_110124_au().hashCode() & 1) != 1) {
					// Exactly nine copies are made per activation; each iteration builds, places,
					// scales, equips and tames one copy independently.
					for (int index0 = 0; index0 < (int) (9); index0++) {
						// The copy is constructed even when the world is not a ServerWorld. In
						// that case it is never placed or added, and the scale commands are
						// skipped, yet the armor and taming steps below still touch it.
						Entity summoned = new MultitudeEntity.CustomEntity(MultitudeEntity.entity, (World) world);
						if (world instanceof ServerWorld) {
							// Places the copy on the caster's point with a random yaw; nextFloat
							// of 0.25 gives 0.25 * 360 = 90 degrees. Pitch stays 0.
							summoned.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
							// Only MobEntity copies get the spawn-finalisation call, with
							// SpawnReason.MOB_SUMMONED, the difficulty at the copy's block
							// position, and no group data or NBT.
							if (summoned instanceof MobEntity)
								((MobEntity) summoned).func_213386_a((ServerWorld) world, world.func_175649_E(summoned.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							// Adding the copy to the world happens before the scale commands. As a
							// result, the copy already exists in the world when the command
							// resolves the identifier appended to it.
							world.func_217376_c(summoned);
						}
						// Each scale command runs through the server's command manager with
						// permission level 4, an empty name and the world origin as position. The
						// target is the string form of the copy's func_110124_au value. Height,
						// width, drops and projectiles are each set to 0.1 in four separate
						// commands.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:height 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:width 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:drops 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:projectiles 0.1 " + summoned.func_110124_au().toString()));
						// Armor is copied slot by slot from the caster, in index order 3, 2, 1, 0.
						// Player copies get the caster's stack set straight into their armor list.
						// Other living copies receive the result of func_77946_l on that stack. A
						// non-living caster contributes the empty stack for every slot.
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 3, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
												: ItemStack.field_190927_a).func_77946_l());
							// The extra call on the inventory only happens for server player
							// copies, after the slot has been written.
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 2, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 1, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 0, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						// Taming only happens when the caster is a player. The copy is first
						// flagged with true and then bound to that player, so copies from a
						// non-player caster stay untamed.
						if ((summoned instanceof TameableEntity) && (entity instanceof PlayerEntity)) {
							((TameableEntity) summoned).func_70903_f((boolean) (true));
							((TameableEntity) summoned).func_193101_c((PlayerEntity) entity);
						}
					}
				} else {
					// Slim variant of the loop above, with the same nine iterations, placement,
					// 0.1 scaling, armor transfer and taming. Only the entity type passed to the
					// constructor differs.
					for (int index1 = 0; index1 < (int) (9); index1++) {
						// Uses MultitudeSlimEntity's own registered type; keep the constructor and
						// type pair matched if either changes.
						Entity summoned = new MultitudeSlimEntity.CustomEntity(MultitudeSlimEntity.entity, (World) world);
						if (world instanceof ServerWorld) {
							// The yaw is drawn per copy from the world's random source, so the
							// nine copies face different directions. They all stand on the same x,
							// y, z point.
							summoned.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
							if (summoned instanceof MobEntity)
								((MobEntity) summoned).func_213386_a((ServerWorld) world, world.func_175649_E(summoned.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(summoned);
						}
						// The four scale commands again target the new copy and run only inside a
						// ServerWorld; on any other world the copy keeps its default size.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:height 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:width 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:drops 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:projectiles 0.1 " + summoned.func_110124_au().toString()));
						// Same four-slot armor transfer as the regular variant. Each slot re-reads
						// the caster's stack, so a caster holding only some armor passes empty
						// stacks for the other slots.
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 3, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 2, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 1, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 0, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						// Taming ties each slim copy to the casting player, just as the regular
						// variant does.
						if ((summoned instanceof TameableEntity) && (entity instanceof PlayerEntity)) {
							((TameableEntity) summoned).func_70903_f((boolean) (true));
							((TameableEntity) summoned).func_193101_c((PlayerEntity) entity);
						}
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == AquaMultimouseItem.body) {
				// The same hash parity rule applies here. An even low bit spawns
				// AquaMultitudeEntity and an odd one spawns AquaMultitudeSlimEntity, so a given
				// caster always gets the same body shape in both armor styles.
				if ((entity.func_110124_au().hashCode() & 1) != 1) {
					for (int index2 = 0; index2 < (int) (9); index2++) {
						// Nine AquaMultitudeEntity copies follow the same build, place, finalise
						// and add order as the non-aqua loops.
						Entity summoned = new AquaMultitudeEntity.CustomEntity(AquaMultitudeEntity.entity, (World) world);
						if (world instanceof ServerWorld) {
							summoned.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
							if (summoned instanceof MobEntity)
								((MobEntity) summoned).func_213386_a((ServerWorld) world, world.func_175649_E(summoned.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(summoned);
						}
						// The copies are scaled to 0.1 on height, width, drops and projectiles,
						// with commands issued after the copy was added to the world.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:height 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:width 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:drops 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:projectiles 0.1 " + summoned.func_110124_au().toString()));
						// Armor indices 3 to 0 are transferred from the caster, so the aqua copies
						// show whatever the caster wears, including the aqua body item.
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 3, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 2, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 1, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 0, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						// Taming binds the aqua copies to a player caster; the copies removed
						// later are chosen by entity tag, not by this ownership.
						if ((summoned instanceof TameableEntity) && (entity instanceof PlayerEntity)) {
							((TameableEntity) summoned).func_70903_f((boolean) (true));
							((TameableEntity) summoned).func_193101_c((PlayerEntity) entity);
						}
					}
				} else {
					// Slim aqua loop; apart from the AquaMultitudeSlimEntity type it mirrors the
					// loop above step for step.
					for (int index3 = 0; index3 < (int) (9); index3++) {
						Entity summoned = new AquaMultitudeSlimEntity.CustomEntity(AquaMultitudeSlimEntity.entity, (World) world);
						if (world instanceof ServerWorld) {
							summoned.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
							if (summoned instanceof MobEntity)
								((MobEntity) summoned).func_213386_a((ServerWorld) world, world.func_175649_E(summoned.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(summoned);
						}
						// The four scale commands again use 0.1 and target the freshly added slim
						// aqua copy by its identifier string.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:height 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:width 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:drops 0.1 " + summoned.func_110124_au().toString()));
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("scale set pehkui:projectiles 0.1 " + summoned.func_110124_au().toString()));
						// The same armor transfer runs for each slot index from 3 down to 0.
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 3, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 2, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 1, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						if (summoned instanceof LivingEntity) {
							if (summoned instanceof PlayerEntity)
								((PlayerEntity) summoned).field_71071_by.field_70460_b.set((int) 0, (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a));
							else
								((LivingEntity) summoned).func_184201_a(
										EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
										(entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
												: ItemStack.field_190927_a).func_77946_l());
							if (summoned instanceof ServerPlayerEntity)
								((ServerPlayerEntity) summoned).field_71071_by.func_70296_d();
						}
						// This final taming step ends each slim aqua iteration; the loop then
						// starts a new copy until nine exist.
						if ((summoned instanceof TameableEntity) && (entity instanceof PlayerEntity)) {
							((TameableEntity) summoned).func_70903_f((boolean) (true));
							((TameableEntity) summoned).func_193101_c((PlayerEntity) entity);
						}
					}
				}
			}
			// Sound is played with one of two calls. When the world passes func_201670_d, the
			// first call uses the exact double coordinates. Otherwise the second call passes a
			// null player and a BlockPos built by int casts, which truncate toward zero: x = -0.5
			// becomes 0, not -1.
			if ((!(world instanceof World)) || (world.func_201670_d())) {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.mouse.multitude")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1, false);
			} else {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.mouse.multitude")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1);
			}
			// Chat callout only when the MiraculousCalloutsGameRule boolean is on. The source is
			// positioned at x, y, z, so the @p selector in the tellraw names the player nearest
			// that point, and @a sends it to everyone.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule)) {
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.mouse.multitude\"}]"));
			}
			// The caster is shrunk after the copies, with the same four scale keys at 0.1,
			// targeted by the caster's identifier string.
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:height 0.1 " + entity.func_110124_au().toString()));
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:width 0.1 " + entity.func_110124_au().toString()));
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:drops 0.1 " + entity.func_110124_au().toString()));
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:projectiles 0.1 " + entity.func_110124_au().toString()));
			{
				// Marks the caster small and syncs. The next call then skips the shrink branch and
				// goes to the restore branch, provided its conditions hold. Without a capability
				// this does nothing, and the caster stays unmarked.
				boolean _setval = (boolean) true;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isSmall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Creative casters skip all of the following. They get neither the Liberation clearing
			// nor the timed effect.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				// If LiberationPPotionEffect is active, it is cleared by command. In that case no
				// five-minute effect is applied.
				if ((new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == LiberationPPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					// The clear command runs at x, y, z with @p, so it targets the player nearest
					// the caster's point rather than the caster object itself.
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("effect clear @p miraculous:liberation_p"));
				} else {
					// With no unification suit recorded (the string "none"), the caster gets
					// FiveMinutesPotionEffect for 6000 ticks, which is 300 seconds at 20 ticks per
					// second. The amplifier is 0 and both boolean flags are false. A missing
					// capability falls back to a fresh PlayerVariables here.
					if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculousModVariables.PlayerVariables())).firstUnificationSuit.equals("none")) {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) (0), (boolean) false, (boolean) false));
						}
					}
				}
			}
		} else if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).isSmall
				&& (((new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == FiveMinutesPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) || new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) || !(entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculousModVariables.PlayerVariables())).hasUsedMultitude)) {
			// Collects every entity whose box meets a cube reaching 50 blocks each way from x, y,
			// z. The list is sorted by ascending squared distance to that point, so nearer copies
			// are handled first. All matches are handled either way.
			List<Entity> _pairedEntList = (List) world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 50.0, y - 50.0, z - 50.0, x + 50.0, y + 50.0, z + 50.0), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _fromX, double _fromY, double _fromZ) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_fromX, _fromY, _fromZ));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			for (Entity entityiterator : _pairedEntList) {
				// Only entities whose type carries the miraculous:multitude entity tag are
				// affected. Other nearby entities, including the caster, are left alone.
				if (EntityTypeTags.func_219762_a()
						.func_241834_b(new ResourceLocation(("miraculous:multitude").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(entityiterator.func_200600_R())) {
					// Tameable matches are flagged with false before removal. Removal itself only
					// happens when the entity's own world fails the func_201670_d test.
					if (entityiterator instanceof TameableEntity)
						((TameableEntity) entityiterator).func_70903_f((boolean) (false));
					if (!entityiterator.field_70170_p.func_201670_d())
						entityiterator.func_70106_y();
				}
			}
			// Plays the same multitude sound with the same two-call split as in the shrink branch,
			// using truncated block coordinates in the second case.
			if ((!(world instanceof World)) || (world.func_201670_d())) {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.mouse.multitude")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1, false);
			} else {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.mouse.multitude")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1);
			}
			// Scale 1 is written back on all four keys the shrink branch set, so the caster
			// returns to full size, drops and projectiles.
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:height 1 " + entity.func_110124_au().toString()));
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:width 1 " + entity.func_110124_au().toString()));
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:drops 1 " + entity.func_110124_au().toString()));
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
						new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("scale set pehkui:projectiles 1 " + entity.func_110124_au().toString()));
			{
				// Clears isSmall and syncs. The following call will then take the shrink branch
				// again, if its effect and creative conditions allow.
				boolean _setval = (boolean) false;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isSmall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Non-creative casters may be marked as having used the power. For creative casters
			// hasUsedMultitude stays as it was.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				// getValue starts from false. It only overwrites that value when the capability is
				// present, with whether firstUnificationSuit equals "none". An absent capability
				// therefore reads as false, which enters the block, but the write below then finds
				// no capability.
				if (!(new Object() {
					public boolean getValue(Entity _ent) {
						final boolean[] $_dependencies = new boolean[1];
						_ent.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> $_dependencies[0] = (boolean) capability.firstUnificationSuit.equals("none"));
						return $_dependencies[0];
					}
				}.getValue(entity))) {
					{
						// Sets hasUsedMultitude only when a unification suit is recorded. Once
						// set, a later restore needs the five-minute effect or creative mode,
						// since the last clause of the restore test no longer passes.
						boolean _setval = (boolean) true;
						entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasUsedMultitude = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
