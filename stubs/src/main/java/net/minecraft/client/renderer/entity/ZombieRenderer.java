// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

public class ZombieRenderer extends BipedRenderer<ZombieEntity, BipedModel<ZombieEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

	public ZombieRenderer(EntityRendererManager renderManager) {
		// Uses a plain biped model and adds no armor layer, unlike Minecraft.
		super(renderManager, new BipedModel<>(0.0F), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(ZombieEntity entity) {
		return TEXTURE;
	}
}
