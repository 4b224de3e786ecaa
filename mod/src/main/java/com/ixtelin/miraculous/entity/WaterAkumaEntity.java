/*
 * Defines a hostile swimming creature as a mod element: a static entity type built once, an
 * attribute map handed over when attributes are created, and a monster subclass with its own
 * movement controller and swimmer path navigator. The element's constructor subscribes the
 * renderer's model handler and the attribute handler to the mod event bus, and initElements gives
 * the same static type to the shared element list, so the registration, the attributes and both
 * factories all use one instance. At runtime each targeting goal combines the usual nearest-target
 * checks with a yes/no answer from an external procedure. The spawn, interaction, kill and update
 * hooks each run the superclass work and then pass a string-keyed map to a procedure. That map
 * holds the entity and, in three of the hooks, its coordinates and the world.
 */
package com.ixtelin.miraculous.entity;

import com.google.common.collect.ImmutableMap;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.WaterAkumaRenderer;
import com.ixtelin.miraculous.procedures.AkumaOnInitialEntitySpawnProcedure;
import com.ixtelin.miraculous.procedures.AkumaThisEntityKillsAnotherOneProcedure;
import com.ixtelin.miraculous.procedures.DeEvilizeProcedure;
import com.ixtelin.miraculous.procedures.OofCreeperProcedure;
import com.ixtelin.miraculous.procedures.OofEndermanProcedure;
import com.ixtelin.miraculous.procedures.OofEndermiteProcedure;
import com.ixtelin.miraculous.procedures.OofGolemProcedure;
import com.ixtelin.miraculous.procedures.OofGuardianProcedure;
import com.ixtelin.miraculous.procedures.OofHoglinProcedure;
import com.ixtelin.miraculous.procedures.OofPiglinProcedure;
import com.ixtelin.miraculous.procedures.OofPillagerProcedure;
import com.ixtelin.miraculous.procedures.OofPlayersWithAkumasProcedure;
import com.ixtelin.miraculous.procedures.OofSkeletonProcedure;
import com.ixtelin.miraculous.procedures.OofTraderProcedure;
import com.ixtelin.miraculous.procedures.OofVillagerProcedure;
import com.ixtelin.miraculous.procedures.OofVindicatorProcedure;
import com.ixtelin.miraculous.procedures.OofZombieProcedure;
import com.ixtelin.miraculous.procedures.WaterAkumaOnEntityTickUpdateProcedure;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mod element that owns the entity type. Everything else in the element refers back to the single
 * static field below, so swapping that field after loading would leave the registration and the
 * attribute map pointing at different objects.
 */
@MiraculousModElements.ModElement.Tag
public class WaterAkumaEntity extends MiraculousModElements.ModElement {
	/**
	 * Built once when the class loads. The same CustomEntity constructor reference serves as the
	 * main factory and as the custom client factory, so client-side instances come through the
	 * packet constructor, which throws the packet away. The tracking range is 64 and the update
	 * interval is 3. The registry name "water_akuma" is the key other code uses to find this type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.6f)).func_206830_a("water_akuma").setRegistryName("water_akuma");

	public WaterAkumaEntity(MiraculousModElements instance) {
		super(instance, 580);
	    FMLJavaModLoadingContext.get().getModEventBus().register(new WaterAkumaRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than the type itself, but the supplier always returns the same
		// static instance, so calling it more than once never builds a second type.
		elements.entities.add(() -> entity);
	}

	/**
	 * Nothing is needed at common setup, because registration and attributes are handled through
	 * the element list and the event handlers.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Builds the attribute set for the entity type. It starts from the MobEntity base map and
	 * overrides five values: 1, 15, 0, 1 and a swim speed of 1. Each builder call returns the
	 * builder, which is reassigned so the chain stays linear. The first value, 1 for
	 * Attributes.field_233821_d_, is the one the movement controller later multiplies by. The map
	 * is stored under the static entity, so it only applies if that exact instance is the one
	 * registered.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory path. It ignores the packet's contents and delegates with the static
		 * entity type, so that field must already be initialised when a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Sets two inherited values, then replaces the movement controller and navigator. The
		 * navigator is created last, from field_70170_p, which the superclass constructor has
		 * already set by this point.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Steering only runs when the action is MOVE_TO and the navigator check is
					// false. Otherwise the else branch clears all three movement inputs, so the
					// entity does not keep drifting on inputs left over from an earlier tick.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						// Offsets per axis: the controller's three stored values minus the
						// entity's three coordinate getters. All the angles below are computed
						// from these offsets.
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// The helper's result is multiplied by 180/π and then shifted by 90. For
						// example, a helper result of π/2 gives 90 - 90 = 0 degrees.
						float f = (float) (MathHelper.func_181159_b(dz, dx) * (double) (180 / Math.PI)) - 90;
						// The current field_70177_z is moved toward f with a limit argument of 10.
						// The next two lines copy it into two more fields, so after this step all
						// three hold the same value.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
						// The controller's stored factor times the attribute value set to 1 in the
						// attribute handler. With that base, f1 equals the stored factor, so a
						// factor of 2 stays 2. Changing the attribute scales every speed below it.
						float f1 = (float) (this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
						// The two branches scale f1 differently. In the first branch, a factor of
						// 2 gives 0.2 and adds pitch and vertical input. In the else branch, the
						// same factor gives 0.1 and adds no vertical handling at all.
						if (CustomEntity.this.func_70090_H()) {
							CustomEntity.this.func_70659_e(f1 * 0.1f);
							// Vertical angle: dy against the helper applied to dx*dx + dz*dz,
							// converted to degrees and negated. The next line normalises it with
							// one helper and bounds it with -85 and 85, so the stored pitch never
							// reaches straight up or straight down.
							float f2 = -(float) (MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180 / Math.PI));
							f2 = MathHelper.func_76131_a(MathHelper.func_76142_g(f2), -85, 85);
							// Uses a limit of 5, half the 10 used for yaw, so pitch follows the
							// target angle more slowly than heading.
							CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f2, 5);
							float f3 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * ((float) Math.PI / 180));
							MathHelper.func_76126_a(CustomEntity.this.field_70125_A * ((float) Math.PI / 180));
							CustomEntity.this.func_191989_p(f3 * f1);
							// The vertical input is f1 times the raw dy, so it grows with height
							// difference. For example, f1 = 0.5 and dy = 4 give 2.0, while dy = 0
							// gives no vertical push.
							CustomEntity.this.func_70657_f((float) (f1 * dy));
						} else {
							CustomEntity.this.func_70659_e(f1 * 0.05f);
						}
					} else {
						// Clearing all three inputs together is what stops the entity once it is
						// not steering toward a stored point.
						CustomEntity.this.func_70659_e(0f);
						CustomEntity.this.func_70657_f(0f);
						CustomEntity.this.func_191989_p(0f);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Uses NetworkHooks to build the spawn packet. Forge's handling of that packet is how the
		 * custom client factory set on the entity type gets invoked on clients.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls super first to keep inherited goals, then adds 16 target goals at priorities 1 to
		 * 16 and four behaviour goals at 17 to 20 on the other selector. The two selectors are
		 * separate, so priorities are only compared within each. Every target goal overrides both
		 * of its checks the same way: the inherited check joined with && to a procedure. Because
		 * of short-circuiting, the procedure is called only when the inherited check already
		 * passes.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Player targeting. Unlike most goals here, the procedure receives both this entity
			// and the world, so its answer can depend on the entity itself. The string keys
			// "entity" and "world" must match what the procedure reads.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofPlayersWithAkumasProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofPlayersWithAkumasProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p)));
				}
			});
			// Golem targeting passes only the world, so the procedure's answer is the same for
			// every instance in that world.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofGolemProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofGolemProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			// From here down to the creeper goal, each goal uses its own procedure and passes only
			// "world". The exceptions are the spider and shulker goals, which reuse the player
			// procedure with "entity" and "world".
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ZombieEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofZombieProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofZombieProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			// Spider targeting is gated by the same procedure as player targeting, with the same
			// two keys. Changes to that procedure affect players, spiders and shulkers together.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, SpiderEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofPlayersWithAkumasProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofPlayersWithAkumasProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, EndermiteEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofEndermiteProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofEndermiteProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			// Shulker targeting also reuses the player procedure and the entity-plus-world map.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ShulkerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofPlayersWithAkumasProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofPlayersWithAkumasProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofPillagerProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofPillagerProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, VindicatorEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofVindicatorProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofVindicatorProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofVillagerProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofVillagerProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WanderingTraderEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofTraderProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofTraderProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, PiglinEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofPiglinProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofPiglinProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, HoglinEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofHoglinProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofHoglinProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SkeletonEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofSkeletonProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofSkeletonProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, EndermanEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofEndermanProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofEndermanProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GuardianEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofGuardianProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofGuardianProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, CreeperEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (OofCreeperProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (OofCreeperProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p)));
				}
			});
			// The four goals in field_70714_bg have no procedure gate. Melee is passed 2 and
			// false, swimming is passed 1 and 40, and walking is passed 0.8.
			this.field_70714_bg.func_75776_a(17, new MeleeAttackGoal(this, 2, false));
			this.field_70714_bg.func_75776_a(18, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(19, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(20, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Damage from the single source DamageSource.field_76379_h is rejected by returning false
		 * before the superclass runs. Every other source goes through the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The superclass runs first and its return value is kept and returned unchanged. The
		 * procedure, given only the entity under "entity", therefore sees the entity after the
		 * inherited spawn setup and cannot alter the returned data.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AkumaOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * The result is computed up front from the world's func_201670_d flag. The superclass
		 * still runs, but its return value is ignored. The procedure then runs on every
		 * interaction, whatever the superclass did, with the player under "sourceentity" and this
		 * entity under "entity".
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				DeEvilizeProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * Runs after the superclass handling. The roles are reversed compared with interaction:
		 * the other entity goes under "entity" and this one under "sourceentity". A procedure
		 * shared between the two hooks must read the keys with that in mind.
		 */
		@Override
		public void func_191956_a(Entity entity, int i, DamageSource sourcedamagesource) {
			super.func_191956_a(entity, i, sourcedamagesource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AkumaThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The superclass runs first, then the procedure runs on every call with position and
		 * world. Any work added here repeats at the rate this method is called, so it should stay
		 * cheap.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				WaterAkumaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * The answer comes entirely from the world reader's query, given this entity and a shape
		 * built from func_174813_aQ. No state of this class affects it.
		 */
		@Override
		public boolean func_205019_a(IWorldReader world) {
			return world.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
