/*
 * Registers a tameable creature type with a small attribute set and gives its CustomEntity combat,
 * owner-following and wandering goals. The static EntityType is created when the class loads and
 * handed out by initElements. It is keyed to the attributes 0.3, 20, 0.0 and 1.0 in the
 * EntityAttributeCreationEvent handler that the constructor puts on the mod bus. A child made
 * through func_241840_a is always of this file's static type, whatever partner it is given.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.MultitudeRenderer;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MiraculousModElements.ModElement.Tag
public class MultitudeEntity extends MiraculousModElements.ModElement {
	/**
	 * Unlike the Mullo and Nooroo builders, this one has no func_220320_c call. Its hitbox is 0.6f
	 * by 1.8f.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("multitude")
					.setRegistryName("multitude");

	public MultitudeEntity(MiraculousModElements instance) {
		super(instance, 1415);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MultitudeRenderer.ModelRegisterHandler());
		// An instance must be registered so that the handler's non-static @SubscribeEvent method
		// gets subscribed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute entityAttributes = MobEntity.func_233666_p_();
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233818_a_, 20);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233823_f_, 1.0);
			// The field is qualified by the outer class name, but it is the same static field that
			// initElements supplies.
			event.put(MultitudeEntity.entity, entityAttributes.func_233813_a_());
		}
	}

	// the land form of AquaMultitudeEntity: a tamed mini of the Multimouse
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is never read; only the static type and the world reach the main
			// constructor.
			this(MultitudeEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build this entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal leads at priority 1 with speed 1.2. Only HurtByTargetGoal goes into
			// field_70715_bh; the owner target goals at 5 and 6 share field_70714_bg, and its
			// numbering, with the movement goals.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// FollowOwnerGoal runs at speed 1.0 with distances of 0.1f and 1.0f, and ranks above
			// the plain RandomWalkingGoal at 4.
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.0, 0.1f, 1.0f, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is created from the outer class's static entity rather than from ageable,
			// which is never read. The cast holds because that type's factory is
			// CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			// Set up with SpawnReason.BREEDING, null spawn data and a null tag, using the
			// difficulty at the child's own position.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(retval.func_233580_cy_()), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns false for every stack, so the argument is never read.
			return false;
		}
	}
}
