/*
 * Registers a BENEFICIAL status effect named wind_dragon that has no behaviour of its own here.
 * The constructor puts this element on the mod event bus, registerEffect adds one EffectCustom
 * when the Effect registry event fires, and ObjectHolder injection then fills the potion field.
 */
package com.ixtelin.miraculous.potion;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class WindDragonPotionEffect extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:wind_dragon")
	public static final Effect potion = null;

	public WindDragonPotionEffect(MiraculousModElements instance) {
		super(instance, 1402);
		// registerEffect only receives the registry event because of this subscription.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -3355444);
			setRegistryName("wind_dragon");
		}
	}
}
