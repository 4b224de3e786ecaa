/*
 * Registers a client-only renderer for AquaMultitudeSlimEntity, built from a BipedRenderer with a
 * PlayerModel and an armor layer, whose texture depends on the entity's func_184753_b() value: a
 * NetworkPlayerInfo texture when one is found, a DefaultPlayerSkin texture when none is found, and
 * alex.png when the value is null.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.ixtelin.miraculous.entity.AquaMultitudeSlimEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AquaMultitudeSlimRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AquaMultitudeSlimEntity.entity,
                ((manager) -> {
                    BipedRenderer customRender = new BipedRenderer(manager, new PlayerModel(0f, true), .5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Every entity passed here is cast to TameableEntity, so the
                            // registered type must be one or this throws ClassCastException. A
                            // non-null func_184753_b() result is looked up with func_175102_a, and
                            // a null NetworkPlayerInfo falls back to
                            // DefaultPlayerSkin.func_177334_a on the same value.
                            if(((TameableEntity) entity).func_184753_b() != null) {
                                NetworkPlayerInfo networkPlayerInfo = Minecraft.func_71410_x().func_147114_u().func_175102_a(((TameableEntity) entity).func_184753_b());
                                return networkPlayerInfo == null ? DefaultPlayerSkin.func_177334_a(((TameableEntity) entity).func_184753_b()) : networkPlayerInfo.func_178837_g();
                            }
                            return new ResourceLocation("textures/entity/alex.png");
                        }
                    };
                    // The armor layer needs customRender as its parent, so it can only be added
                    // after the anonymous renderer exists; its two BipedModel instances take .5f
                    // and 1f.
                    customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(.5f), new BipedModel(1f)));
                    return customRender;
                }));
        }
    }
}
