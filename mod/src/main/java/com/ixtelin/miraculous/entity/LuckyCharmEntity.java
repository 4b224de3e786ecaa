/*
 * Registers a small MISC-category mob whose only purpose is its drop. An attribute handler gives
 * it zero speed and a single point of health, and the mob class adds one randomly chosen lucky
 * charm tool to its normal drops when it dies.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.LuckyCharmRenderer;
import com.ixtelin.miraculous.item.LuckyCharmAxeItem;
import com.ixtelin.miraculous.item.LuckyCharmHoeItem;
import com.ixtelin.miraculous.item.LuckyCharmPickaxeItem;
import com.ixtelin.miraculous.item.LuckyCharmShearsItem;
import com.ixtelin.miraculous.item.LuckyCharmShovelItem;
import com.ixtelin.miraculous.item.LuckyCharmSwordItem;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MiraculousModElements.ModElement.Tag
public class LuckyCharmEntity extends MiraculousModElements.ModElement {
	/**
	 * MISC category, 0.6 by 0.6 blocks, not fire-immune, tracked within 64 blocks with updates
	 * every 3 ticks, and created on the client through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.6f)).func_206830_a("lucky_charm")
					.setRegistryName("lucky_charm");

	public LuckyCharmEntity(MiraculousModElements instance) {
		super(instance, 1414);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LuckyCharmRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Speed 0 keeps it in place, and max health 1 means any hit of one point or more kills
			// it.
			AttributeModifierMap.MutableAttribute entityAttributes = MobEntity.func_233666_p_();
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233821_d_, 0);
			entityAttributes = entityAttributes.func_233815_a_(Attributes.field_233818_a_, 1);
			// Keyed by the same static type the builder produced, so each spawned instance gets
			// these two values.
			event.put(LuckyCharmEntity.entity, entityAttributes.func_233813_a_());
		}
	}

	// summoned by the Lucky Charm power and killed at once: its death drops the charm, one of the lucky charm tools
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path used by the custom client factory; it ignores the packet and builds from
			// the static type.
			this(LuckyCharmEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience on death, so only the charm is left behind.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Vanilla special drops come first, then exactly one charm is added.
			super.func_213333_a(source, looting, recentlyHitIn);
			Item[] charms = {LuckyCharmSwordItem.block, LuckyCharmAxeItem.block, LuckyCharmPickaxeItem.block, LuckyCharmShovelItem.block, LuckyCharmHoeItem.block,
					LuckyCharmShearsItem.block};
			// The charm is chosen uniformly among the six tools: nextInt(6) returning 2, for
			// example, picks the pickaxe, and 5 picks the shears.
			this.func_199703_a(charms[this.field_70146_Z.nextInt(charms.length)]);
		}
	}
}
