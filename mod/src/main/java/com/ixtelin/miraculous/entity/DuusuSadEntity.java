/*
 * Defines a custom mob type, registers it with the mod's element system and the Forge mod event
 * bus, and supplies the mob class itself. The constructor hooks a renderer handler and an
 * attribute handler onto the mod bus. initElements hands a supplier of the static entity type to
 * the shared element lists, and the attribute handler later gives that type its base stats. The
 * mob stays in the world, follows players holding any of several items, and refuses many kinds of
 * damage. On death or on a player's interaction, it passes itself, its position and its world to
 * procedure classes through a string-keyed map.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.DuusuSadRenderer;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;
import com.ixtelin.miraculous.procedures.DuusuFedProcedure;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MiraculousModElements.ModElement.Tag
public class DuusuSadEntity extends MiraculousModElements.ModElement {
	/**
	 * Built once at class load so the attribute handler and the packet constructor can both refer
	 * to it. It is a monster-class type tracked to 64 blocks and synced every 3 ticks, 0.3 wide
	 * and 1.8 tall, and its custom client factory lets the client build the mob from Forge's spawn
	 * packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.3f, 1.8f)).func_206830_a("duusu_sad").setRegistryName("duusu_sad");
	/**
	 * Without the attribute handler on the mod bus, the type would get no attribute map.
	 */
	public DuusuSadEntity(MiraculousModElements instance) {
		super(instance, 37);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DuusuSadRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Putting a map for the type into this event is what gives each spawned mob its base stats.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute set and overrides movement speed to 0.2, max
			// health to 10000, armor to 0 and attack damage to 3; each call returns the builder,
			// which is reassigned.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10000);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Drops no experience, keeps its AI on, and is marked persistent so the world won't
		 * despawn it as a far-away mob.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Forge's spawning packet is needed because the type uses a custom client factory; it is
		 * what carries the spawn to the packet constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers win when goals compete for the same controls. The five tempt goals at 1 to
		 * 5 therefore pull the mob toward a player holding one of these items at speed 2.0 ahead
		 * of wandering at 6, and the false flag means the player's movement doesn't scare it off.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 2D, Ingredient.func_199804_a(Items.field_151014_N), false));
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 2D, Ingredient.func_199804_a(PeacockMiraculousItem.block), false));
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 2D, Ingredient.func_199804_a(Items.field_151080_bb), false));
			this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 2D, Ingredient.func_199804_a(Items.field_151081_bc), false));
			this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 2D, Ingredient.func_199804_a(Items.field_185163_cU), false));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(9, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returning false at every distance means the mob is never despawned for being far from
		 * players.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:entity.duusu.sad.ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:entity.duusu.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
		}

		/**
		 * Returning false before the superclass call drops the hit entirely, so an arrow, for
		 * example, deals no damage and plays no hurt sound. Arrows and thrown potions are caught
		 * by the direct entity. Falling, cactus, drowning, lightning, anvil, dragon breath and
		 * wither are caught by shared source identity, and any explosion by its flag.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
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
			// Trident and wither-skull sources are new objects on each hit, so they are matched by
			// type name rather than by identity.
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
			// Every other source, melee included, takes the normal damage path.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs first; the position read afterwards is the spot where
			// the mob died.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// Inputs travel by string key, so these keys must match the names the death
				// procedure reads them under.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				KwamiDedProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The returned result is chosen before the superclass call and returned unchanged: SUCCESS
		 * on the client side and CONSUME on the server side.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			{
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
					// Runs after the superclass interaction and receives the interacting player as
					// "sourceentity" alongside the mob, its position and its world.
					DuusuFedProcedure.executeProcedure($_dependencies);
				}
			}
			return retval;
		}
	}
}
