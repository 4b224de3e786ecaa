/*
 * Runs one static procedure, executeProcedure, which reads an entity, a sourceentity, x/y/z and a
 * world from a dependency map and acts on what sourceentity wears and holds. When all four
 * ARMOR-group slots match the item of Blocks.field_150350_a and the stack from func_184614_ca
 * matches PeacockMiraculousItem.block, it issues a fixed chain of commands (broadcast line, team
 * Mayura setup, glowing), runs the command function miraculous:spread_my_feathers, plays a sound
 * and calls func_70106_y on entity. If the armour check fails, it sends only a tellraw warning.
 * Separately, holding AquaPotionItem.block or AquaCookieItem.block sends a broadcast, gives entity
 * an effect, sets the shared DuusuPowerUp flag and plays a second sound.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.AquaCookieItem;
import com.ixtelin.miraculous.item.AquaPotionItem;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;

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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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
public class SpreadMyFeathersPProcedure extends MiraculousModElements.ModElement {
	/**
	 * Passes 175 with the shared instance to the ModElement constructor; executeProcedure is
	 * static, so no per-instance state takes part in a run.
	 */
	public SpreadMyFeathersPProcedure(MiraculousModElements instance) {
		super(instance, 175);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing key prints one line to System.err and returns before any side effect, so a
		// partial map does nothing; only the first missing key is reported.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SpreadMyFeathersP!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure SpreadMyFeathersP!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SpreadMyFeathersP!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SpreadMyFeathersP!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SpreadMyFeathersP!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SpreadMyFeathersP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A coordinate boxed as Integer is unboxed and widened; anything else is cast straight to
		// double, so another boxed type fails the cast here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The branches below cast world to World before any side check, so the caller must pass an
		// object of that type.
		IWorld world = (IWorld) dependencies.get("world");
		// A non-living sourceentity yields ItemStack.field_190927_a for each slot; indices 3, 2, 1
		// and 0 must all carry the same item as a stack of Blocks.field_150350_a to enter this
		// branch.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()
				&& ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) {
			// With any other stack from func_184614_ca nothing happens in this branch, and control
			// falls through to the power-up check.
			if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b()) {
				// Every command step repeats this guard: field_72995_K must be false and
				// func_73046_m() non-null, so on the other side the whole chain is skipped and
				// only the sound branch acts.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Duusu, Spread my Feathers!\"}]");
				}
				// Issued on every call, even when team Mayura already exists from an earlier run.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"team add Mayura");
				}
				// The member is named by the string of sourceentity.func_110124_au() rather than a
				// selector, so it targets sourceentity even when another player is nearer to (x,
				// y, z).
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"team join Mayura " + sourceentity.func_110124_au().toString());
				}
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"team modify Mayura color blue");
				}
				// Gives glowing for 1 second to the same sourceentity target as the team join.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"effect give " + sourceentity.func_110124_au().toString() + " glowing 1");
				}
				// The function is looked up by name on each call; when none is registered under
				// miraculous:spread_my_feathers the Optional is empty and the step is skipped
				// silently.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:spread_my_feathers"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj, new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) ((World) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null));
					}
				}
				// The true branch plays the sound at the exact double coordinates; the false
				// branch plays it at a block position instead.
				if (((World) world).field_72995_K) {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:miraculous.peacock.transform")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				} else {
					// The (int) casts truncate toward zero, so x = -2.7 gives block -2, not -3;
					// null is passed as the first argument.
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:miraculous.peacock.transform")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				// The side check reads entity's own field_70170_p, not world, and func_70106_y
				// acts on entity, not sourceentity, after all commands and the sound.
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
			}
		} else {
			// Reached when any armour slot differs; the warning goes to @p nearest (x, y, z), and
			// the power-up check below still runs.
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @p {\"text\":\"<Duusu> No! Don't do that! It will break your armour and my miraculous! I don't want to go through that again.\"}");
			}
		}
		// Independent of the armour result: holding AquaPotionItem.block or AquaCookieItem.block
		// triggers the power-up even after the warning path.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(AquaPotionItem.block, (int) (1)).func_77973_b()
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(AquaCookieItem.block, (int) (1)).func_77973_b()) {
			if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Duusu, Power Up!\"}]");
			}
			// Duration 50 ticks (2.5 seconds at 20 ticks per second), amplifier 1 and two false
			// flags; a non-living entity gets no effect, but the flag and sound steps still run.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 50, (int) 1, (boolean) false, (boolean) false));
			}
			// DuusuPowerUp lives in the MapVariables object returned for world, so any code
			// reading that object sees the write; nothing here resets it to false.
			MiraculousModVariables.MapVariables.get(world).DuusuPowerUp = (boolean) (true);
			// syncData is called right after the write and on both sides, because this block has
			// no side guard.
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			if (((World) world).field_72995_K) {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:entity.kwami.powerup")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			} else {
				// Same truncated BlockPos as the transform sound; only the ResourceLocation
				// differs.
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:entity.kwami.powerup")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
	}
}
