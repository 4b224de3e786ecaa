/*
 * Registers an illusion version of the vanilla spider. It keeps the spider's size, arthropod
 * attribute and ambient, hurt and death sounds, but has one point of health, no armor and no
 * attack damage. Its goal list only wanders, swims and looks around. Each base tick passes the mob
 * to the illusion procedure shared with the creeper and zombie illusions.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.MirageSpiderRenderer;
import com.ixtelin.miraculous.procedures.IllusionOnTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MiraculousModElements.ModElement.Tag
public class MirageSpiderEntity extends MiraculousModElements.ModElement {
	/**
	 * MONSTER category, 1.4 wide and 0.9 tall like the vanilla spider, tracked within 64 blocks
	 * with updates every 3 ticks, and created on the client through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 0.9f)).func_206830_a("mirage_spider")
					.setRegistryName("mirage_spider");

	public MirageSpiderEntity(MiraculousModElements instance) {
		super(instance, 1614);
		// Both handlers are subscribed to the mod event bus, so each runs when its loading event
		// is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MirageSpiderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Speed 0.25, max health 1, armor 0 and attack damage 0: the illusion cannot hurt
			// anything by attacking, and any hit of one point or more removes it.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			// Keyed by the static type the builder produced.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Subclass of the vanilla spider, so anything not overridden here, such as its model base and
	 * climbing, is inherited.
	 */
	public static class CustomEntity extends SpiderEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path used by the custom client factory; it ignores the packet and builds from
			// the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience on death; AI stays on so the wandering goals run.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge spawn packet, so the client builds the illusion through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// an illusion only wanders: none of the real mob's goals
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			// The swim goal keeps it afloat in water while it wanders.
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Arthropod attribute, matching the real spider, so enchantments aimed at arthropods
			// deal their extra damage.
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Vanilla spider sound ids are looked up in the sound registry on each call, so it
			// sounds like the real mob.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}

		@Override
		public void func_70030_z() {
			// Vanilla ticking runs first, then the illusion procedure gets a map holding only the
			// mob under entity, with no position or world.
			super.func_70030_z();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			IllusionOnTickProcedure.executeProcedure($_dependencies);
		}
	}
}
