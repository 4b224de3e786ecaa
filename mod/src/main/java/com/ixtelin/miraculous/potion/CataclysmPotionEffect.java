/*
 * Registers a BENEFICIAL status effect named cataclysm that has no behaviour of its own here. The
 * constructor puts this element on the mod event bus, registerEffect adds one EffectCustom when
 * the Effect registry event fires, and the potion field then receives it by ObjectHolder
 * injection.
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
public class CataclysmPotionEffect extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:cataclysm")
	public static final Effect potion = null;

	public CataclysmPotionEffect(MiraculousModElements instance) {
		super(instance, 1400);
		// Without this registration registerEffect would never be called, and the effect would not
		// exist.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16777216);
			setRegistryName("cataclysm");
		}
	}
}
