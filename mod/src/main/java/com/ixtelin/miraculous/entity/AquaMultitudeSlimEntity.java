/*
 * Registers one mod entity type under the name "aqua_multitude_slim" and defines its behaviour as
 * a tameable swimming creature. Construction puts a renderer model handler and an attribute
 * handler on the mod event bus, and initElements gives the element list a supplier of the static
 * type field. That field is the single source used by the attribute table, client spawning and
 * breeding. Inside CustomEntity, a custom movement controller and a SwimmerPathNavigator handle
 * swimming, seven goals drive combat, following and wandering, and player clicks pass through
 * owner feeding and taming branches before reaching TameableEntity.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.AquaMultitudeSlimRenderer;

import net.minecraft.entity.AgeableEntity;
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
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MiraculousModElements.ModElement.Tag
public class AquaMultitudeSlimEntity extends MiraculousModElements.ModElement {

	/**
	 * Shared static type, created at class load. It is read by the attribute handler, both
	 * CustomEntity constructors and func_241840_a. The custom client factory routes client
	 * construction through the packet constructor, with tracking range 64 and update interval 3.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64)
			.setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("aqua_multitude_slim").setRegistryName("aqua_multitude_slim");

	public AquaMultitudeSlimEntity(MiraculousModElements instance) {
		super(instance, 595);
		// These handlers use instance @SubscribeEvent methods, which is why objects are registered
		// on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AquaMultitudeSlimRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Passing a supplier defers reading the static field until the element list uses it.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Begins with MobEntity's base attributes, and each func_233815_a_ call returns the
			// builder, which is stored back into the local. The first value, 0.3, is the attribute
			// the movement controller multiplies when choosing speed.
			AttributeModifierMap.MutableAttribute entityAttributes = MobEntity.func_233666_p_();
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233818_a_, 20);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233823_f_, 1.0);
			entityAttributes = entityAttributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
			event.put(AquaMultitudeSlimEntity.entity, entityAttributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read; the static type is always used, so it must exist
			// before clients spawn this entity.
			this(AquaMultitudeSlimEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// Inside fluid tag field_206959_a, each call raises upward velocity by 0.005,
					// giving a slow rise when idle.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}

					// Steering runs only when the action is MOVE_TO and func_75500_f on the
					// navigator returns false. In every other case speed drops to 0.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy is divided by func_76133_a of the summed squared offsets, and that
						// ratio is later scaled into vertical velocity.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target heading is atan2(dz, dx) in degrees minus 90. func_75639_a
						// combines it with the current field_70177_z under a bound of 90, and
						// field_70761_aq is then set to match.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// func_219799_g with factor 0.125 moves speed from its present value
						// toward field_75645_e times the 0.3 attribute.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity grows by speed × dy × 0.1. For example, speed 0.2 and
						// dy -1 gives -0.02 per call, a descent.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required here because clients construct this type through
			// the custom factory and packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers take precedence. Only HurtByTargetGoal is placed in
			// field_70715_bh; the rest go into field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// The override defers entirely to FollowOwnerGoal's own check, which uses speed 1.0
			// and distance arguments 0.1 and 1.0.
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.0, 0.1f, 1.0f, false) {
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b();
				}
			});
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 10));
			this.field_70714_bg.func_75776_a(5, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are fetched from Forge's sound registry by
			// ResourceLocation each time they are asked for.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Defaults to func_233537_a_ of the func_201670_d flag. A server-side click on a tamed
			// entity by a non-owner returns this default, since only the owner branch reassigns
			// it.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Held spawn eggs bypass everything below and reach TameableEntity directly.
			if (!(itemstack.func_77973_b() instanceof SpawnEggItem)) {
				// Where func_201670_d is true, no state changes. The result is PASS unless the
				// entity is tamed and owned by this player, or the stack is accepted by
				// func_70877_b.
				if (this.field_70170_p.func_201670_d()) {
					retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)
							? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
				} else if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Owner feeding heals by func_219967_s for items passing func_219971_r, or
						// by 4 for other accepted items, and only while func_110143_aJ is below
						// func_110138_aP. func_175505_a is called first in both cases.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4f);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// The roll nextInt(3) == 0 gives a one-in-three chance, and a cancelled
					// onAnimalTame event also blocks taming. Success calls func_193101_c and
					// broadcasts byte 7; failure broadcasts byte 6.
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Reached on both outcomes of a taming attempt.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// func_110163_bv follows a generic interaction only when the result is SUCCESS
					// or CONSUME.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
				double x = CustomEntity.this.func_226277_ct_();
				double y = CustomEntity.this.func_226278_cu_();
				double z = CustomEntity.this.func_226281_cx_();
				Entity entity = this;
				return retval;
			}
			retval = super.func_230254_b_(sourceentity, hand);
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child comes from the shared type and is initialised by func_213386_a with
			// SpawnReason.BREEDING and the difficulty at its own block position.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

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
