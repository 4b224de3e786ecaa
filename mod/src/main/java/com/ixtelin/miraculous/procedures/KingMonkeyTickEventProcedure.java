/*
 * Applies three one-tick effects to the entity in the dependency map under "entity", unless it
 * already carries the Uproar effect. A missing entity is reported on standard error and nothing is
 * applied. Because each effect lasts only one tick, the effects stay on only while this procedure
 * keeps being called.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.potion.UproarEffectPotion;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@MiraculousModElements.ModElement.Tag
public class KingMonkeyTickEventProcedure extends MiraculousModElements.ModElement {
	public KingMonkeyTickEventProcedure(MiraculousModElements instance) {
		super(instance, 181);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KingMonkeyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous checker walks the entity's active effects and returns true at the first
		// one whose potion is UproarEffectPotion.potion; an empty collection gives false, so the
		// effects are applied.
		if (!(new Object() {
			boolean check(LivingEntity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = _entity.func_70651_bq();
					for (EffectInstance effect : effects)
						if (effect.func_188419_a() == UproarEffectPotion.potion)
							return true;
				}
				return false;
			}
		}.check((LivingEntity) entity))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1, (int) 0, (true), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 1, (int) 7, (true), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1, (int) 0, (true), (false)));
		}
	}
}
