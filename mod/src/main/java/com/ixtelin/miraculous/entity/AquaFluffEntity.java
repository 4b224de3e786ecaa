/*
 * Defines a creature type named "aqua_fluff" and hooks it into the mod's element system. The
 * static EntityType is built once when the class loads, and the constructor registers two mod-bus
 * listeners: one from the renderer for models, and one that supplies the attribute map for that
 * type. initElements hands the same type to elements.entities through a supplier, so registration
 * and attributes both refer to the single static field. Each CustomEntity instance sets up its
 * goals and turns away a fixed set of damage sources. On death or player interaction it packs its
 * position, world and participants into a string-keyed map and passes that map to a procedure.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.AquaFluffRenderer;
import com.ixtelin.miraculous.item.RabbitMiraculousItem;
import com.ixtelin.miraculous.procedures.AquaClockwisePProcedure;
import com.ixtelin.miraculous.procedures.KwamiDedProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MiraculousModElements.ModElement.Tag
public class AquaFluffEntity extends MiraculousModElements.ModElement {
	/**
	 * Built with MONSTER classification, velocity updates on, tracking range 64, update interval 3
	 * and a 0.3 by 1.8 size. setCustomClientFactory points at the packet-taking constructor of
	 * CustomEntity, so the client builds instances from the spawn message. The string given to
	 * func_206830_a and the registry name are both "aqua_fluff".
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.3f, 1.8f)).func_206830_a("aqua_fluff").setRegistryName("aqua_fluff");

	/**
	 * Both listeners are registered on the mod event bus here, so they are in place before that
	 * bus fires its registration and attribute events.
	 */
	public AquaFluffEntity(MiraculousModElements instance) {
		super(instance, 548);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AquaFluffRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the value itself, so the element list reads the static
		// field whenever it processes its entries.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Answers EntityAttributeCreationEvent for this type; without it the type would have no
	 * attribute map to attach to its instances.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base map from MobEntity.func_233666_p_() and overrides four
			// attributes. Each func_233815_a_ call returns the builder, so ammma is reassigned in
			// turn before func_233813_a_ builds the result for event.put.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10000);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Both constructors end in the type-taking one, so the setup there applies equally to
	 * instances made on the server and those made from a spawn packet.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and uses the static entity type, so the spawn message
			// only selects this class.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;

			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, so the client side reaches the custom client factory
			// set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into field_70714_bg under the priority numbers shown. The two TemptGoal
			// entries (1 and 2) precede wandering at speed 0.8 (3), looking around (4), swimming
			// (5) and leaping with 0.5f (6).
			this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 2.0,
					Ingredient.func_199804_a(new IItemProvider[] { RabbitMiraculousItem.block }), false));
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 2.0,
					Ingredient.func_199804_a(new IItemProvider[] { Items.field_151172_bF }), false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.fluff.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:entity.pollen.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("miraculous:block.miraclebox.enter"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each listed source returns false without reaching the superclass, so only sources
			// that pass all twelve checks get normal handling. Two checks compare the name from
			// func_76355_l(), two test the type of func_76364_f(), one calls func_94541_c(), and
			// the rest compare by identity with fixed DamageSource constants. Example: a source
			// whose func_76364_f() is an ArrowEntity returns false at the first check.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, and the position is read afterwards, so
			// the procedure sees the entity as that handling left it.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;

			{
				// The map is the procedure's only input. It holds keys "entity", "x", "y", "z" and
				// "world", with the coordinates boxed as Double and world taken from
				// field_70170_p.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				
				KwamiDedProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// retval is fixed from field_70170_p.func_201670_d() before the superclass call, and
			// the superclass result is discarded. The returned value therefore depends only on
			// that world flag.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;

			{
				// Uses the same map shape as on death, plus "sourceentity" for the interacting
				// player. AquaClockwisePProcedure runs after the superclass handling, and nothing
				// it does changes retval.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				
				AquaClockwisePProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
