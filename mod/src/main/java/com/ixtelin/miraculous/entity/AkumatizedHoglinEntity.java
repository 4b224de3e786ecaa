/*
 * Defines a hostile custom mob registered as "akumatized_hoglin" and connects it to the mod's
 * element system. The outer element class builds one shared EntityType. It hands that type to the
 * element registry through initElements and registers handlers on the mod event bus, so the
 * renderer's model handler and the attribute set attach to that same type. The nested CustomEntity
 * holds the behaviour: each of its procedure-gated target searches depends on a procedure that
 * reads the world or the mob, it refuses some damage, and it calls procedures after death, after
 * spawn setup and on each call of func_70030_z. Every procedure gets a string-keyed map, so the
 * key names must match what each procedure reads.
 */
package com.ixtelin.miraculous.entity;

import com.google.common.collect.ImmutableMap;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.AkumatizedHoglinRenderer;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.procedures.AkumatizedCantExestProcedure;
import com.ixtelin.miraculous.procedures.AkumatizedHoglinEntityDiesProcedure;
import com.ixtelin.miraculous.procedures.AkumatizedSpawnProcedure;
import com.ixtelin.miraculous.procedures.IsPlayerWearingGoldProcedure;
import com.ixtelin.miraculous.procedures.OofAnimalsProcedure;
import com.ixtelin.miraculous.procedures.OofHeroesProcedure;
import com.ixtelin.miraculous.procedures.OofIllagersProcedure;
import com.ixtelin.miraculous.procedures.OofMonstersProcedure;
import com.ixtelin.miraculous.procedures.OofPlayersProcedure;
import com.ixtelin.miraculous.procedures.OofVillagersProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MiraculousModElements.ModElement.Tag
public class AkumatizedHoglinEntity extends MiraculousModElements.ModElement {
	/**
	 * The single EntityType instance used by initElements, the attribute handler and the packet
	 * constructor. All three must see this same object, and it is built once in the static
	 * initializer. Both the normal factory and the client factory point at CustomEntity
	 * constructors. The tracking range 64, the update interval 3 and the size arguments are passed
	 * as given, and the registry name is set on the built type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 3.9f)).func_206830_a("akumatized_hoglin")
					.setRegistryName("akumatized_hoglin");
	/**
	 * Passes 589 to the parent element unchanged. Both handler objects are registered here, in the
	 * constructor, rather than in init.
	 */
	public AkumatizedHoglinEntity(MiraculousModElements instance) {
		super(instance, 589);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AkumatizedHoglinRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than the type itself. The supplier reads the static field when it
		// is called, so whatever the field holds at that moment is what gets registered.
		elements.entities.add(() -> entity);
	}

	/**
	 * Left empty: all setup for this element happens in the constructor and in initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Private and stateless; in the shown code the only instance is the one created in the
	 * constructor.
	 */
	private static class EntityAttributesRegisterHandler {
		/**
		 * Must stay a non-static method, because the bus was given an instance, and registering an
		 * instance only picks up instance methods.
		 */
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call returns the builder, which is reassigned so the later calls
			// chain onto it. The five values are fixed here and are the same for every mob of this
			// type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.325);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 80);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			// The built map is keyed by the shared static type, so these attributes only apply if
			// it is the same instance that was registered through initElements.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * Instances come from the two constructors below. It declares no fields of its own, and all
	 * behaviour is in overrides.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by setCustomClientFactory. The packet argument is ignored, and the
		 * static type is passed on to the main constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		/**
		 * Normal factory path from the EntityType builder. Because the packet constructor
		 * delegates here, setting field_70728_aV to 0 and calling func_94061_f(false) happen for
		 * every instance built through either path.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}
		/**
		 * Returns the Forge spawning packet. That packet is what lets the client rebuild the mob
		 * through the FMLPlayMessages.SpawnEntity constructor, so this override and the custom
		 * client factory must stay paired.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * Targeting goals go into field_70715_bh under numbers 1 to 14 and 17. Attack, tempt,
		 * walk, swim and look goals go into field_70714_bg under 15, 16, 18, 19 and 20. Each goal
		 * gets its own number.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Every target goal below uses the same pattern: both overrides chain super's answer
			// with && and a procedure call. Because && short-circuits, the procedure only runs
			// when super returns true, and the goal only passes when both are true.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, (AkumaEntity.CustomEntity.class), false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// This first goal searches for AkumaEntity.CustomEntity but is gated by
					// IsPlayerWearingGoldProcedure. That procedure receives this hoglin under
					// "entity", not the candidate target.
					return super.func_75250_a() && IsPlayerWearingGoldProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && IsPlayerWearingGoldProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Goals 2 and 3 both search for PlayerEntity. Each is gated by its own procedure,
			// OofHeroes and OofPlayers, so a player can be picked by either goal depending on
			// which procedure returns true.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// The map holds the hoglin and its own world, field_70170_p. ImmutableMap.of
					// rejects null keys and values, so a null world throws here instead of
					// reaching the procedure.
					return super.func_75250_a() && OofHeroesProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofHeroesProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofPlayersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofPlayersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
			});
			// Goal 4 targets any MonsterEntity, a class this mob itself extends, and is gated by
			// OofMonstersProcedure with the hoglin and its world.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofMonstersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofMonstersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
			});
			// Goal 5 searches for CreatureEntity under OofAnimalsProcedure. MonsterEntity is a
			// subclass of CreatureEntity, so this search class also matches monsters, not only
			// animals.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, CreatureEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofAnimalsProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofAnimalsProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
				}
			});
			// Goal 6 searches for villagers. From here on the procedures receive only "world" and
			// never the hoglin, so their answer cannot depend on which mob is asking.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			// The iron golem goal uses OofVillagersProcedure, so golems and villagers are switched
			// on and off by the same procedure result.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			// Goals 8 to 14 (pillager, vindicator, witch, evoker, ravager, illusioner, vex) all
			// use OofIllagersProcedure with only "world", so one procedure result gates all seven.
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, VindicatorEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WitchEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, EvokerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RavagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, IllusionerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, VexEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
				}
			});
			// 1.2 is the speed value given to MeleeAttackGoal, and the boolean is passed as false.
			this.field_70714_bg.func_75776_a(15, new MeleeAttackGoal(this, 1.2, false));
			// TemptGoal at speed 1.0 for an Ingredient built from ButterflyCaneItem.block, so a
			// player holding that item draws the mob. The boolean flag is passed as false.
			this.field_70714_bg.func_75776_a(16,
					new TemptGoal(this, 1.0, Ingredient.func_199804_a(ButterflyCaneItem.block), false));
			// Not gated by any procedure, so whatever hurts the hoglin can become its target even
			// when every Oof procedure returns false.
			this.field_70715_bh.func_75776_a(17, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(18, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(19, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(20, new LookRandomlyGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Each sound method builds a new ResourceLocation on every call and reads the Forge
		 * SOUND_EVENTS registry by that key. With no namespace given, the names resolve in the
		 * minecraft namespace, reusing the hoglin ambient, hurt and death sounds.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.hoglin.ambient")));
		}
		/**
		 * The DamageSource is not read, so every hit plays the same sound.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.hoglin.hurt")));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.hoglin.death")));
		}
		/**
		 * Both rules return false before super is called, so super never sees those hits. The
		 * first rule tests func_76364_f() with instanceof, which is false for null, so sources
		 * without that entity fall through. For example, a hit whose func_76364_f() is an
		 * ArrowEntity is refused.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// Compared by reference with the shared field_76379_h instance, so only that exact
			// DamageSource object is refused. A separately built source is not matched this way.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		/**
		 * super runs first, then AkumatizedHoglinEntityDiesProcedure gets the position read after
		 * super returns, together with the world.
		 */
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = source.func_76346_g();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				// The map is a fresh mutable HashMap built on each call, keyed "x", "y", "z" and
				// "world", with the coordinates stored as boxed doubles.
				AkumatizedHoglinEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
		/**
		 * super builds the spawn data first. Then AkumatizedSpawnProcedure runs, and super's
		 * result is returned untouched, so the procedure cannot change the returned value.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Passes the IServerWorld parameter, not field_70170_p, so the procedure sees the
				// world given to this spawn call.
				$_dependencies.put("world", world);
				AkumatizedSpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		/**
		 * Runs super, then calls AkumatizedCantExestProcedure on every call, after super returns,
		 * with the hoglin under "entity" and its world under "world".
		 */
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
	}
}
