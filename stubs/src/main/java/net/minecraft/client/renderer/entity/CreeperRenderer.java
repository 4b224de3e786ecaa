// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.util.ResourceLocation;

public class CreeperRenderer extends MobRenderer<CreeperEntity, CreeperModel<CreeperEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/creeper/creeper.png");

	/**
	 * Adds no charged-creeper layer here, unlike Minecraft.
	 */
	public CreeperRenderer(EntityRendererManager renderManager) {
		super(renderManager, new CreeperModel<>(), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(CreeperEntity entity) {
		return TEXTURE;
	}
}
