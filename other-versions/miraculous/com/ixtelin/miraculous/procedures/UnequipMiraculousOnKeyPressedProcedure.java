/*
 * Reacts to a trigger for a player by checking eight item types in a fixed order and running a
 * reversal step for each one found. executeProcedure first requires five dependency keys (entity,
 * x, y, z, world) and returns with a message at the first one that is missing. For each item where
 * field_71071_by.func_70431_c matches, it looks up a FunctionObject by ResourceLocation and, if
 * found, executes it with a new CommandSource at (x, y, z). It then requests the
 * miraculous:miraculous.detransform sound at the same point and calls func_195061_cb on the
 * entity. The blocks are independent ifs, so a player who matches several items goes through every
 * matching block.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.FoxFluteItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.PeacockFanItem;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.item.TurtleShieldItem;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The class has no fields; every call works only from the map passed in and the world it names.
 */
@MiraculousModElements.ModElement.Tag
public class UnequipMiraculousOnKeyPressedProcedure extends MiraculousModElements.ModElement {
	public UnequipMiraculousOnKeyPressedProcedure(MiraculousModElements instance) {
		super(instance, 47);
	}

	/**
	 * Nothing is returned; every result is a side effect on the world, on the functions it runs,
	 * or on the entity.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The keys are checked in this order and the method returns at the first null, so a map
		// missing both y and world reports only y.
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
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure UnequipMiraculousOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The (int) casts unbox through Integer, so x, y and z must be stored as Integer values; a
		// Double or Long in the map throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A non-player fails every one of these tests, so for it no function runs, no sound is
		// requested and func_195061_cb is not called.
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1)))) {
				// The function is looked up and run only when world.field_72995_K is false and
				// func_73046_m() is non-null; if either check fails, this block still requests the
				// sound and calls func_195061_cb. The (ServerWorld) cast below throws
				// ClassCastException if world is any other kind of World.
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:claws_in"));
					// If no function is registered under that name, the Optional is empty and this
					// step is skipped silently; the sound and func_195061_cb still follow.
					if (_fopt.isPresent()) {
						// The CommandSource is placed at the integer coordinates converted to
						// doubles, with rotation Vec2f.field_189974_a, permission level 4, an
						// empty name and display text, and no entity. Commands in the function
						// therefore run from that point rather than from the player.
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// This runs after the sound request, whether or not the function was found or run.
				// Example: a player matching both CatStaffItem and LadybugYoyoItem passes through
				// both blocks, so claws_in and then spots_off run, the sound is requested twice,
				// and func_195061_cb is called twice.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		// This is a plain if, not an else, so it is tested even after the CatStaffItem block has
		// run, and any function executed there has already finished before this inventory check.
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ButterflyCaneItem.block, (int) (1)))) {
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:darkwingsfall"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			// The order of the blocks sets the order in which functions run and sounds are
			// requested when several items match; LadybugYoyoItem is third.
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LadybugYoyoItem.block, (int) (1)))) {
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:spots_off"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TurtleShieldItem.block, (int) (1)))) {
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("minecraft:shelloff"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		// The sound location and the func_195061_cb call are the same in every block; only the
		// item tested and the function path change.
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block, (int) (1)))) {
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:buzz_off"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block, (int) (1)))) {
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:lets_rest"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block, (int) (1)))) {
				// Reached only for a player for whom func_70431_c matched PeacockFanItem. The same
				// side and server checks apply before fall_my_feathers is looked up.
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:fall_my_feathers"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
		// This is the last block. RuyiJinguBangItem is also the item checked by the Uproar bullet
		// procedure when it decides whether a player gets its effect batch.
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block, (int) (1)))) {
				if (!world.field_72995_K && ((World) world).func_73046_m() != null) {
					Optional<FunctionObject> _fopt = ((World) world).func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:nap_time"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						((World) world).func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d((double) x, (double) y, (double) z),
										Vec2f.field_189974_a, (ServerWorld) (world), 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null));
					}
				}
				((World) world).func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// After the last matching block the method returns; a player who matched no item
				// leaves the world and the entity unchanged.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		}
	}
}
