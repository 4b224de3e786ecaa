/*
 * Runs twelve independent item checks against a player and, for each match, undoes that item's
 * world state. executeProcedure first validates and unpacks the dependency map. Each branch then
 * tests the player against a one-count ItemStack of one item, or either of two items for the
 * rabbit branch. A matching branch passes a "team remove" string to func_197059_a and runs a named
 * FunctionObject, both only when field_72995_K is false and a server is present; it then plays the
 * miraculous:miraculous.detransform sound and writes flags to the shared MapVariables, syncing
 * after every write. The branches are separate ifs, not else-ifs, so a player who matches several
 * runs all of them in source order.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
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
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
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
 * The class keeps no fields; its constructor only hands the element instance and the number 508 to
 * the ModElement superclass. All the work is in the static executeProcedure, which needs no
 * instance of this class.
 */
@MiraculousModElements.ModElement.Tag
public class ZeroMinutesProcedure extends MiraculousModElements.ModElement {
	public ZeroMinutesProcedure(MiraculousModElements instance) {
		super(instance, 508);
	}

	/**
	 * Reads the keys entity, x, y, z and world from the map and never writes to it. Returns
	 * nothing; every effect is a side effect on the server, the world's MapVariables or the
	 * player's capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys are null-checked before any cast, so a missing key stops the call with one
		// line on standard error and no side effects. A key present but mapped to null is rejected
		// the same way, since Map.get returns null in both cases. Only the first missing key is
		// reported.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ZeroMinutes!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ZeroMinutes!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ZeroMinutes!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ZeroMinutes!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ZeroMinutes!");
			return;
		}
		// The casts assume entity holds an Entity and world an IWorld; a value of any other type
		// throws ClassCastException here, after the null checks have already passed.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened, so 5
		// becomes 5.0, while any other boxed type, such as Float or Long, fails the (double) cast
		// with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// world is later cast to World in every branch and to ServerWorld where field_72995_K is
		// false, so the object passed in must support those casts on the paths it reaches.
		IWorld world = (IWorld) dependencies.get("world");
		// Ladybug branch, gated on LadybugYoyoItem: a new one-count ItemStack goes to func_70431_c
		// on the player's field_71071_by. A non-player entity fails the instanceof test here and
		// in every later branch, so the whole call does nothing for it. Later branches follow the
		// same layout: string step, function step, sound, MapVariables writes.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LadybugYoyoItem.block, (int) (1)))) {
			// Runs only when field_72995_K is false and func_73046_m returns a server. The
			// CommandSource is built at x, y, z with ICommandSource.field_213139_a_,
			// Vector2f.field_189974_a and empty name text; its func_197031_a result is what
			// func_197059_a receives together with the "team remove Ladybug" string.
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Ladybug");
			}
			// The FunctionObject lookup returns an Optional, so when nothing is registered under
			// miraculous:spots_off this step is skipped silently and the branch goes on to the
			// sound. The FunctionObject gets a fresh CommandSource built the same way as the one
			// above.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:spots_off"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			// Both sides play the same registry sound. Where field_72995_K is false, func_184133_a
			// gets a null first argument and a BlockPos built by truncating each coordinate toward
			// zero, so x = -3.7 gives -3, not -4. Otherwise func_184134_a gets the exact doubles
			// and a trailing false. The sound is looked up in ForgeRegistries.SOUND_EVENTS on
			// every call.
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Unlike the earlier steps, these MapVariables writes have no field_72995_K guard, so
			// they run on whichever side calls the procedure. MapVariables.get(world) is fetched
			// again for each write and syncData follows each one, so LuckyCharmOn is cleared and
			// synced before IsTikkiSad changes.
			MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// The per-item Sad fields are numeric; every branch that matches sets its own one to 1
			// and syncs it.
			MiraculousModVariables.MapVariables.get(world).IsTikkiSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Cat branch for CatStaffItem: a separate if from the Ladybug one, so a player who passes
		// both tests runs both branches, each with its own strings and its own sound.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove CatNoir");
			}
			// Looks up miraculous:claws_in; an absent function is skipped without any message.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:claws_in"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			// Plays the same detransform sound as the other branches, with the same split on
			// field_72995_K.
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// This branch writes only IsPlaggSad; it clears no boolean flag and touches no stored
			// positions.
			MiraculousModVariables.MapVariables.get(world).IsPlaggSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Butterfly branch for ButterflyCaneItem, with "team remove Hawkmoth" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ButterflyCaneItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Hawkmoth");
			}
			// Looks up miraculous:darkwingsfall; the CommandSource carries the same x, y, z as
			// every other step.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:darkwingsfall"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsNoorooSad to 1 and syncs; nothing else in MapVariables changes here.
			MiraculousModVariables.MapVariables.get(world).IsNoorooSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Peacock branch for PeacockFanItem, with "team remove Mayura" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Mayura");
			}
			// Looks up miraculous:fall_my_feathers and runs it only when the Optional holds a
			// FunctionObject.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:fall_my_feathers"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsDuusuSad to 1 and syncs.
			MiraculousModVariables.MapVariables.get(world).IsDuusuSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Turtle branch for TurtleShieldItem, with "team remove Carapace" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TurtleShieldItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Carapace");
			}
			// The function id here is minecraft:shelloff, in the minecraft namespace rather than
			// miraculous like the other branches.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("minecraft:shelloff"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Clears IsShellterOn and syncs before raising IsWayzzSad: the same two-write,
			// two-sync pattern as LuckyCharmOn and IsTikkiSad in the Ladybug branch.
			MiraculousModVariables.MapVariables.get(world).IsShellterOn = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).IsWayzzSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Fox branch for FoxFluteItem, with "team remove RenaRouge" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove RenaRouge");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:lets_rest; a missing function leaves the rest of the branch
				// unaffected.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:lets_rest"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsTrixxSad to 1 and syncs.
			MiraculousModVariables.MapVariables.get(world).IsTrixxSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Bee branch for BeeSpinningTopItem, with "team remove QueenBee" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove QueenBee");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:buzz_off.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:buzz_off"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsPollenSad to 1 and syncs.
			MiraculousModVariables.MapVariables.get(world).IsPollenSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Branch for RuyiJinguBangItem, with "team remove KingMonkey" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove KingMonkey");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:nap_time.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:nap_time"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsXuppuSad to 1 and syncs.
			MiraculousModVariables.MapVariables.get(world).IsXuppuSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Dragon branch for DragonSwordItem, with "team remove Ryuko" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Ryuko");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:open_skies.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:open_skies"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsLonggSad to 1 and syncs.
			MiraculousModVariables.MapVariables.get(world).IsLonggSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Rabbit branch: matches when either RabbitUmbrellaItem or RabbitUmbrellaOpenItem passes
		// the test. The two operands are joined by ||, so when the first is true the second is
		// never evaluated, and a player with both items still runs the branch once. Each operand
		// repeats the instanceof check, so its own cast stays guarded.
		if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block, (int) (1))))
				|| ((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block, (int) (1))))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Bunnyx");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:counter_clockwise.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:counter_clockwise"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsFluffSad first, then resets the stored positions below.
			MiraculousModVariables.MapVariables.get(world).IsFluffSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// The six coordinates block1posx..z and block2posx..z are each set to 0 and synced one
			// at a time, so a reader between syncs can see one position partly reset;
			// CanBurrowExist is cleared and synced last, after both positions already read 0, 0,
			// 0.
			MiraculousModVariables.MapVariables.get(world).block1posx = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).block1posy = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).block1posz = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).block2posx = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).block2posy = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).block2posz = 0;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			MiraculousModVariables.MapVariables.get(world).CanBurrowExist = false;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Horseshoe branch for HorseshoeItem, with "team remove Pegasus" as the string.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Pegasus");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:dismount.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:dismount"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsKaalkiSad to 1 and syncs.
			MiraculousModVariables.MapVariables.get(world).IsKaalkiSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
		}
		// Snake branch for SnakeLyreItem, with "team remove Viperion" as the string; it is the
		// only branch that also writes per-player capability data.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block, (int) (1)))) {
			if (!((World) world).field_72995_K) {
				if (((World) world).func_73046_m() != null)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team remove Viperion");
			}
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				// Looks up miraculous:scales_rest.
				Optional<FunctionObject> fopt = ((World) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:scales_rest"));
				if (fopt.isPresent()) {
					FunctionObject fobj = fopt.get();
					((World) world).func_73046_m().func_193030_aL().func_195447_a(fobj,
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) ((World) world), 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null));
				}
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Sets IsSassSad to 1 and syncs before the five per-player SecondChance resets that
			// follow.
			MiraculousModVariables.MapVariables.get(world).IsSassSad = 1;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			{
				// Each reset sits in its own block with its own _setval, so every lambda captures
				// an effectively final local. ifPresent runs the body only when the entity exposes
				// PLAYER_VARIABLES_CAPABILITY; without it the field is left as it was, with no
				// message.
				double _setval = 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// syncPlayerVariables runs inside every lambda, so the five fields are synced
					// five separate times, in the order X, Y, Z, Yaw, Pitch.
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
				// Yaw and Pitch are reset to 0 the same way as the three coordinates, so all five
				// SecondChance values end at 0 after this branch.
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
		}
	}
}
