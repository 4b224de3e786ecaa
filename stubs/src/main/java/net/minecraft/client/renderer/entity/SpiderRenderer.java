// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.util.ResourceLocation;

public class SpiderRenderer<T extends SpiderEntity> extends MobRenderer<T, SpiderModel<T>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/spider.png");

	/**
	 * Adds no glowing-eyes layer here, unlike Minecraft.
	 */
	public SpiderRenderer(EntityRendererManager renderManager) {
		super(renderManager, new SpiderModel<>(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return TEXTURE;
	}
}
