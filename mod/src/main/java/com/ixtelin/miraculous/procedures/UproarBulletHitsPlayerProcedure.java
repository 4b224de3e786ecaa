/*
 * Applies a batch of status effects to the entity named in a dependency map, but leaves out some
 * players depending on a RuyiJinguBangItem check. executeProcedure reads "entity"; if it is
 * absent, it prints a message to standard error and returns. It then evaluates a single gate that
 * passes any entity that is not a PlayerEntity, and any player for whom
 * field_71071_by.func_70431_c returns false against a one-item RuyiJinguBangItem stack. Inside the
 * gate, a LivingEntity gets one func_195064_c call per listed effect, all with the same duration,
 * amplifier and flags; the list includes the mod's own CataclysmPotionEffect.potion. Nothing is
 * stored between calls.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.potion.CataclysmPotionEffect;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * There are no fields, so each call depends only on the entity in the map passed to it.
 */
@MiraculousModElements.ModElement.Tag
public class UproarBulletHitsPlayerProcedure extends MiraculousModElements.ModElement {
	public UproarBulletHitsPlayerProcedure(MiraculousModElements instance) {
		super(instance, 157);
	}

	/**
	 * Expects "entity" to hold an Entity; a non-null value of another type makes the cast below
	 * throw ClassCastException.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing key and a null value are treated the same: one message is printed and no
		// effect is applied.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure UproarBulletHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The || short-circuits, so for a non-player the right side is never evaluated and the
		// cast to PlayerEntity happens only after the instanceof test has passed. Example: a
		// non-player mob enters the block straight away, while a player for whom func_70431_c
		// returns true makes both sides false, and the method ends without touching the entity.
		if (!(entity instanceof PlayerEntity) || (!((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block, (int) (1))))) {
			// A non-player can pass the gate and still not be living; in that case every inner
			// instanceof test fails and no effect is applied. Each instance lasts 200 ticks, which
			// is 10 seconds at 20 ticks per second, uses amplifier 1 (level II), and passes false
			// for both the ambient and particle flags.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_220309_E, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_205136_C, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_220309_E, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			// This effect comes from the mod's CataclysmPotionEffect class rather than from
			// Effects, but it uses the same 200-tick, amplifier-1, no-particle settings as the
			// built-in entries.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(CataclysmPotionEffect.potion, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			// The calls run in the listed order and no return value is checked, so one refused
			// effect does not stop the rest.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
			// This is the final effect of the batch. When the gate failed, execution skips
			// straight past this point and the entity is left untouched.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 200, (int) 1, (boolean) false, (boolean) false));
			}
		}
	}
}
