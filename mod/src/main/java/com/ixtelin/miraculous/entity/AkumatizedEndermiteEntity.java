/*
 * Defines a hostile monster entity type for Forge and connects it to the mod's element system. The
 * constructor registers a renderer model handler and an attribute handler on the mod event bus.
 * initElements hands the shared static type to the element list, and the attribute event supplies
 * that type's base values. The nested CustomEntity is the live mob: it swaps in a flying mover and
 * pathfinder and fills its target selector with class-based goals that also need a procedure to
 * agree. It adds a custom charge goal plus melee, wandering and looking goals, while its spawn,
 * death and update hooks each run a procedure with a map of named dependencies.
 */
package com.ixtelin.miraculous.entity;

import com.google.common.collect.ImmutableMap;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.AkumatizedEndermiteRenderer;
import com.ixtelin.miraculous.procedures.AkumatizedCantExestProcedure;
import com.ixtelin.miraculous.procedures.AkumatizedEndermiteEntityDiesProcedure;
import com.ixtelin.miraculous.procedures.AkumatizedSpawnProcedure;
import com.ixtelin.miraculous.procedures.OofHeroesProcedure;
import com.ixtelin.miraculous.procedures.OofIllagersProcedure;
import com.ixtelin.miraculous.procedures.OofMonstersProcedure;
import com.ixtelin.miraculous.procedures.OofPlayersProcedure;
import com.ixtelin.miraculous.procedures.OofVillagersProcedure;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MiraculousModElements.ModElement.Tag
public class AkumatizedEndermiteEntity extends MiraculousModElements.ModElement {
	/**
	 * The single shared EntityType, built once when the class loads. Both CustomEntity
	 * constructors, the element list and the attribute map all use this field, so they must refer
	 * to the same instance. The client factory lets clients build the entity through the packet
	 * constructor. The tracking range of 64 and the update interval of 3 are passed to the builder
	 * as given, and "akumatized_endermite" is the registry name.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<AkumatizedEndermiteEntity.CustomEntity>func_220322_a(AkumatizedEndermiteEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AkumatizedEndermiteEntity.CustomEntity::new).func_220321_a(0.6f, 1f)
			.func_206830_a("akumatized_endermite").setRegistryName("akumatized_endermite");
	/**
	 * Passes the instance and 905 to the element base. Both handlers receive only events posted on
	 * the mod event bus, so they must be on that bus before it posts the attribute creation event;
	 * otherwise the put in the handler below never happens.
	 */
	public AkumatizedEndermiteEntity(MiraculousModElements instance) {
		super(instance, 905);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AkumatizedEndermiteRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than the type itself, so the element system reads the static
		// field when it asks for it. The type already exists by then, because the static
		// initializer has run.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * A stateless listener for Forge's attribute creation event. The outer constructor registers a
	 * fresh instance of it.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the generic mob attribute builder and sets five base values in order:
			// 0.325, 40, 0, 8 and 0.325. Each call returns the builder, which is why the variable
			// is reassigned every time.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.325);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.325);
			// Builds the attribute map and binds it to the static type. Spawned instances of this
			// type read their base values from this map.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The living mob. Every instance shares the static type and the same goal setup built in the
	 * goal registration override.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client-side factory named in the builder. It does not read the packet; it builds the
		 * instance from the shared static type and the given world.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the mover and path navigator with flying versions. This must come after
			// super, whose values these overwrite. The custom charge goal below drives this mover
			// to fly at its target.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Returns Forge's spawning packet, so the client builds the entity through the custom
		 * client factory and the packet constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}


		/**
		 * Registers all AI goals. Target goals 1 to 12 and 15 go on field_70715_bh, and movement
		 * and action goals 13, 14, 16 and 17 go on field_70714_bg. Within one selector, the lower
		 * number wins when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Every target goal overrides both of its checks the same way: the inherited
			// nearest-target check must pass, and then a procedure must also return true. Because
			// of &&, the procedure only runs when the inherited check has succeeded. Players
			// appear twice, at 1 gated by OofHeroesProcedure and at 2 by OofPlayersProcedure, so a
			// player found by the inherited check is targeted if either procedure agrees.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					// The heroes, players and monsters procedures receive this mob and its world.
					// The illager and villager procedures below receive only the world, so their
					// answer cannot depend on which mob is asking.
					return super.func_75250_a() && OofHeroesProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofHeroesProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofPlayersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofPlayersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", field_70170_p));
				}
			});
			// Priorities 3 through 9 cover seven classes, one per goal, and all are gated by
			// OofIllagersProcedure with the same world-only map. That one procedure's answer
			// therefore turns all seven goals on or off together.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, VindicatorEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, WitchEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, EvokerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, RavagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, IllusionerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, VexEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			// MonsterEntity matches any monster subclass, including the illager classes above and
			// other instances of this mob. The earlier priorities let the specific goals win when
			// they can run.
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofMonstersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofMonstersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", field_70170_p));
				}
			});
			// Villagers at 11 and iron golems at 12 share OofVillagersProcedure, each with a
			// world-only map.
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75250_a() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_();
					double y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_();
					double z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = AkumatizedEndermiteEntity.CustomEntity.this;
					return super.func_75253_b() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", field_70170_p));
				}
			});
			// A custom charge goal on the movement selector that claims the MOVE flag. While it
			// runs, goals with larger numbers that also need MOVE, such as 14 and 16, are held
			// off.
			this.field_70714_bg.func_75776_a(13, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when there is a target and func_75640_a() on the mover returns
					// false. The continue check below requires that same call to return true, so
					// the goal keeps running while the mover works toward the point set at start
					// and ends once it stops.
					if (AkumatizedEndermiteEntity.CustomEntity.this.func_70638_az() != null && !AkumatizedEndermiteEntity.CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// The goal also ends when the target is cleared or func_70089_S() returns
					// false for it. Checking for null first keeps the second call from failing.
					return AkumatizedEndermiteEntity.CustomEntity.this.func_70605_aq().func_75640_a() && AkumatizedEndermiteEntity.CustomEntity.this.func_70638_az() != null
							&& AkumatizedEndermiteEntity.CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// On start, the mover is aimed at the position func_174824_e(1) returns for
					// the target, with speed argument 3. The target is non-null here because the
					// start check required it.
					LivingEntity target = AkumatizedEndermiteEntity.CustomEntity.this.func_70638_az();
					Vector3d targetPos = target.func_174824_e(1);
					AkumatizedEndermiteEntity.CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 3);
				}

				@Override
				public void func_75246_d() {
					// Each run of this step either strikes or re-aims. If the two boxes from
					// func_174813_aQ() intersect, func_70652_k is applied to the target directly.
					// Otherwise the move target is refreshed only within squared distance 32.
					LivingEntity target = AkumatizedEndermiteEntity.CustomEntity.this.func_70638_az();
					if (AkumatizedEndermiteEntity.CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						AkumatizedEndermiteEntity.CustomEntity.this.func_70652_k(target);
					} else {
						double distanceSq = AkumatizedEndermiteEntity.CustomEntity.this.func_70068_e(target);
						// The limit is squared. A target 5 units away gives 25, so the mob re-aims
						// at the target's current position. At 6 units the value is 36, so the mob
						// keeps flying toward the point set earlier.
						if (distanceSq < 32) {
							Vector3d targetPos = target.func_174824_e(1);
							AkumatizedEndermiteEntity.CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 3);
						}
					}
				}
			});
			// Melee attack with speed factor 1.2. It needs MOVE like the charge goal above, which
			// takes precedence when both can run.
			this.field_70714_bg.func_75776_a(14, new MeleeAttackGoal(this, 1.2, false));
			// Targets whatever hurt the mob, ranked after all the class-based target goals. The
			// empty class array passes no classes to exclude.
			this.field_70715_bh.func_75776_a(15, new HurtByTargetGoal(this, new Class[0]));
			// Wandering with speed 3, and 20 as RandomWalkingGoal's chance argument. The
			// overridden position picker does no block checks and returns any point in a cube 32
			// units wide centred on the mob, so it suits the flying navigator.
			this.field_70714_bg.func_75776_a(16, new RandomWalkingGoal(this, 3, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = AkumatizedEndermiteEntity.CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). nextFloat() lies in [0, 1), so 2x-1
					// lies in [-1, 1), and multiplying by 16 gives the range. For example, 0.75
					// gives 0.5 and an offset of +8, while 0.0 gives -16.
					double dir_x = AkumatizedEndermiteEntity.CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = AkumatizedEndermiteEntity.CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = AkumatizedEndermiteEntity.CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Idle looking, ranked last on the movement selector.
			this.field_70714_bg.func_75776_a(17, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance passed in.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Looks up the ambient sound by name in the Forge sound registry on every call; the result
		 * is not stored.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.ambient"));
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
		 * Returns false for any pair of floats. The override below ignores its height, ground
		 * flag, block state and position and does nothing.
		 */
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * Refuses damage from the one source DamageSource.field_76379_h, compared by reference,
		 * and returns false for it. Every other source goes to the inherited handling with the
		 * amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * The inherited death handling runs first. Then AkumatizedEndermiteEntityDiesProcedure is
		 * given the mob's x, y and z and its world, as they stand after super.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				AkumatizedEndermiteEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The inherited spawn setup runs first, and its result is returned untouched. In between,
		 * AkumatizedSpawnProcedure runs with only the world, here the IServerWorld argument rather
		 * than the entity's own world field.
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
				$_dependencies.put("world", world);
				AkumatizedSpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * Calls the inherited method first, then runs AkumatizedCantExestProcedure with this mob
		 * and its world on every call. The procedure therefore sees the state after the inherited
		 * update.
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
				$_dependencies.put("world", this.field_70170_p);
				AkumatizedCantExestProcedure.executeProcedure($_dependencies);
			}
		}
		// Gravity always stays off, whatever is requested.
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
		/**
		 * Re-applies the no-gravity setting after the inherited update call, so any change made
		 * during super is undone by the end of each call. The call goes through the override
		 * above, which passes true either way.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
}
