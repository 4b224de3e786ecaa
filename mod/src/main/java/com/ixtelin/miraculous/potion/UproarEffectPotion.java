/*
 * Registers a HARMFUL effect named uproar_effect that runs UproarEffectPotionExpiresProcedure once
 * for the affected entity, on the tick its remaining duration equals 1. The constructor subscribes
 * this element to the mod event bus for registration, and the potion field receives the registered
 * instance by ObjectHolder injection.
 */
package com.ixtelin.miraculous.potion;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.UproarEffectPotionExpiresProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class UproarEffectPotion extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:uproar_effect")
	public static final Effect potion = null;

	public UproarEffectPotion(MiraculousModElements instance) {
		super(instance, 1406);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -6750208);
			setRegistryName("uproar_effect");
		}

		// ready only on the last tick, so the procedure runs when the effect runs out
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// The level does not matter here. An application of 40 ticks fails the check at 40
			// through 2 and passes only at 1, so the procedure runs exactly once per application
			// that counts down to 1.
			return duration == 1;
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// The entity, its current coordinates and its world go in under the keys the
			// procedures in this package read. The amplifier is dropped.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			$_dependencies.put("world", entity.field_70170_p);
			UproarEffectPotionExpiresProcedure.executeProcedure($_dependencies);
		}
	}
}
