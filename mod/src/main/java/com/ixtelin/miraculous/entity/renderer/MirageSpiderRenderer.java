/*
 * Client-only registration that makes MirageSpiderEntity draw with the stock SpiderRenderer when
 * ModelRegistryEvent fires, using no custom model or texture of its own.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.ixtelin.miraculous.entity.MirageSpiderEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MirageSpiderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new SpiderRenderer, cast to the raw EntityRenderer type.
            RenderingRegistry.registerEntityRenderingHandler(
                    MirageSpiderEntity.entity, renderManager -> (EntityRenderer) new SpiderRenderer(renderManager)
            );
        }
    }
}
