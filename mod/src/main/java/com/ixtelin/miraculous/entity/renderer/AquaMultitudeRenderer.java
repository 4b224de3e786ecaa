/*
 * Registers a client-side renderer that draws AquaMultitudeEntity with a player-shaped model and
 * an armour layer. The texture is chosen per entity: a skin tied to the entity's owner id when it
 * has one, otherwise a fixed default texture.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.ixtelin.miraculous.entity.AquaMultitudeEntity;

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

@OnlyIn(value = Dist.CLIENT)
public class AquaMultitudeRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AquaMultitudeEntity.entity, renderManager -> {
                BipedRenderer customRender = new BipedRenderer(renderManager, new PlayerModel(0.0F, false), 0.5F) {
                    // The casts require every entity rendered here to be a TameableEntity, or a
                    // ClassCastException is thrown; func_184753_b() is read up to three times per
                    // call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Use the owner's skin when the entity has an owner
                        if(((TameableEntity)entity).func_184753_b() != null) {
                            NetworkPlayerInfo networkplayerinfo = Minecraft.func_71410_x().func_147114_u().func_175102_a(((TameableEntity)entity).func_184753_b());
                            // If the connection has no entry for that owner id, the default skin
                            // for the same id is used instead.
                            return networkplayerinfo == null ? DefaultPlayerSkin.func_177334_a(((TameableEntity)entity).func_184753_b()) : networkplayerinfo.func_178837_g();
                        }
                        // With no namespace given, this path falls in the default minecraft
                        // namespace.
                        return new ResourceLocation("textures/entity/steve.png");
                    }
                };
                // The armour layer is added after construction rather than in an initializer,
                // because customRender itself is passed to it; the two BipedModel sizes are 0.5
                // and 1.0.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }
    }
}
