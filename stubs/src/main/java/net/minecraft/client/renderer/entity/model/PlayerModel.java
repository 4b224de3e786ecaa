// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
	private final boolean field_178735_y;

	/**
	 * Adds no sleeve, jacket or cape parts.
	 */
	public PlayerModel(float modelSize, boolean smallArms) {
		super(modelSize, 64, 64);
		this.field_178735_y = smallArms;
	}
}
