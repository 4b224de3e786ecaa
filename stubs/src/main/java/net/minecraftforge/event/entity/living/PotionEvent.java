// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class PotionEvent extends LivingEvent {
	private final EffectInstance effect;

	public PotionEvent(LivingEntity living, EffectInstance effect) {
		super(living);
		this.effect = effect;
	}

	public EffectInstance getPotionEffect() {
		return effect;
	}

	public static class PotionExpiryEvent extends PotionEvent {
		public PotionExpiryEvent(LivingEntity living, EffectInstance effect) {
			super(living, effect);
		}
	}
}
