/*
 * Client-only: on the model registry event, binds IllusionEntity.entity to a MobRenderer factory
 * with shadow size 0.5.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.ixtelin.miraculous.entity.IllusionEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IllusionRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// an illusion looks just like the akumatized vindicator that makes it
			RenderingRegistry.registerEntityRenderingHandler(IllusionEntity.entity, renderManager -> new MobRenderer(renderManager, new AkumatizedPillagerRenderer.ModelAkumaPIllager(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture path as the vindicator renderer, for every entity
					// passed in.
					return new ResourceLocation("miraculous:textures/akuma_vindicator.png");
				}
			});
		}
	}
}
