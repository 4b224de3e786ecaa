/*
 * Reacts to each living-entity death that Forge reports. A nested subscriber packs the dead
 * entity, its coordinates, its world, the killer and the event into a string-keyed map and hands
 * that map to executeProcedure. That method checks the map, then acts only for a player whose two
 * held stacks both differ from Items.field_190929_cY. For each recognised armor set the player is
 * wearing, it drops the matching jewel item at the death spot and usually spawns a companion
 * entity. It also removes scoreboard teams with server commands and writes world-wide and
 * per-player variables, syncing after each write. The set checks are separate if statements
 * evaluated in a fixed order, so state in MiraculousModVariables is changed branch by branch, and
 * several branches can run in one call.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.AkumaEntity;
import com.ixtelin.miraculous.entity.DaizziSadEntity;
import com.ixtelin.miraculous.entity.DuusuSadEntity;
import com.ixtelin.miraculous.entity.KaalkiSadEntity;
import com.ixtelin.miraculous.entity.LonggSadEntity;
import com.ixtelin.miraculous.entity.MulloSadEntity;
import com.ixtelin.miraculous.entity.NoorooSadEntity;
import com.ixtelin.miraculous.entity.PlaggSadEntity;
import com.ixtelin.miraculous.entity.PollenSadEntity;
import com.ixtelin.miraculous.entity.SassSadEntity;
import com.ixtelin.miraculous.entity.TikkiSadEntity;
import com.ixtelin.miraculous.entity.WayzzSadEntity;
import com.ixtelin.miraculous.entity.XuppuSadEntity;
import com.ixtelin.miraculous.item.BeeMiraculousItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.DoorManBraceletItem;
import com.ixtelin.miraculous.item.DoorManItem;
import com.ixtelin.miraculous.item.DragonMiraculousItem;
import com.ixtelin.miraculous.item.EagleMiraculousItem;
import com.ixtelin.miraculous.item.FoxMiraculousItem;
import com.ixtelin.miraculous.item.HorseMiraculousItem;
import com.ixtelin.miraculous.item.KnightowlBraceletItem;
import com.ixtelin.miraculous.item.KnightowlItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;
import com.ixtelin.miraculous.item.MajestiaBraceletItem;
import com.ixtelin.miraculous.item.MajestiaItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousItem;
import com.ixtelin.miraculous.item.MouseMiraculousItem;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;
import com.ixtelin.miraculous.item.PigMiraculousItem;
import com.ixtelin.miraculous.item.RabbitMiraculousItem;
import com.ixtelin.miraculous.item.SnakeMiraculousItem;
import com.ixtelin.miraculous.item.SparrowBraceletItem;
import com.ixtelin.miraculous.item.SparrowItem;
import com.ixtelin.miraculous.item.TurtleMiraculousItem;

import java.util.Comparator;
import java.util.HashMap;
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
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own. Each call works only on the map it receives plus the shared stores in
 * MiraculousModVariables, so concurrent deaths share nothing here except those stores.
 */
public class CatMiraculousDieProcedure {
	/**
	 * The annotation lets Forge register this nested class's static handler on its event bus, so
	 * death handling starts without an explicit registration call anywhere in this file.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Fires for every dying living entity, mobs included. Narrowing to players happens later
		 * inside executeProcedure, so the map is built even for deaths that end up changing
		 * nothing.
		 */
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			// Without this guard, reading the three coordinates from a null entity on the next
			// lines would throw inside the event handler.
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// Stored under "sourceentity" even when the value is null. executeProcedure never
				// reads that key, so neither its presence nor its absence affects the outcome.
				Entity sourceentity = event.getSource().func_76346_g();
				// The coordinates are captured as primitive doubles and autoboxed to Double when
				// put in the map. Double is the type that the casts in executeProcedure fall
				// through to.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The world is taken from the dying entity itself, so drops, spawns and commands
				// all happen in that entity's world.
				World world = entity.field_70170_p;
				// The keys must match, character for character, the strings executeProcedure looks
				// up. A misspelt key would make it log a missing-dependency warning and skip the
				// whole procedure.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				// The event is passed through but never read by executeProcedure, so nothing in
				// this procedure cancels or alters the death itself.
				dependencies.put("event", event);
				// Runs synchronously inside the death event, so every drop, spawn, command and
				// variable write below finishes before the handler returns.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Can also be called with a hand-built map. It requires "entity", "x", "y", "z" and "world",
	 * and returns with no side effects if any of them is unusable. After validation, the work is a
	 * fixed sequence of independent armor tests, each of which may run, so one call can take
	 * several drop-and-reset paths if the worn items satisfy more than one test.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value makes the method return silently; an absent key
		// also logs a warning first. Both cases stop the procedure. The checks run in the order
		// entity, x, y, z, world, so only the first problem found is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure CatMiraculousDie!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure CatMiraculousDie!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure CatMiraculousDie!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure CatMiraculousDie!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure CatMiraculousDie!");
			return;
		}
		// An unchecked cast: it assumes the caller stored an Entity under this key, and any other
		// type throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts either an Integer, widened to double so 5 becomes 5.0, or a Double. Any other
		// boxed type, such as a Float or Long, fails the double cast with ClassCastException. The
		// map built in onEntityDeath always holds Double values, so that path takes the second
		// branch.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Kept as IWorld so the same code accepts any world type. Each action below narrows it
		// with its own instanceof test before casting.
		IWorld world = (IWorld) dependencies.get("world");
		// Players holding a structure block in either hand keep everything on death
		if ((entity instanceof PlayerEntity) && (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() != Items.field_190929_cY) && (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != Items.field_190929_cY)) {
			// Each armor branch reads the four ARMOR-group slots by index 3, 2, 1 and 0, and
			// requires every one of those items to be in the same item tag, here
			// miraculous:cat_armor. Wearing only some tagged pieces does nothing. The outer test
			// already required a PlayerEntity, which is a LivingEntity, so the
			// ItemStack.field_190927_a fallback in each ternary is never taken. The toLowerCase
			// call leaves these all-lower-case literals unchanged, and Locale.ENGLISH keeps it
			// independent of the system locale.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:cat_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				// The companion spawn only happens on a ServerWorld. On any other IWorld this step
				// is skipped, while the later steps still run under their own checks.
				if (world instanceof ServerWorld) {
					// Built from the entity type held in PlaggSadEntity.entity. The same sequence
					// follows in every branch that spawns: position, finalize if the entity is a
					// mob, then add to the world.
					Entity entityToSpawn = new PlaggSadEntity.CustomEntity(PlaggSadEntity.entity, (World) world);
					// Places the new entity at the death coordinates. The fourth argument is
					// nextFloat() times 360, a value in [0, 360), so a draw of 0.25 gives 90. The
					// last argument is always 0.
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					// Only MobEntity instances go through the finalize call, with
					// SpawnReason.MOB_SUMMONED and null spawn data and NBT. Other entity types are
					// added as they are.
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					// Adding to the world is the last step. Without it the entity object exists
					// but never takes part in the world.
					world.func_217376_c(entityToSpawn);
				}
				// The drop is gated on a World whose func_201670_d() is false. This is a different
				// check from the ServerWorld test used for spawns and commands, and every jewel
				// drop in this method uses it.
				if (world instanceof World && !world.func_201670_d()) {
					// Each drop creates a fresh single ItemStack from the item class's block
					// field, at the same coordinates as the spawn, so the companion and the jewel
					// appear on the same spot.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(CatMiraculousItem.block));
					// Every drop in this method gets the same two calls, func_174867_a(10) and
					// then func_174873_u(), before it is added, so all jewel drops behave alike.
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Team removals run through the server's command manager. The CommandSource sits
				// at the death position with permission level 4, an empty name and text, and no
				// entity, and func_197031_a() is applied to it before execution. Each command gets
				// its own freshly built source.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove CatNoir"));
				}
				// This set removes two teams. The Multinoir removal also appears in the mouse
				// branch, so it is issued twice when both branches run.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multinoir"));
				}
				{
					// MapVariables.get is called afresh for each write, and syncData follows every
					// single change, so each field written in this method triggers its own sync
					// rather than one combined update.
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Stored as 1 in the world-wide store. Every Is...Sad flag this method touches
					// is only ever set to 1 here, never cleared.
					_vars.IsPlaggSad = 1;
					_vars.syncData(world);
				}
			}
			// The same four-slot tag test as the cat branch, against miraculous:butterfly_armor.
			// It is a separate if, so it is evaluated even when the cat branch has already run.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:butterfly_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// The same spawn sequence as the cat branch, using the entity type in
					// NoorooSadEntity.entity.
					Entity entityToSpawn = new NoorooSadEntity.CustomEntity(NoorooSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(ButterflyMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Only one team, Hawkmoth, is removed in this branch.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Hawkmoth"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Raises this branch's world-wide flag, then syncs it straight away.
					_vars.IsNoorooSad = 1;
					_vars.syncData(world);
				}
				{
					// This branch clears hasUsedCataclysm on the dying player's own capability. If
					// the entity has no PLAYER_VARIABLES_CAPABILITY, ifPresent skips both the
					// write and the sync, and nothing else changes.
					final boolean _tagValue = false;
					// syncPlayerVariables runs inside the lambda right after the write, so what is
					// synced always includes the new value. The final local lets the lambda
					// capture it.
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedCataclysm = _tagValue;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Ladybug test: the same four-slot pattern against miraculous:ladybug_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:ladybug_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Spawns the companion from TikkiSadEntity.entity at the death point, with the
					// random facing described in the cat branch.
					Entity entityToSpawn = new TikkiSadEntity.CustomEntity(TikkiSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(LadybugMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Ladybug team. The next block removes Multibug, which the mouse
				// branch also removes.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Ladybug"));
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multibug"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Flag write for this set, synced on its own before the LuckyCharmOn change
					// below.
					_vars.IsTikkiSad = 1;
					_vars.syncData(world);
				}
				{
					// A second get-modify-sync cycle, so after both syncs the store holds
					// IsTikkiSad = 1 and LuckyCharmOn = false.
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.LuckyCharmOn = false;
					_vars.syncData(world);
				}
				{
					final boolean _tagValue = false;
					// Resets hasUsedLuckyCharm on the player's capability. It uses the same
					// ifPresent pattern, so a player without the capability is skipped silently.
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedLuckyCharm = _tagValue;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Turtle test against miraculous:turtle_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from WayzzSadEntity.entity.
					Entity entityToSpawn = new WayzzSadEntity.CustomEntity(WayzzSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(TurtleMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Carapace team only.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Carapace"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsWayzzSad = 1;
					_vars.syncData(world);
				}
				{
					// A separate cycle clears IsShellterOn after the sad flag was synced, giving
					// two syncs for this set.
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsShellterOn = false;
					_vars.syncData(world);
				}
			}
			// Bee test against miraculous:bee_armor. This branch only drops, spawns, removes one
			// team and sets one flag.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:bee_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:bee_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:bee_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:bee_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from PollenSadEntity.entity.
					Entity entityToSpawn = new PollenSadEntity.CustomEntity(PollenSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(BeeMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the QueenBee team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove QueenBee"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsPollenSad = 1;
					_vars.syncData(world);
				}
			}
			// Fox test against miraculous:fox_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:fox_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Spawns an AkumaEntity rather than a fox-specific class. The rabbit and eagle
					// branches spawn the same type.
					Entity entityToSpawn = new AkumaEntity.CustomEntity(AkumaEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(FoxMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes RenaRouge here and Multifox in the next block. The mouse branch also
				// removes Multifox.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove RenaRouge"));
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multifox"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Writes IsTrixxSad = 1 for this set.
					_vars.IsTrixxSad = 1;
					_vars.syncData(world);
				}
				{
					final boolean _tagValue = false;
					// Clears hasUsedMirage on the player's capability, then syncs it.
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedMirage = _tagValue;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Peacock test against miraculous:peacock_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:peacock_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:peacock_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:peacock_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:peacock_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from DuusuSadEntity.entity.
					Entity entityToSpawn = new DuusuSadEntity.CustomEntity(DuusuSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(PeacockMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Peacock team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Peacock"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsDuusuSad = 1;
					_vars.syncData(world);
				}
			}
			// Monkey test against miraculous:monkey_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:monkey_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:monkey_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:monkey_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:monkey_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from XuppuSadEntity.entity.
					Entity entityToSpawn = new XuppuSadEntity.CustomEntity(XuppuSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(MonkeyMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the KingMonkey team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove KingMonkey"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsXuppuSad = 1;
					_vars.syncData(world);
				}
			}
			// Dragon test against miraculous:dragon_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragon_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragon_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragon_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:dragon_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from LonggSadEntity.entity.
					Entity entityToSpawn = new LonggSadEntity.CustomEntity(LonggSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(DragonMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Ryuko team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Ryuko"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsLonggSad = 1;
					_vars.syncData(world);
				}
			}
			// Rabbit test against miraculous:rabbit_armor. This branch resets the most world-wide
			// fields: a flag, a boolean and a counter.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:rabbit_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:rabbit_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:rabbit_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:rabbit_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Spawns an AkumaEntity, as in the fox and eagle branches.
					Entity entityToSpawn = new AkumaEntity.CustomEntity(AkumaEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(RabbitMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Bunnyx team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Bunnyx"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Writes IsFluffSad = 1 for this set.
					_vars.IsFluffSad = 1;
					_vars.syncData(world);
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Clears isRabbitUsing in its own cycle, with its own sync.
					_vars.isRabbitUsing = false;
					_vars.syncData(world);
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Resets portalCount to 0.0. It is stored as a double, so the explicit cast
					// only turns the int literal 0 into the field's type.
					_vars.portalCount = (double) 0;
					_vars.syncData(world);
				}
			}
			// Horse test against miraculous:horse_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:horse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:horse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:horse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:horse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from KaalkiSadEntity.entity.
					Entity entityToSpawn = new KaalkiSadEntity.CustomEntity(KaalkiSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(HorseMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Pegasus team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Pegasus"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.IsKaalkiSad = 1;
					_vars.syncData(world);
				}
			}
			// Snake test against miraculous:snake_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:snake_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:snake_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:snake_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:snake_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from SassSadEntity.entity.
					Entity entityToSpawn = new SassSadEntity.CustomEntity(SassSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(SnakeMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Viperion team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Viperion"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Writes IsSassSad = 1 before the five capability resets below.
					_vars.IsSassSad = 1;
					_vars.syncData(world);
				}
				{
					// The five SecondChance fields are each zeroed in their own capability call,
					// so the player is synced five times. Afterwards the stored position reads (0,
					// 0, 0) with yaw and pitch 0.
					final double _setval = (double) 0.0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Second of the five resets: the Y value.
					final double _setval = (double) 0.0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Third reset: the Z value.
					final double _setval = (double) 0.0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Fourth reset: the yaw.
					final double _setval = (double) 0.0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChanceYaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Last reset: the pitch. This is the final write of the snake branch.
					final double _setval = (double) 0.0;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondChancePitch = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Mouse test against miraculous:mouse_armor. This branch also removes nearby entities
			// and clears four teams.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:mouse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:mouse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:mouse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:mouse_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from MulloSadEntity.entity.
					Entity entityToSpawn = new MulloSadEntity.CustomEntity(MulloSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(MouseMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				{
					// Remove the multitude copies within 50 blocks
					List<Entity> _entfound = world
							.func_175647_a(Entity.class, new AxisAlignedBB(x - 50.0, y - 50.0, z - 50.0, x + 50.0, y + 50.0, z + 50.0), null)
							.stream().sorted(new Object() {
								// The anonymous object only supplies a Comparator keyed on
								// func_70092_e from each entity to the death point, so the list is
								// ordered nearest first. Sorting changes only the order of
								// processing, not which entities are removed.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// The box spans 50 on each side of the death point, so a death at x = 100
					// covers x from 50 to 150. It is a cube 100 wide, so its corners lie about
					// 86.6 away (50 times the square root of 3), beyond a 50-block straight-line
					// reach. Entities this scan finds ordered nearest first, but every match is
					// still removed.
					for (Entity entityiterator : _entfound) {
						// Only entities whose type is in the miraculous:multitude entity-type tag
						// are touched. Everything else in the box, including the dying player
						// unless its type carries that tag, is left alone.
						if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("miraculous:multitude").toLowerCase(Locale.ENGLISH))).func_230235_a_(entityiterator.func_200600_R())) {
							// Tameable matches get func_70903_f(false) first. Other matching types
							// skip that call and go straight to the removal check.
							if (entityiterator instanceof TameableEntity) {
								((TameableEntity) entityiterator).func_70903_f(false);
							}
							// Removal depends on each entity's own world reporting func_201670_d()
							// false, not on the procedure's world variable.
							if (!entityiterator.field_70170_p.func_201670_d()) {
								entityiterator.func_70106_y();
							}
						}
					}
				}
				// Removes Multimouse, then Multibug, Multinoir and Multifox in the following
				// blocks. Three of these teams are also removed by the ladybug, cat and fox
				// branches.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multimouse"));
				}
				// Multibug removal, the same team the ladybug branch removes.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multibug"));
				}
				// Multinoir removal, the same team the cat branch removes.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multinoir"));
				}
				// Multifox removal, the same team the fox branch removes.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Multifox"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Raises isMulloSad, then syncs it. Unlike the other flags, its name starts
					// with a lower-case letter.
					_vars.isMulloSad = 1;
					_vars.syncData(world);
				}
				{
					// Clears isSmall on the player's capability. It goes through ifPresent like
					// the other per-player writes.
					final boolean _setval = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSmall = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clears hasUsedMultitude, the last of three per-player or world writes in
					// this branch.
					final boolean _tagValue = false;
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasUsedMultitude = _tagValue;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Eagle test against miraculous:eagle_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:eagle_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Spawns an AkumaEntity, as in the fox and rabbit branches.
					Entity entityToSpawn = new AkumaEntity.CustomEntity(AkumaEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(EagleMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Eagle team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Eagle"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Writes IsLiiriSad = 1.
					_vars.IsLiiriSad = 1;
					_vars.syncData(world);
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Clears liberationActive in a separate cycle, with its own sync.
					_vars.liberationActive = false;
					_vars.syncData(world);
				}
			}
			// Pig test against miraculous:pig_armor.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:pig_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:pig_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:pig_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("miraculous:pig_armor").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof ServerWorld) {
					// Companion from DaizziSadEntity.entity.
					Entity entityToSpawn = new DaizziSadEntity.CustomEntity(DaizziSadEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(PigMiraculousItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Removes the Pigella team.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((ServerWorld) world).func_73046_m(), null).func_197031_a(),
							("team remove Pigella"));
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// Writes IsDaizziSad = 1.
					_vars.IsDaizziSad = 1;
					_vars.syncData(world);
				}
				{
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					// The only branch here that writes true to a boolean: noPig becomes true,
					// while every other boolean reset in this method writes false.
					_vars.noPig = true;
					_vars.syncData(world);
				}
			}
			// Unlike the tag tests above, this compares each slot's item by identity with the four
			// SparrowItem fields, so only those exact items match. A match only drops the
			// bracelet: no spawn, no team command, and no variable write.
			if (
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
					.func_77973_b() == SparrowItem.helmet)

					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
							.func_77973_b() == SparrowItem.body)

					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
							.func_77973_b() == SparrowItem.legs)

					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
							.func_77973_b() == SparrowItem.boots)) {
				if (world instanceof World && !world.func_201670_d()) {
					// Drops SparrowBraceletItem.block at the death coordinates under the same
					// World guard.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(SparrowBraceletItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
			}
			// Same exact-identity test as the sparrow branch, with the KnightowlItem fields. A
			// match again only drops the bracelet.
			if (
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
					.func_77973_b() == KnightowlItem.helmet)

					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
							.func_77973_b() == KnightowlItem.body)

					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
							.func_77973_b() == KnightowlItem.legs)

					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
							.func_77973_b() == KnightowlItem.boots)) {
				if (world instanceof World && !world.func_201670_d()) {
					// Drops KnightowlBraceletItem.block at the death coordinates.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(KnightowlBraceletItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
			}
			// Checks only slots 2, 1 and 0 against DoorManItem.body, legs and boots. Slot 3 is
			// never read, so any item there, or none, still matches.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == DoorManItem.body && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b() == DoorManItem.legs
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b() == DoorManItem.boots) {
				if (world instanceof World && !world.func_201670_d()) {
					// Drops DoorManBraceletItem.block at the death coordinates.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(DoorManBraceletItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				{
					// Clears doorManInUse in the world store, the only write in this branch.
					MiraculousModVariables.MapVariables _vars = MiraculousModVariables.MapVariables.get(world);
					_vars.doorManInUse = false;
					_vars.syncData(world);
				}
			}
			// The same three-slot test as the DoorMan branch, with the MajestiaItem fields. The
			// helmet slot is again ignored.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == MajestiaItem.body && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b() == MajestiaItem.legs
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b() == MajestiaItem.boots) {
				if (world instanceof World && !world.func_201670_d()) {
					// Drops MajestiaBraceletItem.block before the game-mode test, so the drop
					// happens whatever the player's mode.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(MajestiaBraceletItem.block));
					entityToSpawn.func_174867_a(10);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Two anonymous checkers test for SURVIVAL, then ADVENTURE. If either matches, a
				// flag on field_71075_bZ is set to false and func_71016_p() is called; players in
				// any other mode skip both steps. The entity instanceof PlayerEntity part always
				// holds here, because the outer test already required it.
				if ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						// For a ServerPlayerEntity the mode is read straight from its
						// field_71134_c, with no client lookup.
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							// Looks up a NetworkPlayerInfo by the id from func_146103_bH(),
							// through the Minecraft singleton.
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							// A missing entry yields false rather than throwing, so an unknown
							// player counts as neither mode.
							return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
						}
						// Any entity matching neither path, such as a non-player, is treated as
						// not in the mode.
						return false;
					}
				}.checkGamemode(entity) || new Object() {
					// Identical to the first checker except that it compares with
					// GameType.ADVENTURE. It runs only when the SURVIVAL check was false, because
					// || stops at the first true result.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							// The same NetworkPlayerInfo lookup as the SURVIVAL checker, repeated
							// for the ADVENTURE test.
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							// A missing entry again gives false, so the flag and call below are
							// skipped for that player.
							return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
						}
						// Non-player entities fall through to false here as well.
						return false;
					}
				}.checkGamemode(entity)) && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
					((PlayerEntity) entity).func_71016_p();
				}
			}
		}
	}
}
