// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Inherits an empty render here, unlike Minecraft, which draws the entity's item as a
 * camera-facing sprite.
 */
public class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
	private static final ResourceLocation BLOCKS_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
	private final ItemRenderer itemRenderer;
	private final float scale;

	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
		this(renderManager, itemRenderer, 1.0F);
	}

	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer, float scale) {
		super(renderManager);
		this.itemRenderer = itemRenderer;
		this.scale = scale;
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return BLOCKS_ATLAS;
	}
}
