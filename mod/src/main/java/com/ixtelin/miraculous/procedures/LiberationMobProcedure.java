/*
 * Listens on the Forge event bus for every living-entity update. For each MobEntity that carries
 * LiberationPPotionEffect.potion, it calls func_70624_b and func_70604_c with null, and it repeats
 * this on every update while the effect stays active.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.potion.LiberationPPotionEffect;

import java.util.Collection;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LiberationMobProcedure {
	@SubscribeEvent
	public static void onEntitySetTarget(LivingEvent.LivingUpdateEvent event) {
		Entity entity = event.getEntityLiving();
		if (entity instanceof MobEntity) {
			MobEntity mobEntity = (MobEntity) entity;
			// The anonymous object's check scans the entity's active effects and returns true at
			// the first instance whose effect is identical to the potion. A non-living entity or
			// no match gives false.
			if(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == LiberationPPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				((MobEntity) mobEntity).func_70624_b(null);
				((MobEntity) mobEntity).func_70604_c(null);
			}
		}
	}
}
