/*
 * Builds a protective shell of custom blocks around a player who wears a full set of tagged armor
 * and carries one of two shield items. The single static method reads an entity, a position and a
 * world from a dependency map. It then checks the armor, the shields, a five-minute effect, the
 * game mode and a world-wide flag. If all pass, it sets and syncs that flag, plays a sound,
 * optionally posts a chat callout, and replaces tagged blocks in 3x3 panels around the position.
 * Afterwards a non-creative user either loses the liberation effect through a server command or
 * gains the five-minute effect, which blocks the next use. The only shared state is the
 * IsShellterOn map variable, which this method only ever sets to true.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.block.ShellterBlockBlock;
import com.ixtelin.miraculous.item.JadeTurtleShieldeItem;
import com.ixtelin.miraculous.item.TurtleShieldItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.LiberationPPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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
 * Holds no fields; every input arrives through the map given to the single static entry point, so
 * calls do not depend on one another except through the world's IsShellterOn flag.
 */
public class ShellterProcedure {
	/**
	 * Expects the keys entity, x, y, z and world, and returns nothing. A null or absent value ends
	 * the call before anything is read or changed, so the caller cannot tell a skipped call from
	 * one whose conditions failed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; only a key that is absent from
		// the map logs a warning. The same pattern repeats for each dependency in order, so the
		// first failing key stops the method.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure Shellter!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure Shellter!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure Shellter!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure Shellter!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure Shellter!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double, and any other value is cast to Double, so a Float
		// or Long here throws ClassCastException. Fractional parts are kept until the per-block
		// (int) casts further down.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// May be a client-side or a server-side world; the sound, the callout and the effect
		// clearing below each branch on which one it is.
		IWorld world = (IWorld) dependencies.get("world");
		// Activation condition, evaluated left to right with short-circuiting. The items in the
		// four ARMOR-group slots, indices 3 down to 0, must all be in the miraculous:turtle_armor
		// item tag. The entity must be a player with either shield item anywhere in its inventory.
		// It must lack the five-minute effect unless it is in creative mode, and the world's
		// IsShellterOn flag must be false. Non-living entities are tested with the empty stack,
		// and any non-player fails the shield test, so only players can pass.
		if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
						.func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
								.func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
										.func_77973_b())
				&& ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(("miraculous:turtle_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
										.func_77973_b())
				&& ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(TurtleShieldItem.block))))
						|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(JadeTurtleShieldeItem.block)))))
				&& (!new Object() {
					// Walks the active effects and compares each effect's potion by reference with
					// the registered five-minute effect, returning on the first match. A
					// non-living entity yields false. A true result blocks activation unless the
					// creative test that follows succeeds.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects)
								if (effect.func_188419_a() == FiveMinutesPotionEffect.potion)
									return true;
						}
						return false;
					}
				}.check(entity) || new Object() {
					// Creative test that works on both sides. A server player reads the game type
					// from its own interaction manager. On a client-side world, the player's entry
					// in the connection's player list is looked up by the UUID of its profile. A
					// missing list entry, or any entity that is not a player, counts as not
					// creative.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							// Reached only when the entity's world is client-side, where the
							// client instance and its network connection exist; the cast assumes a
							// player in that world is a client player.
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity))
				&& !(MiraculousModVariables.MapVariables.get(world).IsShellterOn)) {
			// Set before any block is placed and then pushed to clients by syncData, so a second
			// call fails the condition above for as long as the flag stays true.
			MiraculousModVariables.MapVariables.get(world).IsShellterOn = true;
			MiraculousModVariables.MapVariables.get(world).syncData(world);
			// On the server the sound is sent with a null player, so every nearby client hears it,
			// at a position truncated to a block. Otherwise the else branch plays it locally at
			// the exact coordinates, with the delay flag false. Volume and pitch are both 1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.turtle.shellter")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.turtle.shellter")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1, false);
			}
			// The chat callout is sent only when the mod's callouts game rule is true, and only on
			// a server world. The command runs with permission level 4, no source entity and
			// feedback disabled. @a sends the line to every player, and the @p inside the message
			// is resolved from the source position (x, y, z), not from the entity.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						("tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.turtle.shellter\"}]"));
			}
			// Shell construction. Each position below is replaced by the shell block's default
			// state only if its current block is in the miraculous:shellter_replaceables block
			// tag, so blocks outside that tag stay and leave gaps in the shell. The first nine
			// checks form a 3x3 wall at x + 2, spanning y to y + 2 and z - 1 to z + 1. The (int)
			// casts truncate toward zero: at x = 10.7 this wall is at (int) 12.7 = 12, while at x
			// = -10.7 it is at (int) -8.7 = -8.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) z)).func_177230_c())) {
				// Flag 3 both notifies neighbouring blocks and sends the change to clients. The
				// replaced block's state is discarded, and only the shell block's default state is
				// written.
				world.func_180501_a(new BlockPos((int) (x + 2), (int) y, (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) y, (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) y, (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 1), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 2), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 2), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 2), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 2), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 2), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 2), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			// Mirror wall at x - 2, with the same y and z spread as the wall at x + 2. With x =
			// 10.7 it lands at (int) 8.7 = 8, which leaves columns 9, 10 and 11 between the two
			// walls, matching the x - 1 to x + 1 span used by the other panels.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 1), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 2), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 2), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 2), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 2), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 2), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 2), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			// Wall at z + 2, spanning x - 1 to x + 1 and y to y + 2. The four corner columns at (x
			// ± 2, z ± 2) are never checked, so they keep whatever blocks they already hold.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			// Wall at z - 2, with the same x and y spread as the wall at z + 2; the four side
			// walls enclose an interior of x - 1 to x + 1 and z - 1 to z + 1.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 2)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			// Roof at y + 3 over the 3x3 area from x - 1 to x + 1 and z - 1 to z + 1, one level
			// above the tops of the side walls.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 3), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 3), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 3), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 3), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 3), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 3), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 3), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 3), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 3), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 3), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 3), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 3), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 3), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 3), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 3), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 3), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			// Floor at y - 1 under the same 3x3 area, so the block beneath a player standing at
			// (x, y, z) is replaced if it is in the tag. Worked example: with y = 64.0 the floor
			// is at 63, the walls fill 64 to 66, and the roof sits at 67.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y - 1), (int) z), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("miraculous:shellter_replaceables").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)), ShellterBlockBlock.block.func_176223_P(), 3);
			}
			// Repeats the creative test from the activation condition, so creative players skip
			// both the effect clearing and the five-minute effect. For them nothing else happens
			// after the shell is built.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// A player who has the liberation effect has that effect removed instead of
				// gaining the five-minute effect, so this use does not block the next activation.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects)
								if (effect.func_188419_a() == LiberationPPotionEffect.potion)
									return true;
						}
						return false;
					}
				}.check(entity)) {
					// The liberation effect is cleared by a server command at permission level 4
					// with feedback disabled. @p picks the player nearest (x, y, z), not
					// necessarily this entity. On a client-side world nothing is cleared.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
												new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
										("effect clear @p miraculous:liberation_p"));
					}
				} else {
					// 6000 ticks is five minutes at 20 ticks per second. Amplifier 0 is level I,
					// and the two false flags make the effect non-ambient and hide its particles.
					// While it lasts, the activation condition fails for this player unless they
					// are in creative mode.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (boolean) false, (boolean) false));
				}
			}
		}
	}
}
