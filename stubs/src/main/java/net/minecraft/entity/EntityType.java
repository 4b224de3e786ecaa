// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * Built with a null factory, so func_200721_a on this type throws a NullPointerException,
	 * whereas Minecraft's player type has a factory that returns null.
	 */
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(null, EntityClassification.MISC, 0.6F, 1.8F, "player");
	public static final EntityType<ItemEntity> field_200765_E = new EntityType<>(ItemEntity::new, EntityClassification.MISC, 0.25F, 0.25F, "item");
	public static final EntityType<LightningBoltEntity> field_200728_aG = new EntityType<>(LightningBoltEntity::new, EntityClassification.MISC, 0, 0, "lightning_bolt");
	public static final EntityType<net.minecraft.entity.monster.ZombieEntity> field_200725_aD = new EntityType<>(net.minecraft.entity.monster.ZombieEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F, "zombie");
	public static final EntityType<net.minecraft.entity.merchant.villager.VillagerEntity> field_200756_av = new EntityType<>(net.minecraft.entity.merchant.villager.VillagerEntity::new, EntityClassification.CREATURE, 0.6F, 1.95F, "villager");
	public static final EntityType<net.minecraft.entity.monster.VindicatorEntity> field_200758_ax = new EntityType<>(net.minecraft.entity.monster.VindicatorEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F, "vindicator");
	public static final EntityType<net.minecraft.entity.monster.PillagerEntity> field_220350_aJ = new EntityType<>(net.minecraft.entity.monster.PillagerEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F, "pillager");
	public static final EntityType<net.minecraft.entity.monster.CreeperEntity> field_200797_k = new EntityType<>(net.minecraft.entity.monster.CreeperEntity::new, EntityClassification.MONSTER, 0.6F, 1.7F, "creeper");
	public static final EntityType<net.minecraft.entity.monster.EndermanEntity> field_200803_q = new EntityType<>(net.minecraft.entity.monster.EndermanEntity::new, EntityClassification.MONSTER, 0.6F, 2.9F, "enderman");
	public static final EntityType<net.minecraft.entity.monster.EndermiteEntity> field_200804_r = new EntityType<>(net.minecraft.entity.monster.EndermiteEntity::new, EntityClassification.MONSTER, 0.4F, 0.3F, "endermite");
	public static final EntityType<net.minecraft.entity.monster.GuardianEntity> field_200761_A = new EntityType<>(net.minecraft.entity.monster.GuardianEntity::new, EntityClassification.MONSTER, 0.85F, 0.85F, "guardian");
	public static final EntityType<net.minecraft.entity.monster.HoglinEntity> field_233588_G_ = new EntityType<>(net.minecraft.entity.monster.HoglinEntity::new, EntityClassification.MONSTER, 1.4F, 1.4F, "hoglin");
	public static final EntityType<net.minecraft.entity.passive.IronGolemEntity> field_200757_aw = new EntityType<>(net.minecraft.entity.passive.IronGolemEntity::new, EntityClassification.MISC, 1.4F, 2.7F, "iron_golem");
	public static final EntityType<net.minecraft.entity.monster.piglin.PiglinEntity> field_233591_ai_ = new EntityType<>(net.minecraft.entity.monster.piglin.PiglinEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F, "piglin");
	public static final EntityType<net.minecraft.entity.monster.ShulkerEntity> field_200738_ad = new EntityType<>(net.minecraft.entity.monster.ShulkerEntity::new, EntityClassification.MONSTER, 1.0F, 1.0F, "shulker");
	public static final EntityType<net.minecraft.entity.monster.SkeletonEntity> field_200741_ag = new EntityType<>(net.minecraft.entity.monster.SkeletonEntity::new, EntityClassification.MONSTER, 0.6F, 1.99F, "skeleton");
	public static final EntityType<net.minecraft.entity.monster.SpiderEntity> field_200748_an = new EntityType<>(net.minecraft.entity.monster.SpiderEntity::new, EntityClassification.MONSTER, 1.4F, 0.9F, "spider");
	public static final EntityType<net.minecraft.entity.merchant.villager.WanderingTraderEntity> field_220351_aK = new EntityType<>(net.minecraft.entity.merchant.villager.WanderingTraderEntity::new, EntityClassification.CREATURE, 0.6F, 1.95F, "wandering_trader");
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;
	private final String name;

	private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, String name) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.name = name;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String getName() {
		return name;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			return this;
		}

		/**
		 * This setter and the three after it ignore their argument and return the builder
		 * unchanged, whereas Forge stores the value on the type it builds.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height, id);
		}
	}
}
