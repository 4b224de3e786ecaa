/*
 * Registers a client-side renderer for AkumatizedEndermiteEntity and defines its model: a
 * four-segment body tilted as one unit, plus two flat wings that flap together as the entity
 * walks. When the model registry event fires, registerModels binds the entity type to a
 * MobRenderer built around ModelAkumaEndermite with one fixed texture. On each frame the renderer
 * calls func_225597_a_ to set the wing angles from walking motion, then func_225598_a_ to draw the
 * body root and both wings.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedEndermiteEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AkumatizedEndermiteRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The third MobRenderer argument is the shadow radius, 0.5 here. The anonymous
            // subclass returns one texture for every entity of this type.
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedEndermiteEntity.entity, renderManager -> new MobRenderer(renderManager, new AkumatizedEndermiteRenderer.ModelAkumaEndermite(), 0.5F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("miraculous:textures/akuma_endermite.png");
                }
            });
        }
    }

    public static class ModelAkumaEndermite extends EntityModel<Entity> {
        /**
         * Root part. The four body segments are its children, so its tilt moves all of them and
         * drawing it draws them all. The wings are separate roots and do not inherit that tilt.
         */
        private final ModelRenderer Endermite;
        private final ModelRenderer body4;
        private final ModelRenderer body2;
        private final ModelRenderer body3;
        private final ModelRenderer body1;
        private final ModelRenderer Wing_Left;
        private final ModelRenderer Wing_Right;

        public ModelAkumaEndermite() {
            field_78090_t = 64;
            field_78089_u = 32;

            Endermite = new ModelRenderer(this);
            Endermite.func_78793_a(0.0F, 14.0F, 1.0F);
            // Angles are in radians: -1.5272 is about -87.5 degrees around X, and 3.1416 is about
            // 180 degrees around Y.
            setRotationAngle(Endermite, -1.5272F, 3.1416F, 0.0F);


            // Every segment box starts at y -11, so only the pivots spread the segments apart,
            // from body1 at z -3.8964 to body4 at z 3.6036.
            body4 = new ModelRenderer(this);
            body4.func_78793_a(0.0F, 9.1659F, 3.6036F);
            Endermite.func_78792_a(body4);
            body4.func_78784_a(0, 18).func_228303_a_(-0.5F, -11.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            body2 = new ModelRenderer(this);
            body2.func_78793_a(0.0F, 7.1659F, -0.3964F);
            Endermite.func_78792_a(body2);
            body2.func_78784_a(0, 5).func_228303_a_(-3.0F, -11.0F, -2.5F, 6.0F, 4.0F, 5.0F, 0.0F, false);

            body3 = new ModelRenderer(this);
            body3.func_78793_a(0.0F, 8.1659F, 2.6036F);
            Endermite.func_78792_a(body3);
            body3.func_78784_a(0, 14).func_228303_a_(-1.5F, -11.0F, -0.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);

            body1 = new ModelRenderer(this);
            body1.func_78793_a(0.0F, 8.1659F, -3.8964F);
            Endermite.func_78792_a(body1);
            body1.func_78784_a(0, 0).func_228303_a_(-2.0F, -11.0F, -1.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);

            Wing_Left = new ModelRenderer(this);
            Wing_Left.func_78793_a(0.0F, 14.0F, 1.0F);
            // A zero-depth plane, 11 wide and 18 tall, extending from the pivot toward +X.
            // Wing_Right reuses the same texture region mirrored and extends toward -X, so the two
            // wings meet at their shared pivot.
            Wing_Left.func_78784_a(42, 0).func_228303_a_(0.0F, -9.0F, 0.0F, 11.0F, 18.0F, 0.0F, 0.0F, false);

            Wing_Right = new ModelRenderer(this);
            Wing_Right.func_78793_a(0.0F, 14.0F, 1.0F);
            Wing_Right.func_78784_a(42, 0).func_228303_a_(-11.0F, -9.0F, 0.0F, 11.0F, 18.0F, 0.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The body segments are drawn through Endermite, so only the three roots need calls
            // here.
            Endermite.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Wing_Left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Wing_Right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both wings get the same Y angle, cos(limbSwing * 0.6662 + pi) * limbSwingAmount,
            // which stays within plus or minus limbSwingAmount. For example, limbSwing 0 and
            // amount 1 give cos(pi), which is -1 radian, and an amount of 0 holds both wings at 0.
            this.Wing_Left.field_78796_g = (MathHelper.func_76134_b((limbSwing * (float)(0.6662)) + (float)Math.PI) * limbSwingAmount);
            this.Wing_Right.field_78796_g = (MathHelper.func_76134_b((limbSwing * (float)(0.6662)) + (float)Math.PI) * limbSwingAmount);
        }
    }
}
