/*
 * Reacts to a player who holds any of twelve tool items. For each one found it announces a chat
 * phrase, removes a scoreboard team, runs a namespaced datapack function, plays the shared
 * detransform sound and updates saved variables. The single static entry point executeProcedure
 * pulls entity, position and world out of a dependency map, then walks twelve independent item
 * checks in a fixed order. Commands and functions run only when field_72995_K is false and
 * func_73046_m yields a server, while the sound call and the variable writes happen in either
 * case. World-wide state lives in MiraculousModVariables.MapVariables, and each single field write
 * is followed by its own syncData call; one branch also writes per-player capability values.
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
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered as a mod element through the Tag annotation. The class keeps no state of its own and
 * all behavior sits in the static executeProcedure, so callers need no instance to trigger it.
 */
@MiraculousModElements.ModElement.Tag
public class UnequipMiraculousOnKeyPressedProcedure extends MiraculousModElements.ModElement {
	/**
	 * Hands the shared elements instance and the fixed value 368 to the ModElement constructor and
	 * does nothing else.
	 */
	public UnequipMiraculousOnKeyPressedProcedure(MiraculousModElements instance) {
		super(instance, 368);
	}

	/**
	 * Expects the keys entity, x, y, z and world in dependencies, and the map itself must be
	 * non-null or the first get throws a NullPointerException. Nothing is returned: every effect
	 * lands on the server, the world variables or the player's capability, and the caller cannot
	 * tell which branches ran.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in the order entity, x, y, z, world, and the first null value logs one line
		// to standard error and returns before any effect. When several keys are absent, only the
		// first is reported. A key mapped explicitly to null counts the same as a missing one.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		// The world check comes last, so a missing world is reported only once entity and all
		// three coordinates are present.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		// The cast only needs some Entity. A non-player entity passes the checks above but then
		// fails every PlayerEntity test below, so the call ends without any effect.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened, so
		// 12 becomes 12.0, while a Double is unboxed as is. Any other boxed type, such as Float or
		// Long, fails the (double) cast with a ClassCastException. The same rule holds for y and z
		// on the next two lines.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Kept as IWorld; each use below reaches the concrete world through func_201672_e, and the
		// command sources cast to ServerWorld.
		IWorld world = (IWorld) dependencies.get("world");
		// Each item test is a separate if rather than an else-if, so a player holding several
		// tools runs every matching branch in source order, with one chat line, team removal,
		// function and sound per match. The test builds a one-count stack of the item and asks
		// func_70431_c on the player's field_71071_by about it.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LadybugYoyoItem.block, (int) (1)))) {
			// Commands go out only when field_72995_K is false and func_73046_m returns a server;
			// otherwise this step is skipped while the sound and variable writes further down
			// still run. The tellraw text goes to every player (@a) and shows, in angle brackets,
			// the name picked by @p. That selector resolves from the command source placed at x,
			// y, z, so the name depends on the given position, not on the entity reference.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Tikki, Spots Off.\"}]");
			// The guard is evaluated again rather than shared with the step above, so each command
			// stands alone and either one may run even if the other did not.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Ladybug");
			// Looked up by resource location through func_193030_aL. When nothing defines
			// miraculous:spots_off the Optional is empty and the step is skipped silently, with no
			// log line, and the branch carries on to the sound.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:spots_off"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					// Runs the found function from a fresh command source at the same x, y, z and
					// permission level 4, with an empty name, empty display text and a null
					// entity, like the command sources above.
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			// When field_72995_K is false, the sound goes through func_184133_a with a null player
			// at a BlockPos; otherwise func_184134_a on the concrete world plays it at the exact
			// double coordinates with a trailing false. The BlockPos uses int casts, which
			// truncate toward zero, so x = -3.7 gives -3 rather than -4. Volume and pitch are both
			// 1.
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				// Each assignment sits in its own braces so the local name _setval can be reused,
				// even with a different type, in the next block: boolean here, double below.
				boolean _setval = (false);
				// MapVariables.get(world) is fetched once for the write and again for the sync.
				// The sync comes after the write, so the pushed data already carries the new
				// value.
				MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 1;
				// The sad marker is a double field, and this procedure only ever sets it to 1,
				// never back to 0. Together with the lucky-charm reset above, the ladybug branch
				// makes two separate syncData calls.
				MiraculousModVariables.MapVariables.get(world).IsTikkiSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The cat branch repeats the ladybug sequence with its own phrase, team, function and sad
		// marker, but resets no lucky-charm flag. Only IsPlaggSad changes among the world
		// variables.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Plagg, Claws In.\"}]");
			// Team removal uses the level-4 source built here, so it does not depend on the
			// permission level of the player who triggered the procedure.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove CatNoir");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:claws_in"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				// A single world field changes in this branch, so there is one sync.
				MiraculousModVariables.MapVariables.get(world).IsPlaggSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The butterfly branch runs the shared steps, and IsNoorooSad is its only world write.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ButterflyCaneItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Nooroo, Dark Wings Fall.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Hawkmoth");
			// The function id darkwingsfall is written without underscores, so the datapack
			// function must use exactly that path for this step to run.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:darkwingsfall"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsNoorooSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The peacock branch comes after the butterfly branch in the same call. A player holding
		// both items therefore sends both phrases to chat in that order and gets the detransform
		// sound twice.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Duusu, Fall My Feathers.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Mayura");
			// The function miraculous:fall_my_feathers runs only under the same server guard as
			// the two commands above it.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:fall_my_feathers"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsDuusuSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The turtle branch clears IsShellterOn alongside the shared steps, before marking
		// IsWayzzSad, so it makes two world syncs.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TurtleShieldItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Wayzz, Shell Off.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Carapace");
			// Unlike the other branches, the function is looked up under the minecraft namespace
			// as minecraft:shelloff, so a datapack must place it there for this step to run.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("minecraft:shelloff"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				boolean _setval = (false);
				// IsShellterOn goes to false every time this branch runs, whether or not it was
				// true before.
				MiraculousModVariables.MapVariables.get(world).IsShellterOn = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsWayzzSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The fox branch runs the shared steps only and ends with IsTrixxSad as its single world
		// write.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Trixx, Lets Rest.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove RenaRouge");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:lets_rest"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsTrixxSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The bee branch runs the shared steps only and ends with IsPollenSad.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Pollen, Buzz Off.\"}]");
			// Scoreboard team names are case-sensitive, so only a team named exactly QueenBee is
			// removed.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove QueenBee");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:buzz_off"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsPollenSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The RuyiJinguBangItem branch is like the other single-marker branches: its only world
		// write is IsXuppuSad.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Xuppu, Nap Time.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove KingMonkey");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:nap_time"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsXuppuSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The DragonSwordItem branch runs the shared steps, and its only world write is
		// IsLonggSad.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Longg, Open Skies\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Ryuko");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:open_skies"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsLonggSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Either umbrella form satisfies the test. The || short-circuits, so once the closed form
		// is found the open one is not checked, and holding both still runs the branch only once.
		if ((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block, (int) (1))))
				|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block, (int) (1))))) {
			// The phrase, team, function and resets below are the same for both umbrella forms, so
			// which one is held makes no difference to what follows.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Fluff, Counter Clockwise.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Bunnyx");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:counter_clockwise"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				// Besides the sad marker, this branch clears CanBurrowExist and zeroes the six
				// block1pos and block2pos coordinates. That is eight world writes, each followed
				// by its own syncData, so eight syncs in all.
				boolean _setval = (false);
				MiraculousModVariables.MapVariables.get(world).CanBurrowExist = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsFluffSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// After these six resets both stored positions read 0, 0, 0, which cannot be told
				// apart from a real stored position at the world origin.
				double _setval = (double) 0;
				MiraculousModVariables.MapVariables.get(world).block1posx = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 0;
				MiraculousModVariables.MapVariables.get(world).block1posy = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 0;
				MiraculousModVariables.MapVariables.get(world).block1posz = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 0;
				MiraculousModVariables.MapVariables.get(world).block2posx = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 0;
				MiraculousModVariables.MapVariables.get(world).block2posy = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) 0;
				MiraculousModVariables.MapVariables.get(world).block2posz = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The horseshoe branch runs the shared steps, with IsKaalkiSad as its only world write.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Kaalki, Dismount.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Pegasus");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:dismount"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsKaalkiSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The snake branch runs the shared steps and sets IsSassSad, then clears five per-player
		// values on the entity's capability instead of world variables.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block, (int) (1)))) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Sass, Scales Rest.\"}]");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
						new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
						world.func_201672_e().func_73046_m(), null).func_197031_a(), "team remove Viperion");
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				Optional<FunctionObject> functionOpt = world.func_201672_e().func_73046_m().func_193030_aL()
						.func_215361_a(new ResourceLocation("miraculous:scales_rest"));
				if (functionOpt.isPresent()) {
					FunctionObject function = functionOpt.get();
					world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(function,
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a,
									(ServerWorld) world.func_201672_e(), 4, "", new StringTextComponent(""),
									world.func_201672_e().func_73046_m(), null));
				}
			}
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			{
				// IsSassSad is written and synced before the capability values, so the world sync
				// precedes the five player syncs.
				double _setval = (double) 1;
				MiraculousModVariables.MapVariables.get(world).IsSassSad = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// _setval is block-local and effectively final, which the lambda needs. ifPresent
				// runs only when PLAYER_VARIABLES_CAPABILITY is attached, so an entity without it
				// keeps its values and gets no sync, with no error. The capability is fetched once
				// to write and again to sync, so the sync sees the new value.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).SecondChanceX = _setval);
				((Entity) entity).getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).syncPlayerVariables(entity));
			}
			{
				// SecondChanceY is cleared the same way. Each of the five fields triggers its own
				// syncPlayerVariables call rather than one call at the end.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).SecondChanceY = _setval);
				((Entity) entity).getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).syncPlayerVariables(entity));
			}
			{
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).SecondChanceZ = _setval);
				((Entity) entity).getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).syncPlayerVariables(entity));
			}
			{
				// Yaw and pitch are zeroed like the three coordinates, so after this branch all
				// five SecondChance values read 0 for this entity.
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).SecondChanceYaw = _setval);
				((Entity) entity).getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).syncPlayerVariables(entity));
			}
			{
				double _setval = (double) 0;
				entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).SecondChancePitch = _setval);
				((Entity) entity).getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> ((MiraculousModVariables.PlayerVariables) capability).syncPlayerVariables(entity));
			}
		}
	}
}
