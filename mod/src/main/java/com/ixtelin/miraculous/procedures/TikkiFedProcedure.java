/*
 * Handles feeding a macaron to a Tikki entity. When the source entity holds one of six macaron
 * items in its main hand, the fed entity is removed, a new TikkiEntity.CustomEntity is spawned at
 * the given coordinates on the server side, and a feeding sound plays there. A source entity not
 * in creative mode also loses one matching macaron from its inventory, while a creative one keeps
 * it. The caller passes every input through a dependency map, and executeProcedure logs to
 * standard error and returns early when a required value is null.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.TikkiEntity;
import com.ixtelin.miraculous.item.BlueMacaronItem;
import com.ixtelin.miraculous.item.GreenMacaronItem;
import com.ixtelin.miraculous.item.OrangeMacaronItem;
import com.ixtelin.miraculous.item.PurpleMacaronItem;
import com.ixtelin.miraculous.item.RedMacaronItem;
import com.ixtelin.miraculous.item.YellowMacaronItem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tag annotation marks this element so the mod's element system picks it up. The class keeps
 * no state of its own, and all of its work happens in the static executeProcedure.
 */
@MiraculousModElements.ModElement.Tag
public class TikkiFedProcedure extends MiraculousModElements.ModElement {
	/**
	 * Only registers the element with the shared mod elements instance; it plays no part in the
	 * feeding logic itself.
	 */
	public TikkiFedProcedure(MiraculousModElements instance) {
		super(instance, 89);
	}

	/**
	 * Expects the keys entity (the Tikki being fed), sourceentity (the feeder), x, y, z (spawn and
	 * sound position) and world. Six colour blocks follow, each a pair of branches: creative
	 * feeders keep the item, and all others lose one. The held item can match only one colour, so
	 * at most one pair acts per call.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// Each required key is checked in turn, and the method stops at the first null one, so
		// nothing in the world changes unless all six are present.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TikkiFed!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure TikkiFed!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TikkiFed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TikkiFed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TikkiFed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TikkiFed!");
			return;
		}
		// The casts assume the map holds an Entity for both entity keys. A value of another type
		// throws ClassCastException here instead of logging.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed to int and
		// widened, and anything else is cast to Double, so another boxed type such as Float would
		// throw here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The same world is used both to check which side the code runs on and to spawn and play
		// sound.
		World world = (World) dependencies.get("world");
		// The held item is the main-hand stack for a LivingEntity and the empty stack for anything
		// else. Items are compared by reference against the item of a one-count red macaron stack,
		// so the count or other data of the held stack does not matter.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(RedMacaronItem.block, (int) (1)).func_77973_b())
				&& ((new Object() {
					// Decides creative mode in a way that works on both logical sides. A server
					// player reads the game type from its interaction manager, and a client player
					// looks up its own entry in the connection's player list by profile UUID.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							// The player-list lookup can fail, for example before the entry is
							// known, which is why the result is null-checked below.
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							// A missing player-list entry counts as not creative, so such a feeder
							// would fall into the consuming branch.
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						// Non-player sources, such as mobs, are never treated as creative.
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// The fed entity is removed on whichever side runs this, while its replacement below
			// is only spawned on the server.
			entity.func_70106_y();
			{
				// Spawning is limited to the server side (world not remote), because the server is
				// responsible for adding entities and syncing them to clients. Spawning on the
				// client would create a local-only copy.
				if (!world.field_72995_K) {
					// The replacement is built from the registered Tikki entity type held in
					// TikkiEntity.entity.
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					// Places the new entity exactly at the dependency coordinates with a random
					// yaw from 0 up to 360 degrees and a pitch of 0. For example, a random float
					// of 0.25 gives a yaw of 90.
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					// Adds the new entity to the world only after its position and angles are set,
					// so it never appears at the origin.
					world.func_217376_c(entityToSpawn);
				}
			}
			// A null player argument plays the sound for every nearby listener, including the
			// feeder. The sound is looked up in the Forge sound registry by the mod's feed id and
			// plays in the neutral category at volume 1 and pitch 1.
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(RedMacaronItem.block, (int) (1)).func_77973_b())
				&& (!(new Object() {
					// Repeats the creative check from the branch above; this else-if runs only
					// when that check returns false, so exactly one of the pair acts.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Only a PlayerEntity has an inventory to take from. A non-player LivingEntity holding
			// a macaron still triggers the feed but loses nothing.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						it -> new ItemStack(RedMacaronItem.block, 1).func_77973_b() == it.func_77973_b(), (int) 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			// Same removal, spawn and sound sequence as the creative branch; the only difference
			// in this branch is the item removal above.
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Plays the same feed sound at the dependency coordinates for all nearby listeners.
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// Orange macaron pair. It is a separate if rather than an else-if, so it is tested even
		// after the red pair acted, but it cannot match because the held item is a different item.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(OrangeMacaronItem.block, (int) (1)).func_77973_b())
				&& ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Removes the fed entity for a creative feeder holding an orange macaron.
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Feed sound for the orange creative branch, identical to the red one.
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(OrangeMacaronItem.block, (int) (1)).func_77973_b())
				&& (!(new Object() {
					// Non-creative counterpart of the orange pair, using the same game-mode rules
					// as above.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Removes at most one orange macaron from the player's inventory or crafting grid,
			// matched by item alone.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						it -> new ItemStack(OrangeMacaronItem.block, 1).func_77973_b() == it.func_77973_b(), (int) 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// Yellow macaron pair, following the same creative and non-creative split.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(YellowMacaronItem.block, (int) (1)).func_77973_b())
				&& ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(YellowMacaronItem.block, (int) (1)).func_77973_b())
				&& (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Takes a single yellow macaron from a non-creative player; the held stack itself may
			// not be the one reduced if another matching stack is found first.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						it -> new ItemStack(YellowMacaronItem.block, 1).func_77973_b() == it.func_77973_b(), (int) 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// Green macaron pair, following the same pattern.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(GreenMacaronItem.block, (int) (1)).func_77973_b())
				&& ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(GreenMacaronItem.block, (int) (1)).func_77973_b())
				&& (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Takes a single green macaron from a non-creative player before the Tikki is
			// replaced.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						it -> new ItemStack(GreenMacaronItem.block, 1).func_77973_b() == it.func_77973_b(), (int) 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// Blue macaron pair, following the same pattern.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlueMacaronItem.block, (int) (1)).func_77973_b())
				&& ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlueMacaronItem.block, (int) (1)).func_77973_b())
				&& (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Takes a single blue macaron from a non-creative player before the Tikki is replaced.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						it -> new ItemStack(BlueMacaronItem.block, 1).func_77973_b() == it.func_77973_b(), (int) 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// Purple macaron pair, the last of the six colours. A held item matching none of them
		// leaves the world unchanged.
		if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(PurpleMacaronItem.block, (int) (1)).func_77973_b())
				&& ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(PurpleMacaronItem.block, (int) (1)).func_77973_b())
				&& (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))) {
			// Takes a single purple macaron from a non-creative player before the Tikki is
			// replaced.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						it -> new ItemStack(PurpleMacaronItem.block, 1).func_77973_b() == it.func_77973_b(), (int) 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			// Removing the fed entity and spawning a new one effectively resets the Tikki at the
			// dependency coordinates, which may differ from where the old entity stood.
			entity.func_70106_y();
			{
				if (!world.field_72995_K) {
					Entity entityToSpawn = new TikkiEntity.CustomEntity(TikkiEntity.entity, world);
					entityToSpawn.func_70012_b((double) x, (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Final feed sound; the method ends after this pair with no return value, and callers
			// see its effect only through the world.
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.tikki.feed")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
	}
}
