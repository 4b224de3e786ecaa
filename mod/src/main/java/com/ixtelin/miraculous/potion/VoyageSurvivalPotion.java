/*
 * Registers a NEUTRAL status effect named voyage_survival that has no behaviour of its own here.
 * registerEffect adds one EffectCustom when the Effect registry event reaches this element, which
 * the constructor placed on the mod event bus, and ObjectHolder then sets the potion field.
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
public class VoyageSurvivalPotion extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:voyage_survival")
	public static final Effect potion = null;

	public VoyageSurvivalPotion(MiraculousModElements instance) {
		super(instance, 1409);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Uses the same colour argument as voyage_adventure and voyage_creative.
			super(EffectType.NEUTRAL, -16711681);
			setRegistryName("voyage_survival");
		}
	}
}
