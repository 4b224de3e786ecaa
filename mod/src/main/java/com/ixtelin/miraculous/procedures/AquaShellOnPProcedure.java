/*
 * Handles a transformation request for the turtle item. It checks that the source entity wears no
 * armour and holds the turtle miraculous in its main hand. If so, on the server it runs a chain of
 * commands that announce the phrase, put the entity on a dark green team and make it glow, then
 * runs a datapack function, plays a sound and removes the other entity. All input comes through
 * the dependency map, whose six keys must be non-null before anything runs. If any armour slot is
 * filled, only a warning chat line is sent; if the armour is empty but the hand holds something
 * else, nothing happens.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.item.TurtleMiraculousItem;

import java.util.Map;
import java.util.Optional;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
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

@MiraculousModElements.ModElement.Tag
public class AquaShellOnPProcedure extends MiraculousModElements.ModElement {
	public AquaShellOnPProcedure(MiraculousModElements instance) {
		super(instance, 420);
	}

	/**
	 * Each missing key logs to standard error and returns before any cast, so a caller must supply
	 * entity, sourceentity, x, y, z and world, or the procedure does nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AquaShellOnP!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure AquaShellOnP!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AquaShellOnP!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AquaShellOnP!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AquaShellOnP!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AquaShellOnP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Coordinates may arrive boxed as Integer or Double: an Integer 5 is widened to 5.0, and
		// any other value is unboxed as a double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is later cast to World and, for commands, to ServerWorld, so it must be a real
		// world instance, not just an IWorld view.
		IWorld world = (IWorld) dependencies.get("world");
		// Reads the four armour slots, indices 3 down to 0, and compares each item with the air
		// item. A non-living source entity yields the empty stack, so it counts as wearing
		// nothing.
		if ((sourceentity instanceof LivingEntity
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& (sourceentity instanceof LivingEntity
						? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& (sourceentity instanceof LivingEntity
						? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& (sourceentity instanceof LivingEntity
						? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) {
			// Only the turtle miraculous item passes this main-hand check; the stack count plays
			// no part, since only items are compared.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b()) {
				// Every command step repeats the server check, because commands need a server; on
				// a client world the step is skipped. The source sits at x, y, z with permission
				// level 4 and feedback turned off, so @p resolves to the player nearest that
				// point, which need not be the source entity.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Aqua Wayzz, Shell On!\"}]");
				}
				// The team has to exist before the join and colour steps. On a later
				// transformation this add meets an existing team, but the following steps are
				// separate commands and still run.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team add Carapace");
				}
				// The entity is named by its UUID string, so the join works for non-player
				// entities too.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team join Carapace " + sourceentity.func_110124_au().toString());
				}
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"team modify Carapace color dark_green");
				}
				// Glowing for 1 second, combined with the team colour, outlines the entity in dark
				// green.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							"effect give " + sourceentity.func_110124_au().toString() + " glowing 1");
				}
				// The function miraculous:aqua_shell_on runs only if it is loaded; if it is absent
				// the step is skipped silently.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:aqua_shell_on"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
										(ServerWorld) ((World) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
										null));
					}
				}
				// On the server the sound is broadcast at a block position, with x, y, z truncated
				// toward zero, so x = -0.7 becomes 0. On a client it plays locally at the exact
				// point.
				if (!((World) world).field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:miraculous.turtle.transform")),
							SoundCategory.NEUTRAL, (float) 1.0, (float) 1.0);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:miraculous.turtle.transform")),
							SoundCategory.NEUTRAL, (float) 1.0, (float) 1.0, false);
				}
				// The side is taken from the entity's own world, not the passed world. The entity
				// is removed only on the server, after all commands have run.
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
			}
		} else {
			// Any filled armour slot leads here: a single warning line goes to the player nearest
			// x, y, z, and nothing else changes.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @p {\"text\":\"<Aqua Wayzz> Master, you and I both know that if you transform with armour on it will damge my miraculous and tear your armour apart.\"}");
			}
		}
	}
}
