/*
 * Applies one fixed batch of status effects to the entity named in a dependency map. The static
 * executeProcedure reads the "entity" key and, if it is absent, prints a message to standard error
 * and stops. Otherwise, when the entity is a LivingEntity, it passes func_195064_c one new
 * EffectInstance after another, each built from a different Effects constant but with the same
 * duration, amplifier and flags. No state is kept between calls; the constructor only hands the
 * elements instance and a fixed number to the ModElement base.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * The class has no fields, so every call to executeProcedure runs only on the map it is given.
 */
@MiraculousModElements.ModElement.Tag
public class UproarBulletHitsLivingEntityProcedure extends MiraculousModElements.ModElement {
	public UproarBulletHitsLivingEntityProcedure(MiraculousModElements instance) {
		super(instance, 155);
	}

	/**
	 * Expects dependencies to map "entity" to an Entity; any other non-null value makes the cast
	 * below throw ClassCastException, and all other keys in the map are ignored.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing key and a key mapped to null both read as null here, so either case prints one
		// message and returns before any effect is applied.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure UproarBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is a no-op: every instanceof test fails, so no effect is applied and
		// nothing is thrown. Each EffectInstance lasts 200 ticks, which is 10 seconds at the
		// normal 20 ticks per second, uses amplifier 1, which shows as level II, and passes false
		// for both the ambient and particle flags.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		// Each block repeats the type test on the same unchanged reference, so the answer cannot
		// differ between blocks: a LivingEntity receives every effect in the listed order, and any
		// other entity receives none.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_220309_E, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		// The return value of func_195064_c is never checked, so if one effect is refused, the
		// calls after it still run.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_220310_F, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
		// This is the last effect in the batch. The method then returns nothing and leaves the
		// dependency map unchanged.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 200, (int) 1, (boolean) false, (boolean) false));
		}
	}
}
