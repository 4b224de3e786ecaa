/*
 * Client-only registration that makes MirageZombieEntity draw with the stock ZombieRenderer when
 * ModelRegistryEvent fires, using no custom model or texture of its own.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.ixtelin.miraculous.entity.MirageZombieEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MirageZombieRenderer {
    /**
     * registerModels is an instance method, so it runs only if an instance of this handler is
     * registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(
                    MirageZombieEntity.entity, (renderManager) -> {
                        // A new ZombieRenderer is built on every factory call and returned
                        // unchanged.
                        ZombieRenderer customRender = new ZombieRenderer(renderManager);
                        return (EntityRenderer) customRender;
                    }
            );
        }
    }
}
