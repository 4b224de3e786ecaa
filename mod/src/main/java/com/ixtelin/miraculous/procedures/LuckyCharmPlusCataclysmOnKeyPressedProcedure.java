/*
 * Runs one key-press action that fires each special power the pressing entity qualifies for, all
 * in a single pass over a dependency map. executeProcedure first requires entity, x, y, z and
 * world. It then enters a gated block where the absence of FiveMinutesPotionEffect, or creative
 * mode, allows the item-based powers: cat staff, ladybug yoyo, butterfly cane, dragon sword and
 * horseshoe. After that block, and whatever the gate decided, it handles the rabbit umbrellas.
 * Then, for each of eleven miraculous items held in either hand, it runs kill commands for two
 * entity types and swaps the held item for its camo variant. State shared with the rest of the mod
 * is the map variable LuckyCharmOn and the effects left on the entity; spawns and commands run
 * only when world.field_72995_K is false.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.ButterflyEntity;
import com.ixtelin.miraculous.entity.LuckyCharmEntity;
import com.ixtelin.miraculous.item.BeeMiraculousCamoItem;
import com.ixtelin.miraculous.item.BeeMiraculousItem;
import com.ixtelin.miraculous.item.BurrowItem;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousCamoItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousItem;
import com.ixtelin.miraculous.item.CatMiraculousCamoItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.DragonMiraculousCamoItem;
import com.ixtelin.miraculous.item.DragonMiraculousItem;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.FoxMiraculousCamoItem;
import com.ixtelin.miraculous.item.FoxMiraculousItem;
import com.ixtelin.miraculous.item.HorseMiraculousCamoItem;
import com.ixtelin.miraculous.item.HorseMiraculousItem;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.item.LadybugMiraculousCamoItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousCamoItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousItem;
import com.ixtelin.miraculous.item.PeacockMiraculousCamoItem;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;
import com.ixtelin.miraculous.item.RabbitMiraculousCamoItem;
import com.ixtelin.miraculous.item.RabbitMiraculousItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;
import com.ixtelin.miraculous.item.TurtleMiraculousCamoItem;
import com.ixtelin.miraculous.item.TurtleMiraculousItem;
import com.ixtelin.miraculous.potion.CataclysmPotionEffect;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.VoyageAdventurePotion;
import com.ixtelin.miraculous.potion.VoyageCreativePotion;
import com.ixtelin.miraculous.potion.VoyageSurvivalPotion;
import com.ixtelin.miraculous.potion.WindDragonPotionEffect;

import java.util.Collection;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends ModElement and carries the ModElement.Tag annotation, but declares no fields, so every
 * behaviour lives in the static executeProcedure and callers never need an instance of this class.
 */
@MiraculousModElements.ModElement.Tag
public class LuckyCharmPlusCataclysmOnKeyPressedProcedure extends MiraculousModElements.ModElement {
	/**
	 * Only forwards the shared elements instance and the fixed value 59 to the ModElement base;
	 * nothing set up here is read by executeProcedure.
	 */
	public LuckyCharmPlusCataclysmOnKeyPressedProcedure(MiraculousModElements instance) {
		super(instance, 59);
	}

	/**
	 * The entity may be any Entity, but most powers act only when it is a LivingEntity or a
	 * PlayerEntity. For a non-living entity, every held-item test reads ItemStack.field_190927_a
	 * for both hands. The branches are independent ifs, not else-ifs, so one press can fire
	 * several powers. For example, a player holding the yoyo with a cat staff in the inventory
	 * gets cataclysm and the lucky charm together, and each of them adds the cooldown effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing key is reported on stderr and returns before any sound, effect or command.
		// Keys are checked in this order, so only the first missing one is named; present but
		// wrongly typed values pass these checks and fail at the casts below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LuckyCharmPlusCataclysmOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LuckyCharmPlusCataclysmOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LuckyCharmPlusCataclysmOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LuckyCharmPlusCataclysmOnKeyPressed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LuckyCharmPlusCataclysmOnKeyPressed!");
			return;
		}
		// An unchecked cast: a value under entity that is not an Entity throws ClassCastException
		// here, after all null checks have passed.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, so 12 becomes
		// 12.0. Any other Number type, such as Float or Long, throws ClassCastException on the
		// cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// This is the gate for the item powers that follow. They run when the entity carries no
		// FiveMinutesPotionEffect, or when it is in creative mode, which skips the cooldown. The
		// anonymous check() scans the effect collection of a LivingEntity for that potion and
		// stops at the first match. A non-living entity never has it, so it always passes this
		// first test.
		if (!new Object() {
			boolean check() {
				if (entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						// The potion is compared by reference against the static
						// FiveMinutesPotionEffect.potion; amplifier and remaining duration do not
						// matter, only presence.
						if (effect.func_188419_a() == FiveMinutesPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check() || new Object() {
			// This creative test is repeated in copies throughout the method. A ServerPlayerEntity
			// is judged by the game type held in its field_71134_c. A ClientPlayerEntity is judged
			// by the NetworkPlayerInfo that the client connection returns for the player's id, and
			// a missing entry counts as not creative. Any other entity is never creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof ClientPlayerEntity) {
					// This path reaches the client-side Minecraft singleton and its connection,
					// and it is entered only when the entity is a ClientPlayerEntity, so the
					// server branch never touches it.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				} else {
					return false;
				}
			}
		}.checkGamemode(entity)) {
			// Cataclysm requires a PlayerEntity whose inventory answers true for a one-count
			// CatStaffItem stack. The staff need not be held, only carried.
			if ((entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1))))) {
				// The sound is played at the dependency coordinates, not at the entity's own
				// position. It passes a null player and runs on whichever side this procedure
				// runs, and the event is looked up by name in the Forge sound registry.
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("miraculous:power.cat.cataclysm"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// Two effects are applied for 200 ticks, which is 10 seconds at 20 ticks per
				// second. One is a vanilla effect at amplifier 16, shown as level 17; the other is
				// CataclysmPotionEffect at amplifier 0. Both pass false for the ambient and
				// particle flags of EffectInstance.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 200, (int) 16, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CataclysmPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
				// This starts the cooldown: 6000 ticks is 300 seconds, or five minutes, at 20
				// ticks per second. Creative players are skipped, so they never gain the cooldown
				// and can repeat the power on every press.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
				}
			}
			// For the lucky charm, the main hand is tested first and the off hand only if it
			// fails. The result of func_77973_b() is compared by reference with the same call on a
			// fresh one-count yoyo stack, so the size of the held stack plays no part.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(LadybugYoyoItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(LadybugYoyoItem.block, (int) (1)).func_77973_b())) {
				// The sound and the LuckyCharmOn flag below are applied on both sides, while the
				// spawn and the kill command are done only when world.field_72995_K is false.
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("miraculous:power.ladybug.luckycharm"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// Spawning uses the same false world.field_72995_K condition under which world is
				// cast to ServerWorld a few lines down. The new entity is placed 2 blocks above
				// the given y, with a yaw of nextFloat() scaled by 360 and a pitch of 0.
				if (!world.field_72995_K) {
					Entity entityToSpawn = new LuckyCharmEntity.CustomEntity(LuckyCharmEntity.entity, world);
					entityToSpawn.func_70012_b(x, (y + 2), z, world.field_73012_v.nextFloat() * 360F, 0);
					// Only a MobEntity gets the initial-spawn call with the local difficulty at
					// its position, the MOB_SUMMONED reason and no extra data or NBT; other entity
					// kinds are added unchanged.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					// Adding the entity to the world is what makes it exist there; before this
					// call it is only a positioned object.
					world.func_217376_c(entityToSpawn);
				}
				// Runs the kill command through the server's command manager. The source is built
				// at x, y, z with zero rotation, permission level 4, an empty name and no entity,
				// then passed through func_197031_a. Nothing runs when the world reports no
				// server.
				if (!world.field_72995_K && world.func_73046_m() != null)
					world.func_73046_m().func_195571_aL()
							.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null)
									.func_197031_a(), "kill @e[type=miraculous:lucky_charm]");
				{
					// Sets the world-wide LuckyCharmOn flag held by
					// MiraculousModVariables.MapVariables and then calls syncData with the same
					// world. The flag is only ever set to true here; nothing in this procedure
					// clears it.
					MiraculousModVariables.MapVariables mapdata = MiraculousModVariables.MapVariables.get((world));
					mapdata.LuckyCharmOn = true;
					mapdata.syncData((world));
				}
				// Same cooldown as for cataclysm. If both powers fire in one press, the effect is
				// simply applied a second time with the same 6000-tick length.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
				}
			}
			// The butterfly cane branch needs creative mode as well as the cane in either hand.
			// Outside creative it never spawns anything, and it sets no cooldown. Creative
			// entities already pass the outer gate, so the cooldown effect has no bearing on this
			// branch.
			if (((((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(ButterflyCaneItem.block, (int) (1)).func_77973_b()
					|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
							.func_77973_b() == new ItemStack(ButterflyCaneItem.block, (int) (1)).func_77973_b()))
					&& new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayerEntity) {
								return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
							} else if (_ent instanceof ClientPlayerEntity) {
								NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
										.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
								return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
							} else {
								return false;
							}
						}
					}.checkGamemode(entity))) {
				// Spawns a ButterflyEntity.CustomEntity at exactly x, y, z, without the 2-block
				// lift used for the lucky charm, and uses the same MobEntity initial-spawn
				// handling.
				if (!world.field_72995_K) {
					Entity entityToSpawn = new ButterflyEntity.CustomEntity(ButterflyEntity.entity, world);
					entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Wind dragon fires only when the entity lacks WindDragonPotionEffect and carries a
			// DragonSwordItem in its inventory. An existing wind effect blocks this branch even
			// for a creative player, and this branch never checks or sets the five-minute
			// cooldown.
			if (!new Object() {
				boolean check() {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// The presence of WindDragonPotionEffect acts as this power's own
							// lock, in place of FiveMinutesPotionEffect.
							if (effect.func_188419_a() == WindDragonPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check() && (entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block, (int) (1))))) {
				// Three vanilla effects are applied for 300 ticks each, which is 15 seconds at 20
				// ticks per second. Their amplifiers are 49, 29 and 4, shown as levels 50, 30 and
				// 5.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 300, (int) 49, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 300, (int) 29, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 300, (int) 4, (false), (false)));
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("miraculous:power.dragon.wind"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// A non-creative entity gets WindDragonPotionEffect for 20000000 ticks. That is
				// 1000000 seconds, about 11.6 days at 20 ticks per second, so the check above
				// keeps this branch closed until the effect ends or is removed.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(WindDragonPotionEffect.potion, (int) 20000000, (int) 0, (false), (false)));
				}
			}
			// Voyage needs none of the three Voyage effects to be active and a HorseshoeItem in
			// the inventory. Any one active Voyage effect blocks it, and the && chain stops at the
			// first effect found.
			if (!new Object() {
				boolean check() {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == VoyageSurvivalPotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check() && ((!new Object() {
				boolean check() {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == VoyageCreativePotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check()) && ((!new Object() {
				boolean check() {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == VoyageAdventurePotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check())
					&& (entity instanceof PlayerEntity
							&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block, (int) (1))))))) {
				// The sound plays even when none of the three game-type tests below matches. A
				// spectator or a non-player entity therefore hears it but gets no effect.
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("miraculous:power.horse.voyage"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// At most one of these three game-type tests can hold, so at most one Voyage
				// effect is applied. Each lasts 300 ticks, or 15 seconds, and its presence blocks
				// the next attempt until it runs out. This copy of the game-mode test compares
				// against GameType.SURVIVAL.
				if (((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity)))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(VoyageSurvivalPotion.potion, (int) 300, (int) 0, (false), (false)));
				}
				// This is the creative variant. Creative entities reach this point through the
				// outer gate even while carrying the five-minute cooldown.
				if (((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity)))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(VoyageCreativePotion.potion, (int) 300, (int) 0, (false), (false)));
				}
				// This is the adventure variant, read the same way as the creative test but
				// against GameType.ADVENTURE on both the server and client paths.
				if (((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity)))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(VoyageAdventurePotion.potion, (int) 300, (int) 0, (false), (false)));
				}
			}
		}
		// Rabbit burrow sits outside the cooldown gate, so it runs whatever the FiveMinutes state
		// or game mode. It requires either the closed or the open umbrella somewhere in the
		// inventory.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block, (int) (1))))
				|| (entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block, (int) (1))))) {
			world.func_184148_a(null, x, y, z,
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation(("miraculous:power.rabbit.burrow"))),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// Gives one BurrowItem through Forge's ItemHandlerHelper.giveItemToPlayer, which drops
			// the stack near the player when the inventory has no room. This grant does not depend
			// on the cooldown test below.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(BurrowItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// The cooldown goes only to a non-creative entity that does not already carry it. An
			// active cooldown therefore keeps its remaining time and is not reset to 6000 ticks.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof ClientPlayerEntity) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity) && (!new Object() {
				boolean check() {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == FiveMinutesPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check())) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
			}
		}
		// If the ladybug miraculous is in either hand, both entity types named below are killed by
		// server commands. Then each hand holding the item is replaced with a one-count
		// LadybugMiraculousCamoItem stack. Hands are tested separately, so an entity holding the
		// item in both hands has both swapped.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184592_cb()
				: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b())) {
			// Both kill commands use the same guard and source setup as the lucky charm kill. With
			// no server they are skipped, but the item swap below still happens on this side.
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:tikki]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:tikki_sad]");
			// Setting the held item replaces the whole stack in that hand. For example, a held
			// stack of 3 becomes a single camo item.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(LadybugMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Calls func_70296_d() on the inventory only for a ServerPlayerEntity; any other
				// living entity just receives the new stack in its hand.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The off-hand counterpart. The main-hand swap above does not change the off hand, so
			// this test still sees what that hand originally held.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(LadybugMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the cat miraculous, the same steps run with the plagg and plagg_sad kill targets and
		// CatMiraculousCamoItem. These blocks run in sequence, so an entity holding the ladybug
		// item in one hand and the cat item in the other has both swapped in one press.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184592_cb()
				: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:plagg]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:plagg_sad]");
			// Main-hand swap to the cat camo item. The hand test is written out again instead of
			// reusing the result from the enclosing condition.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(CatMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand swap to the cat camo item, with the same extra inventory call for a server
			// player.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(CatMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the butterfly miraculous, this kills nooroo and nooroo_sad and swaps in
		// ButterflyMiraculousCamoItem. It does not depend on the butterfly cane branch above,
		// which needs creative mode.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:nooroo]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:nooroo_sad]");
			// Main-hand butterfly swap; the enclosing test has already confirmed the item is in at
			// least one hand.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(ButterflyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand butterfly swap, which can also fire in the same press when the item is held
			// in both hands.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(ButterflyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the peacock miraculous, the same sequence runs with the duusu kill targets and
		// PeacockMiraculousCamoItem. The kill commands run before either hand is changed.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:duusu]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:duusu_sad]");
			// Main-hand peacock swap to a single camo item.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(PeacockMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand peacock swap to a single camo item.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(PeacockMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the turtle miraculous, this kills wayzz and wayzz_sad and swaps in
		// TurtleMiraculousCamoItem. Like every miraculous block, it ignores the cooldown effect
		// and game mode.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:wayzz]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:wayzz_sad]");
			// Main-hand turtle swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(TurtleMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand turtle swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(TurtleMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the fox miraculous, the kill targets are trixx and trixx_sad and the replacement is
		// FoxMiraculousCamoItem. On the client side only the hand swap takes place.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184592_cb()
				: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:trixx]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:trixx_sad]");
			// Main-hand fox swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(FoxMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand fox swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(FoxMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the bee miraculous, the kill targets are pollen and pollen_sad and the replacement
		// is BeeMiraculousCamoItem.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184592_cb()
				: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:pollen]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:pollen_sad]");
			// Main-hand bee swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(BeeMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand bee swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(BeeMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the monkey miraculous, the kill targets are xuppu and xuppu_sad and the replacement
		// is MonkeyMiraculousCamoItem.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:xuppu]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:xuppu_sad]");
			// Main-hand monkey swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(MonkeyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand monkey swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(MonkeyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the dragon miraculous, the kill targets are longg and longg_sad and the replacement
		// is DragonMiraculousCamoItem. This block looks at the hands and is separate from the
		// dragon sword branch, which reads the inventory.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:longg]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:longg_sad]");
			// Main-hand dragon swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(DragonMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand dragon swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(DragonMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the rabbit miraculous, the kill targets are fluff and fluff_sad and the replacement
		// is RabbitMiraculousCamoItem. This block is separate from the umbrella test, which
		// searches the inventory rather than the hands.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:fluff]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:fluff_sad]");
			// Main-hand rabbit swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(RabbitMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand rabbit swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(RabbitMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// For the horse miraculous, the last of the eleven blocks, the kill targets are kaalki and
		// kaalki_sad and the replacement is HorseMiraculousCamoItem. It is separate from the
		// horseshoe voyage branch, which reads the inventory.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b() || ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1))
								.func_77973_b())) {
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:kaalki]");
			if (!world.field_72995_K && world.func_73046_m() != null)
				world.func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(),
								"kill @e[type=miraculous:kaalki_sad]");
			// Main-hand horse swap.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(HorseMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Off-hand horse swap, the final step of the procedure; nothing is returned and no
			// later step reads its result.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b() && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(HorseMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
