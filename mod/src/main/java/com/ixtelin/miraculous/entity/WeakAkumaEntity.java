/*
 * Defines the small "weak_akuma" monster and registers it the same way: the type is built at class
 * load, the renderer and attribute handlers go on the mod bus, and a supplier goes into the
 * element list. Instances move with a flying controller and navigator and pick wander targets in a
 * cube around themselves. They skip fall handling and keep calling func_189654_d with true. Player
 * interaction packs the creature, the player, its coordinates and its world into a map for
 * DeEvilizeProcedure.
 */
package com.ixtelin.miraculous.entity;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.WeakAkumaRenderer;
import com.ixtelin.miraculous.procedures.DeEvilizeProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MiraculousModElements.ModElement.Tag
public class WeakAkumaEntity extends MiraculousModElements.ModElement {
	/**
	 * The box is 0.4 wide and 0.6 tall, with "weak_akuma" as both builder id and registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.6f)).func_206830_a("weak_akuma")
					.setRegistryName("weak_akuma");

	public WeakAkumaEntity(MiraculousModElements instance) {
		super(instance, 1606);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WeakAkumaRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Sets three values over the MobEntity defaults: 0.3, 5 and 0.3.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	// the akuma let out of a beaten akumatized mob: it attacks no one and waits to be de-evilized
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// These are set after super, so they replace the controller and navigator the parent
			// constructor made. The controller gets 10 and true.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed 1 and 20 go to the parent goal, but the override picks the target itself. Each
			// axis adds (r*2-1)*16 for r in [0,1), an offset in [-16,16); for example r = 0.75
			// gives +8. Y is offset too, so a target can lie above or below the creature.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Returns false for any two values and never calls the parent.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this one DamageSource constant is refused, compared by identity; every other
			// source reaches the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result is fixed from the world flag before super runs, and super's return value
			// is dropped. The hand is not put in the map.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", this.func_226277_ct_());
			$_dependencies.put("y", this.func_226278_cu_());
			$_dependencies.put("z", this.func_226281_cx_());
			$_dependencies.put("world", this.field_70170_p);
			DeEvilizeProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored: the parent always receives true, whoever calls this.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Called again after the parent's work each time this runs, so the flag is set back to
			// true on every call.
			func_189654_d(true);
		}
	}
}
