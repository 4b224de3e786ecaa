/*
 * Reacts to a player interacting with an entity: if the player holds the butterfly cane and the
 * target is one of eleven mod entity types, that type's handling runs. The Forge event handler
 * packs the target, the player, the target's coordinates and the world into a string-keyed map and
 * passes it to the static procedure. The procedure checks the map, then tests the target against
 * each type in turn. Every matching branch calls func_70106_y on the target when its world's
 * field_72995_K is false and plays the miraculous:power.butterfly.de-evilize sound. Seven branches
 * then run a named data-pack function, and four spawn a vanilla mob plus a ButterflyEntity at the
 * same spot.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.AkumaVillagerEntity;
import com.ixtelin.miraculous.entity.AkumaZombieEntity;
import com.ixtelin.miraculous.entity.AkumatizedCreeperEntity;
import com.ixtelin.miraculous.entity.AkumatizedEndermanEntity;
import com.ixtelin.miraculous.entity.AkumatizedGolemEntity;
import com.ixtelin.miraculous.entity.AkumatizedPillagerEntity;
import com.ixtelin.miraculous.entity.AkumatizedSkeletonEntity;
import com.ixtelin.miraculous.entity.AkumatizedTraderEntity;
import com.ixtelin.miraculous.entity.AkumatizedVillagerEntity;
import com.ixtelin.miraculous.entity.AkumatizedVindicatorEntity;
import com.ixtelin.miraculous.entity.AkumatizedZombieEntity;
import com.ixtelin.miraculous.entity.ButterflyEntity;
import com.ixtelin.miraculous.item.ButterflyCaneItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

@MiraculousModElements.ModElement.Tag
public class DeakumatizationProcedure extends MiraculousModElements.ModElement {
	/**
	 * Constructing an instance is what connects the procedure to gameplay, because the
	 * registration below subscribes onRightClickEntity to the Forge event bus. Without that call,
	 * only direct callers of executeProcedure would ever run it.
	 */
	public DeakumatizationProcedure(MiraculousModElements instance) {
		super(instance, 161);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge fires this event once for each hand when a player interacts with an entity, so one
	 * click can arrive here twice.
	 */
	@SubscribeEvent
	public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Off-hand events return here, so one interaction runs the procedure at most once. The
		// held-item test in executeProcedure still looks at both hands, so a cane held only in the
		// off hand works through the main-hand event.
		if (event.getHand() != Hand.MAIN_HAND)
			return;
		Entity entity = event.getTarget();
		// Keys must match the names executeProcedure reads back. A misspelled key would read as
		// null and end the procedure with an error line.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("sourceentity", event.getPlayer());
		// Coordinates are the target's position read through its three getters and stored as boxed
		// Double values, which executeProcedure accepts alongside Integer.
		dependencies.put("x", entity.func_226277_ct_());
		dependencies.put("y", entity.func_226278_cu_());
		dependencies.put("z", entity.func_226281_cx_());
		// The world comes from the event and is later reached as a concrete World through
		// func_201672_e().
		dependencies.put("world", event.getWorld());
		executeProcedure(dependencies);
	}

	/**
	 * Any caller that builds the same map can use this entry point; the required keys are entity,
	 * sourceentity, x, y, z and world. It returns with no effect if a key is missing, and does
	 * nothing unless the source entity holds the cane.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in a fixed order and stop at the first null, so only the first missing key is
		// reported to standard error. A key whose value has the wrong type passes these checks and
		// fails at the casts below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Deakumatization!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure Deakumatization!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Deakumatization!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Deakumatization!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Deakumatization!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Deakumatization!");
			return;
		}
		// Both are cast only to Entity. The source must also be a LivingEntity for the cane test
		// to see its hands; otherwise both sides of that test read ItemStack.field_190927_a.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer such as 5 is unboxed and widened to 5.0; any other value is cast to Double.
		// The same rule holds for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Kept as IWorld; the branches reach the concrete World through func_201672_e() and cast
		// it where a World or ServerWorld is needed.
		IWorld world = (IWorld) dependencies.get("world");
		// Only acts when the source entity holds the butterfly cane in either hand
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ButterflyCaneItem.block, (int) (1)).func_77973_b()
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ButterflyCaneItem.block,
						(int) (1)).func_77973_b()) {
			// The type tests are separate if statements, not an else-if chain, so each one runs
			// against the same target. The first seven run a data-pack function and the last four
			// spawn entities directly.
			if (entity instanceof AkumatizedZombieEntity.CustomEntity) {
				// This tests the target's own world rather than the world from the map. Only when
				// that field_72995_K is false is func_70106_y called, while the sound below plays
				// either way.
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				// The sound plays at new BlockPos(x, y, z), which floors each coordinate, so a
				// target at (10.7, 64.0, -0.3) plays at block (10, 64, -1), in category NEUTRAL
				// with volume and pitch 1. The player argument is
				// Minecraft.func_71410_x().field_71439_g when the world's field_72995_K is true,
				// and null otherwise.
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				// Both conditions must hold for the function step; if either fails, the step is
				// skipped with no message.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					// The function is looked up by the namespaced name miraculous:zombie through
					// func_193030_aL(). An empty Optional means no function with that name is
					// loaded, and nothing further happens.
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:zombie"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						// The command source sits at the interaction coordinates with rotation
						// Vector2f.field_189974_a, permission level 4, an empty name and display
						// text, and a null entity. The function's commands therefore take the
						// target's spot as their origin.
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// Same steps as the zombie branch, differing only in the function name
			// miraculous:golem.
			if (entity instanceof AkumatizedGolemEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:golem"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// Same steps again, running miraculous:skeleton.
			if (entity instanceof AkumatizedSkeletonEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:skeleton"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// This is the AkumaVillagerEntity type, which runs the function miraculous:villager.
			// It is separate from AkumatizedVillagerEntity, which is handled in the last branch by
			// spawning instead.
			if (entity instanceof AkumaVillagerEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:villager"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// Same steps, running miraculous:creeper.
			if (entity instanceof AkumatizedCreeperEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:creeper"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// Same steps, running miraculous:enderman.
			if (entity instanceof AkumatizedEndermanEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:enderman"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// Last of the function branches, running miraculous:trader with the same command
			// source settings.
			if (entity instanceof AkumatizedTraderEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					Optional<FunctionObject> _fopt = world.func_201672_e().func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation("miraculous:trader"));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						world.func_201672_e().func_73046_m().func_193030_aL().func_195447_a(_fobj,
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world.func_201672_e(), 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null));
					}
				}
			}
			// From here each branch spawns replacements instead of running a function. This one
			// spawns a vanilla PillagerEntity and then a ButterflyEntity, both at the target's
			// coordinates.
			if (entity instanceof AkumatizedPillagerEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				// Spawning needs the world to be a World with field_72995_K false. The
				// (ServerWorld) cast passed to func_213386_a below requires the world object to be
				// a ServerWorld.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The mob is built directly with its constructor, so it is not in the world
					// until func_217376_c below.
					Entity entityToSpawn = new PillagerEntity(EntityType.field_220350_aJ, (World) world.func_201672_e());
					// The position is exactly (x, y, z) with pitch 0 and a random yaw of
					// nextFloat() * 360, in the range [0, 360); a draw of 0.25, for example, gives
					// a yaw of 90 degrees.
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					// PillagerEntity is a MobEntity, so this test holds. func_213386_a receives
					// the local difficulty at the new entity's block position, reason
					// MOB_SUMMONED, and no extra data or NBT.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					// The entity enters the world only here; without this call it would be built
					// and set up but never present.
					world.func_217376_c(entityToSpawn);
				}
				// The same gate is tested again on its own, so the butterfly follows the pillager
				// within the same call.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// ButterflyEntity.CustomEntity is built with ButterflyEntity.entity as its
					// type. The MobEntity test below decides whether it also gets func_213386_a.
					Entity entityToSpawn = new ButterflyEntity.CustomEntity(ButterflyEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Spawns a vanilla VindicatorEntity, then a ButterflyEntity, with the same gate,
			// random yaw and MOB_SUMMONED setup as the pillager branch.
			if (entity instanceof AkumatizedVindicatorEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				// The ServerWorld cast inside this block has the same requirement as in the
				// pillager branch.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// The butterfly comes second, so each of the two new entities gets its own random
				// yaw.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ButterflyEntity.CustomEntity(ButterflyEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// AkumaZombieEntity is replaced by a vanilla ZombieEntity and then a ButterflyEntity.
			// This differs from AkumatizedZombieEntity, whose branch runs a function and spawns
			// nothing.
			if (entity instanceof AkumaZombieEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The zombie is created with EntityType.field_200725_aD and placed at the
					// target's exact coordinates, not at the floored block position used for the
					// sound.
					Entity entityToSpawn = new ZombieEntity(EntityType.field_200725_aD, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// Repeats the gate on its own, exactly as in the two branches above.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ButterflyEntity.CustomEntity(ButterflyEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Last branch: AkumatizedVillagerEntity is replaced by a vanilla VillagerEntity and
			// then a ButterflyEntity.
			if (entity instanceof AkumatizedVillagerEntity.CustomEntity) {
				if (!entity.field_70170_p.field_72995_K)
					entity.func_70106_y();
				world.func_184133_a(world.func_201672_e().field_72995_K ? Minecraft.func_71410_x().field_71439_g : (PlayerEntity) null, new BlockPos(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.butterfly.de-evilize"))), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					// The villager is created with EntityType.field_200756_av. It gets
					// func_213386_a below only through the MobEntity test, which VillagerEntity
					// passes.
					Entity entityToSpawn = new VillagerEntity(EntityType.field_200756_av, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					// After this call both the replacement and, next, the butterfly share the
					// target's former coordinates.
					world.func_217376_c(entityToSpawn);
				}
				// In all four spawning branches the butterfly is spawned last.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ButterflyEntity.CustomEntity(ButterflyEntity.entity, (World) world.func_201672_e());
					entityToSpawn.func_70012_b(x, y, z, (float) world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
