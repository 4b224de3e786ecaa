/*
 * Defines a hostile water mob and registers its entity type, attributes and renderer hook. The
 * static entity type is built when the class loads. The constructor puts a model handler and an
 * attribute handler on the mod event bus, and initElements hands the same type to the shared
 * element list. At runtime CustomEntity swims with its own movement controller and a swimmer
 * navigator. It picks targets through goals that each also consult a procedure class, and it
 * passes its spawn, per-tick and death events to further procedures.
 */
package com.ixtelin.miraculous.entity;

import com.google.common.collect.ImmutableMap;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.AkumatizedGuardianRenderer;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.procedures.AkumatizedCantExestProcedure;
import com.ixtelin.miraculous.procedures.AkumatizedGuardianEntityDiesProcedure;
import com.ixtelin.miraculous.procedures.AkumatizedSpawnProcedure;
import com.ixtelin.miraculous.procedures.NoNoKillHawkmothProcedure;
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

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
 * Holds the shared entity type and wires the registration handlers. All in-world behaviour lives
 * in the nested CustomEntity.
 */
@MiraculousModElements.ModElement.Tag
public class AkumatizedGuardianEntity extends MiraculousModElements.ModElement {

    /**
     * Built eagerly at class load with a 0.85 by 0.85 hitbox, a tracking range of 64 and updates
     * every 3 ticks. Both CustomEntity constructors and the attribute handler read this one
     * instance, so it must exist before any of them run. The custom client factory lets a client
     * rebuild the mob from a spawn packet through the packet constructor.
     */
    public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
            .setCustomClientFactory(CustomEntity::new).func_220321_a(0.85F, 0.85F).func_206830_a("akumatized_guardian")
            .setRegistryName("akumatized_guardian");

    public AkumatizedGuardianEntity(MiraculousModElements instance) {
        super(instance, 576);
        // Both handlers must sit on the mod event bus, because attribute creation and model
        // registration are fired there. If the attribute handler were missing, the entity type
        // would have no attribute map bound to it.
        FMLJavaModLoadingContext.get().getModEventBus().register(new AkumatizedGuardianRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // Supplied as a lambda, although the type already exists once the static field has been
        // initialised.
        elements.entities.add(() -> entity);
    }

    /**
     * Common setup does nothing; all wiring happens in the constructor and in initElements.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Builds the attribute map for the entity type when Forge fires attribute creation on the mod
     * bus.
     */
    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Starts from the mob defaults and overrides single values. Each call returns the
            // builder, so reassigning ammma keeps the chain going.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            // A movement speed of 1 is later multiplied by each goal's speed factor in the
            // movement controller. For example, 1 times the melee goal's 1.2 gives 1.2.
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
            // Maximum health is 60; the next two lines set armour 3 and attack damage 10.
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
            ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
            // Swim speed comes from Forge's registry object, so get() is called at event time,
            // after registries are filled.
            ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1);
            // Binds the built map to the same static type that initElements supplies, so the
            // spawned mob finds its attributes.
            event.put(entity, ammma.func_233813_a_());
        }
    }

    /**
     * The live mob is a monster that swims toward its targets, never drops experience, and looks
     * up its sounds by name on each call.
     */
    public static class CustomEntity extends MonsterEntity {
        /**
         * Used by the client factory. It reads nothing from the packet and builds from the static
         * type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Experience reward of 0, so killing it yields no orbs.
            field_70728_aV = 0;
            // Keeps AI enabled so that the goals added in registerGoals actually run.
            func_94061_f(false);
            // Swimming movement: turns yaw and pitch toward the target and moves faster in water
            this.field_70765_h = new MovementController(this) {
                @Override
                public void func_75641_c() {
                    // Moves only while the controller has a move order and the navigator still
                    // holds a path. Otherwise the else branch zeroes every motion input, so the
                    // mob stops instead of repeating its last input.
                    if (this.field_188491_h == Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
                        // d0, d1 and d2 are the target's offsets on x, y and z from the mob's
                        // current position.
                        double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
                        double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
                        double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
                        // Yaw faces the horizontal offset: atan2(dz, dx) in degrees, minus 90. A
                        // target one block toward +x gives atan2(0, 1) = 0, so f = -90. A target
                        // toward +z gives 90 - 90 = 0.
                        float f = (float) (MathHelper.func_181159_b(d2, d0) * (180D / Math.PI)) - 90.0F;
                        // Turns at most 10 degrees per tick toward f, so swinging from 0 to -90
                        // takes 9 ticks. Body and head yaw are copied from it so they match the
                        // heading.
                        CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10.0F);
                        CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
                        CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
                        // f1 is the goal's speed factor times the movement speed attribute. With
                        // the attribute at 1 and the melee goal's 1.2, f1 = 1.2.
                        float f1 = (float) (this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                        // In water the AI speed is a tenth of f1 (0.12 in the example), and pitch
                        // is steered. Out of water it only creeps at a twentieth (0.06), with no
                        // forward or vertical input set.
                        if (CustomEntity.this.func_70090_H()) {
                            CustomEntity.this.func_70659_e(f1 * 0.1F);
                            // Pitch is the negative elevation angle over the horizontal distance.
                            // A target 1 block up and 1 block away horizontally gives -45 degrees.
                            float f2 = -((float) (MathHelper.func_181159_b(d1, (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2)) * (180D / Math.PI)));
                            // Wrapped into -180..180 and clamped to -85..85 so it never points
                            // straight up or down. It then turns at most 5 degrees per tick.
                            f2 = MathHelper.func_76131_a(MathHelper.func_76142_g(f2), -85.0F, 85.0F);
                            CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f2, 5.0F);
                            // The cosine of the pitch in radians scales forward thrust. At -45
                            // degrees, forward is about 0.707 × 1.2 ≈ 0.85.
                            float f3 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * ((float) Math.PI / 180F));
                            float f4 = MathHelper.func_76126_a(CustomEntity.this.field_70125_A * ((float) Math.PI / 180F));
                            CustomEntity.this.func_191989_p(f3 * f1);
                            // Vertical input is f1 times the raw y offset, not normalised. A
                            // target 2 blocks above gives 2.4, while a target level with the mob
                            // gives 0.
                            CustomEntity.this.func_70657_f((float) (f1 * d1));
                        } else {
                            CustomEntity.this.func_70659_e(f1 * 0.05F);
                        }
                    } else {
                        CustomEntity.this.func_70659_e(0.0F);
                        CustomEntity.this.func_70657_f(0.0F);
                        CustomEntity.this.func_191989_p(0.0F);
                    }
                }
            };
            // Replaces the default navigator so that paths are planned through water. The movement
            // controller above then follows those paths.
            this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet lets the client build this class through the custom client
            // factory rather than the vanilla spawn path.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Keeps any goals the superclass registers before adding its own.
            super.func_184651_r();
            // Target goals live in the target selector and are ordered among themselves by number,
            // lowest first. The goal-selector numbers (14, 15, 17, 18) form a separate ordering.
            // Each target goal here skips the line-of-sight check (first false) and is not limited
            // to nearby targets (second false).
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, AkumaEntity.CustomEntity.class, false, false) {
                // Starting a target search needs both the vanilla check and the procedure's
                // answer. Because && short-circuits, the procedure is called only once a candidate
                // target has been found.
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofAnimalsProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }

                // The same gate is checked again on every continuation tick. A procedure returning
                // false therefore drops a target that was already chosen.
                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofAnimalsProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }
            });
            // Any MonsterEntity subclass matches, including other instances of this mob, subject
            // to the monster procedure. The goal never picks the mob itself.
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofMonstersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofMonstersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }
            });
            // Players are covered by two goals, at priorities 3 and 4, each gated by a different
            // procedure. The first one in priority order whose gate passes takes the target.
            this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofHeroesProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofHeroesProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofPlayersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofPlayersProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", CustomEntity.this.field_70170_p));
                }
            });
            // Iron golems here and villagers at priority 6 share the villager procedure. That
            // procedure is given only the world, not this mob.
            this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofVillagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            // Priorities 7 to 13 cover pillagers, vindicators, witches, evokers, ravagers,
            // illusioners and vexes. All are gated by the same illager procedure, which is given
            // only the world.
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, VindicatorEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, WitchEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, EvokerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RavagerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, IllusionerEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, VexEntity.class, false, false) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && OofIllagersProcedure.executeProcedure(ImmutableMap.of("world", CustomEntity.this.field_70170_p));
                }
            });
            // Chases and hits the current target at 1.2 times base speed. With the last argument
            // false, it stops pursuing once its path runs out.
            this.field_70714_bg.func_75776_a(14, new MeleeAttackGoal(this, 1.2, false));
            // Follows a player holding the butterfly cane at base speed. The last false means the
            // player's sudden movement does not scare it off.
            this.field_70714_bg.func_75776_a(15, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new IItemProvider[]{ButterflyCaneItem.block}), false));
            // Strikes back at whatever hurt it, but only while the procedure, given this mob,
            // returns true. The same check runs on each continuation tick.
            this.field_70715_bh.func_75776_a(16, new HurtByTargetGoal(this) {
                public boolean func_75250_a() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75250_a() && NoNoKillHawkmothProcedure.executeProcedure(ImmutableMap.of("entity", entity));
                }

                public boolean func_75253_b() {
                    double x = CustomEntity.this.func_226277_ct_();
                    double y = CustomEntity.this.func_226278_cu_();
                    double z = CustomEntity.this.func_226281_cx_();
                    Entity entity = CustomEntity.this;
                    return super.func_75253_b() && NoNoKillHawkmothProcedure.executeProcedure(ImmutableMap.of("entity", entity));
                }
            });
            // Idle fallbacks: wander at speed 0.8 and glance around when no higher-priority goal
            // holds control.
            this.field_70714_bg.func_75776_a(17, new RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(18, new LookRandomlyGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            // Reports the water creature attribute, which vanilla uses to single out aquatic mobs,
            // for example for extra Impaling damage.
            return CreatureAttribute.field_203100_e;
        }

        @Override
        public void func_180429_a(BlockPos pos, BlockState blockIn) {
            // Each step plays the vanilla guardian ambient sound quietly (volume 0.15, pitch 1).
            // The sound is looked up in the registry by name on every call.
            this.func_184185_a((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), 0.15f, 1);
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The hurt sound is looked up by the guardian's vanilla name in the same way and does
            // not depend on the damage source.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death"));
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // Vanilla death handling runs first. The death procedure then receives the position
            // where the mob died and its world.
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
                AkumatizedGuardianEntityDiesProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
            // Vanilla spawn setup runs first. Its result is returned unchanged once the spawn
            // procedure has been given the world.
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

        @Override
        public void func_70030_z() {
            // Runs the base per-tick update before the procedure, so the procedure sees this
            // tick's position and state. It is called on every tick the mob is alive.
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

        @Override
        public boolean func_70648_aU() {
            // Never loses air, so it can stay submerged indefinitely.
            return true;
        }

        @Override
        public boolean func_205019_a(IWorldReader worldreader) {
            // Only overlap with other entities blocks spawning here. The usual vanilla liquid
            // check is left out, so a spot inside water passes.
            return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
        }

        @Override
        public boolean func_96092_aw() {
            // Water currents do not push it, so its movement in water comes only from the movement
            // controller.
            return false;
        }
    }
}
