/*
 * Undoes a hero transformation for a player, given a dependency map that holds an entity, a
 * position and a world. Thirteen separate if blocks each test the player's inventory for one
 * weapon item. The rabbit block accepts either of two umbrella items. Most blocks run the same
 * steps in order: an optional chat callout chosen by the worn chestplate when the callouts game
 * rule is on, a datapack function run at the position, a detransform sound, and writes to the
 * shared MiraculousModVariables.MapVariables, each followed by syncData. The blocks are not
 * chained with else, so a player carrying several weapons triggers every matching block in file
 * order. The snake and mouse blocks also clear values in the player's capability, and the mouse
 * block removes nearby MultitudeEntity instances and resets Pehkui scales through commands.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.MultitudeEntity;
import com.ixtelin.miraculous.entity.MultitudeSlimEntity;
import com.ixtelin.miraculous.item.AquaBunnyxItem;
import com.ixtelin.miraculous.item.AquaCarapaceItem;
import com.ixtelin.miraculous.item.AquaCatNoirItem;
import com.ixtelin.miraculous.item.AquaHawkmothItem;
import com.ixtelin.miraculous.item.AquaKingMonkeyItem;
import com.ixtelin.miraculous.item.AquaLadybugItem;
import com.ixtelin.miraculous.item.AquaMayuraItem;
import com.ixtelin.miraculous.item.AquaPegasusItem;
import com.ixtelin.miraculous.item.AquaQueenBeeItem;
import com.ixtelin.miraculous.item.AquaRenaRougeItem;
import com.ixtelin.miraculous.item.AquaRyukoItem;
import com.ixtelin.miraculous.item.AquaViperionItem;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.BunnyxItem;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.item.CarapaceItem;
import com.ixtelin.miraculous.item.CatNoirItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.FoxFluteItem;
import com.ixtelin.miraculous.item.HawkmothItem;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.item.KingMonkeyItem;
import com.ixtelin.miraculous.item.LadybugItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.MayuraItem;
import com.ixtelin.miraculous.item.MouseJumpRopeItem;
import com.ixtelin.miraculous.item.PeacockFanItem;
import com.ixtelin.miraculous.item.PegasusItem;
import com.ixtelin.miraculous.item.QueenBeeItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;
import com.ixtelin.miraculous.item.RenaRougeItem;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.item.RyukoItem;
import com.ixtelin.miraculous.item.SnakeLyreItem;
import com.ixtelin.miraculous.item.TurtleShieldItem;
import com.ixtelin.miraculous.item.ViperionItem;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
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
 * Keeps no instance state. All of the work is in the static executeProcedure, so a caller only
 * needs a filled dependency map, not an instance of this class.
 */
@MiraculousModElements.ModElement.Tag
public class UnequipMiraculousOnKeyPressedProcedure extends MiraculousModElements.ModElement {
	/**
	 * Passes the shared MiraculousModElements instance and the fixed value 368 to the ModElement
	 * superclass and does nothing else.
	 */
	public UnequipMiraculousOnKeyPressedProcedure(MiraculousModElements instance) {
		super(instance, 368);
	}

	/**
	 * Returns nothing and works only through side effects on the world, the shared map variables
	 * and the player's capability. It needs five map entries, "entity", "x", "y", "z" and "world",
	 * and leaves everything unchanged if any of them is null.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A missing key and a key mapped to null are handled differently. Only the missing key
		// logs a warning, while a present null returns silently. The keys are checked in a fixed
		// order, so the first failure hides any later ones.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		// All three coordinates must be present even when the entity carries its own position.
		// Every function call, command source and sound below uses these values rather than the
		// entity's.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		// The world is checked last. It is needed for the game rule, the map variables, the
		// commands and the entity search further down.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		// A value that is not an Entity fails this cast with a ClassCastException rather than the
		// null check above. A non-player entity passes here but matches none of the inventory
		// checks below, so nothing happens for it.
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double are accepted. An Integer such as 12 is widened to 12.0, and any
		// other boxed number type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world stays typed as IWorld. Each server-only step below narrows it with its own
		// instanceof ServerWorld or World test before casting.
		IWorld world = (IWorld) dependencies.get("world");
		// The player's inventory is searched for any stack of the ladybug yoyo item. Matching
		// compares the item only, so the count of 1 in the probe stack need not equal the real
		// stack size.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LadybugYoyoItem.block, (int) (1)))) {
			// The callouts game rule only gates the chat message. When it is off, the function,
			// sound and variable resets below still run.
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				// The chest slot is picked as index 2 of the ARMOR group. Its item is compared by
				// reference with the item of a fresh LadybugItem.body stack. A non-living entity
				// reads the empty stack, whose item never equals the body.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LadybugItem.body, (int) (1)).func_77973_b()) {
					// The tellraw runs from a command source placed at x, y, z with permission
					// level 4 and feedback disabled, so nothing is echoed back. Its "@p" selector
					// resolves to the player nearest that position, who is shown as the speaker in
					// every player's chat.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.ladybug.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaLadybugItem.body, (int) (1)).func_77973_b()) {
					// This else-if means at most one callout is sent. A player holding the yoyo
					// but wearing neither chestplate gets the function, sound and resets without
					// any message.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.ladybug.aqua.detransform\"}]");
					}
				}
			}
			// The server must be reachable to look up the "miraculous:spots_off" function. On a
			// client world, or if no function with that id is loaded, this step is skipped without
			// any error.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:spots_off"));
				if (_fopt.isPresent()) {
					// The function is run with a fresh command source at the same position and
					// permission level 4. Unlike the tellraw source, this one keeps command
					// feedback enabled.
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// On the server side the sound is broadcast at the block position with a null player,
			// so every nearby player hears it. The (int) casts truncate toward zero, so x = -0.5
			// plays at block 0 rather than -1. The other branch plays the sound only locally, with
			// no distance delay.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// These values live in one MapVariables object per world and are not per player, so
			// this reset applies to everyone in the world. Each write is paired with its own
			// syncData call.
			MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = (boolean) (false);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// Setting this flag to 1 is the last step of the ladybug block. The cat block that
			// follows checks the inventory again from scratch.
			MiraculousModVariables.MapVariables.get(world).IsTikkiSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The cat staff block has the same shape as the ladybug block. It differs in its
		// chestplates, translation keys, function and flag, and it clears no lucky charm state.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				// The chestplate is read again here rather than reused from the ladybug block,
				// because each block is self-contained.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(CatNoirItem.body, (int) (1)).func_77973_b()) {
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.cat.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaCatNoirItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua cat callout key only when the plain CatNoirItem
					// body did not match first.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.cat.aqua.detransform\"}]");
					}
				}
			}
			// The cat block runs the "miraculous:claws_in" function through the same
			// lookup-then-execute path, so a missing function is skipped without any error.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:claws_in"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The cat block plays the same registry sound, "miraculous:miraculous.detransform", as
			// every other block.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsPlaggSad is the only map variable the cat block touches.
			MiraculousModVariables.MapVariables.get(world).IsPlaggSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The butterfly cane block tests for HawkmothItem and AquaHawkmothItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ButterflyCaneItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(HawkmothItem.body, (int) (1)).func_77973_b()) {
					// The plain butterfly callout uses the translation key
					// "miraculous.butterfly.detransform".
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.butterfly.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaHawkmothItem.body, (int) (1)).func_77973_b()) {
					// Translation keys are resolved on each client. A key with no language entry
					// would show as the raw key text.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.buttrerfly.aqua.detransform\"}]");
					}
				}
			}
			// The butterfly block runs the "miraculous:darkwingsfall" function at the given
			// position.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:darkwingsfall"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// This sound step repeats for each matched block, so carrying several weapons plays it
			// several times.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// The butterfly block sets IsNoorooSad to 1 and writes no other map variable.
			MiraculousModVariables.MapVariables.get(world).IsNoorooSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The peacock fan block pairs with the MayuraItem and AquaMayuraItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(MayuraItem.body, (int) (1)).func_77973_b()) {
					// Callout text comes from the "miraculous.peacock.detransform" key, with "@p"
					// as the named speaker.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.peacock.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaMayuraItem.body, (int) (1)).func_77973_b()) {
					// This branch covers the AquaMayuraItem body with the aqua peacock key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.peacock.aqua.detransform\"}]");
					}
				}
			}
			// The peacock block runs the "miraculous:fall_my_feathers" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:fall_my_feathers"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The sound volume and pitch are both 1 in every block.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsDuusuSad is the only map variable this block sets.
			MiraculousModVariables.MapVariables.get(world).IsDuusuSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The turtle shield block is the one that clears IsShellterOn in addition to its flag.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TurtleShieldItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				// CarapaceItem and AquaCarapaceItem are the two chestplates tested in this block.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(CarapaceItem.body, (int) (1)).func_77973_b()) {
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.turtle.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaCarapaceItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua turtle callout,
					// "miraculous.turtle.aqua.detransform".
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.turtle.aqua.detransform\"}]");
					}
				}
			}
			// Unlike the other blocks, this function id "minecraft:shelloff" uses the minecraft
			// namespace, so the function file has to live under that namespace to be found.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("minecraft:shelloff"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The turtle block plays the sound only after the function has run, following the same
			// order as the other blocks.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsShellterOn is cleared before IsWayzzSad is set. Each write is synced separately,
			// so two sync calls happen.
			MiraculousModVariables.MapVariables.get(world).IsShellterOn = (boolean) (false);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).IsWayzzSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The fox flute block tests for RenaRougeItem and AquaRenaRougeItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RenaRougeItem.body, (int) (1)).func_77973_b()) {
					// The plain fox callout uses the "miraculous.fox.detransform" key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.fox.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaRenaRougeItem.body, (int) (1)).func_77973_b()) {
					// The aqua fox key is sent only when the plain RenaRouge body did not match.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.fox.aqua.detransform\"}]");
					}
				}
			}
			// The fox block runs the "miraculous:lets_rest" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:lets_rest"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// As elsewhere, the server-side branch is chosen whenever the world is a World that is
			// not client side.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsTrixxSad is the only map variable the fox block sets.
			MiraculousModVariables.MapVariables.get(world).IsTrixxSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The bee spinning top block tests for QueenBeeItem and AquaQueenBeeItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(QueenBeeItem.body, (int) (1)).func_77973_b()) {
					// The bee callout key is "miraculous.bee.detransform".
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.bee.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaQueenBeeItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua bee callout key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.bee.aqua.detransform\"}]");
					}
				}
			}
			// The bee block runs the "miraculous:buzz_off" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:buzz_off"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The sound is looked up from the Forge sound registry on each call rather than
			// cached.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsPollenSad is the only map variable the bee block touches.
			MiraculousModVariables.MapVariables.get(world).IsPollenSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The monkey block is keyed on the RuyiJinguBangItem weapon, with KingMonkeyItem and
		// AquaKingMonkeyItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(KingMonkeyItem.body, (int) (1)).func_77973_b()) {
					// The plain monkey callout uses "miraculous.monkey.detransform".
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.monkey.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaKingMonkeyItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua monkey key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.monkey.aqua.detransform\"}]");
					}
				}
			}
			// The monkey block runs the "miraculous:nap_time" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:nap_time"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The monkey block's sound step is the same as in the other blocks.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsXuppuSad is the only map variable the monkey block sets.
			MiraculousModVariables.MapVariables.get(world).IsXuppuSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The dragon sword block tests for RyukoItem and AquaRyukoItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RyukoItem.body, (int) (1)).func_77973_b()) {
					// The dragon callout key is "miraculous.dragon.detransform".
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.dragon.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaRyukoItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua dragon key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.dragon.aqua.detransform\"}]");
					}
				}
			}
			// The dragon block runs the "miraculous:open_skies" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:open_skies"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The dragon block's sound step is the same as in the other blocks.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsLonggSad is the only map variable the dragon block sets.
			MiraculousModVariables.MapVariables.get(world).IsLonggSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Because && binds tighter than ||, each inventory check carries its own player test.
		// Holding either the closed or the open umbrella enters the block once, even when both are
		// carried.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block, (int) (1)))
				|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block, (int) (1))))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				// BunnyxItem and AquaBunnyxItem are the chestplates checked in the rabbit block.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(BunnyxItem.body, (int) (1)).func_77973_b()) {
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.rabbit.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaBunnyxItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua rabbit callout key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.rabbit.aqua.detransform\"}]");
					}
				}
			}
			// The rabbit block runs the "miraculous:counter_clockwise" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:counter_clockwise"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The rabbit block's sound step is the same as in the other blocks.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// The rabbit block clears the most map state. isRabbitUsing becomes false, all six
			// portal coordinates and portalCount go to 0, and IsFluffSad goes to 1. That makes
			// nine writes, each followed by its own syncData call.
			MiraculousModVariables.MapVariables.get(world).isRabbitUsing = (boolean) (false);
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// Both portal positions are zeroed, one axis at a time. Afterwards they read as the
			// point (0, 0, 0) rather than as unset.
			MiraculousModVariables.MapVariables.get(world).portal1X = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).portal1Y = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).portal1Z = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).portal2X = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).portal2Y = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).portal2Z = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// portalCount is reset together with the coordinates, so the count never points at the
			// zeroed positions.
			MiraculousModVariables.MapVariables.get(world).portalCount = (double) 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// IsFluffSad is written last, after all the portal state has been cleared.
			MiraculousModVariables.MapVariables.get(world).IsFluffSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The horseshoe block tests for PegasusItem and AquaPegasusItem chestplates.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(PegasusItem.body, (int) (1)).func_77973_b()) {
					// The plain horse callout uses "miraculous.horse.detransform".
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.horse.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaPegasusItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua horse key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.horse.aqua.detransform\"}]");
					}
				}
			}
			// The horse block runs the "miraculous:dismount" function at the given position.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:dismount"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The horse block's sound step is the same as in the other blocks.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsKaalkiSad is the only map variable the horse block sets.
			MiraculousModVariables.MapVariables.get(world).IsKaalkiSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// The snake lyre block is the one that also resets per-player values, in addition to the
		// shared flag.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block, (int) (1)))) {
			if ((world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))) {
				// ViperionItem and AquaViperionItem are the two chestplates tested in this block.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ViperionItem.body, (int) (1)).func_77973_b()) {
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.snake.detransform\"}]");
					}
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AquaViperionItem.body, (int) (1)).func_77973_b()) {
					// This branch sends the aqua snake callout key.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.snake.aqua.detransform\"}]");
					}
				}
			}
			// The snake block runs the "miraculous:scales_rest" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:scales_rest"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The snake block's sound step is the same as in the other blocks.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// IsSassSad is set on the shared map object before any of the player's own values are
			// cleared.
			MiraculousModVariables.MapVariables.get(world).IsSassSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			{
				// Each value sits in its own brace block so the name _setval can be reused and
				// stays effectively final for the lambda. If the entity has no
				// PLAYER_VARIABLES_CAPABILITY, ifPresent skips the write and nothing fails.
				double _setval = (double) 0;
				// The five SecondChance fields (X, Y, Z, Yaw and Pitch) live on this player's
				// capability and not on the shared map. Each is set to 0 and synced for this
				// entity only.
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The Y coordinate is cleared with the same capture-and-sync pattern.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The Z coordinate is cleared next. Each of these calls syncs on its own, so five
				// syncs happen in total.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Yaw is reset to 0 in the same way.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChanceYaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Pitch is the last of the five per-player values reset here.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondChancePitch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The mouse block has no game rule check and no callout. It first removes entities, then
		// runs its function, plays the sound and sends the scale commands.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MouseJumpRopeItem.block, (int) (1)))) {
			{
				// The search box reaches 50 blocks each way from the position. For a player at
				// (10, 64, 10) it spans (-40, 14, -40) to (60, 114, 60). The null filter returns
				// every Entity in that box, including the player, before the type test below.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x - 50.0, y - 50.0, z - 50.0, x + 50.0, y + 50.0, z + 50.0), null)
						.stream().sorted(new Object() {
							// The anonymous object only exists to build a comparator that closes
							// over the coordinates. The comparator orders entities by squared
							// distance, nearest first.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				// The sort only changes the order in which entities are removed. The same set is
				// removed in any order.
				for (Entity entityiterator : _entfound) {
					// Only the two custom Multitude classes are touched. The player and every
					// other entity in the box are left alone.
					if (entityiterator instanceof MultitudeEntity.CustomEntity || entityiterator instanceof MultitudeSlimEntity.CustomEntity) {
						// A tameable match has its tamed state cleared before removal.
						if (entityiterator instanceof TameableEntity) {
							((TameableEntity) entityiterator).func_70903_f(false);
						}
						// Removal is done only when the entity's own world is not client side, so
						// a client-side call leaves the entities in place.
						if (!entityiterator.field_70170_p.func_201670_d()) {
							entityiterator.func_70106_y();
						}
					}
				}
			}
			// The mouse block runs the "miraculous:dark_squeaky_fall" function.
			if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
				Optional<net.minecraft.command.FunctionObject> _fopt = ((ServerWorld) world).func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:dark_squeaky_fall"));
				if (_fopt.isPresent()) {
					net.minecraft.command.FunctionObject _fobj = _fopt.get();
					((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
				}
			}
			// The mouse block's sound plays after the entities have been removed and the function
			// has run.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// The scale commands target the entity by its UUID, so the source is placed at the
			// zero vector because its position plays no part. Feedback is disabled and permission
			// level 4 is used, as for the tellraw.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"scale set pehkui:height 1 " + entity.func_110124_au().toString());
			}
			// The pehkui:width scale is reset to 1 in the same way as height.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"scale set pehkui:width 1 " + entity.func_110124_au().toString());
			}
			// The pehkui:drops scale is reset to 1 for the same UUID.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"scale set pehkui:drops 1 " + entity.func_110124_au().toString());
			}
			// The pehkui:projectiles scale is the last of the four scale resets.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"scale set pehkui:projectiles 1 " + entity.func_110124_au().toString());
			}
			// isMulloSad goes on the shared map object, like the other blocks' flags.
			MiraculousModVariables.MapVariables.get(world).isMulloSad = (double) 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			{
				// isSmall is cleared on this player's capability only, alongside the scale resets
				// above. A missing capability makes this a no-op.
				boolean _setval = (boolean) false;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isSmall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
