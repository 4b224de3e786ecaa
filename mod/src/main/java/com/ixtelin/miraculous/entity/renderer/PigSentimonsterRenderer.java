/*
 * Binds PigSentimonsterEntity to a client-side MobRenderer on the model registry event, using
 * ModelPigSentimonster and one fixed texture. The model builds a body, a head and four legs once
 * in its constructor. On each call, func_225597_a_ sets the head angles and swings the legs in two
 * diagonal pairs. func_225598_a_ then hands the matrix stack, buffer, light and overlay to all six
 * parts.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.PigSentimonsterEntity;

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
public class PigSentimonsterRenderer {
    /**
     * The listener method is not static, so an instance of this class has to be registered on the
     * event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // 0.8f is the shadow size passed to MobRenderer, which is larger than the 0.5f used by
            // the Nooroo renderers.
            RenderingRegistry.registerEntityRenderingHandler(PigSentimonsterEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelPigSentimonster(), 0.8f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("miraculous:textures/pigsentimonster.png");
                }
            });
        }
    }

    public static class ModelPigSentimonster extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;

        public ModelPigSentimonster() {
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 11.0F, 2.0F);
            // The body is rotated 1.5708 radians (90 degrees) about x, so its 32-long y extent
            // lies along the z axis.
            this.setRotationAngle(this.body, 1.5708F, 0.0F, 0.0F);
            this.body.func_78784_a(0, 50).func_228303_a_(-10.0F, -19.0F, -1.0F, 20.0F, 32.0F, 16.0F, 0.0F, true);

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 2.0F, -13.0F);
            this.head.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -16.0F, 16.0F, 16.0F, 16.0F, 0.0F, true);
            this.head.func_78784_a(63, 0).func_228303_a_(-4.0F, -2.0F, -18.0F, 8.0F, 6.0F, 2.0F, 0.0F, true);

            this.leg1 = new ModelRenderer(this);
            // Legs 1 and 3 sit at x 6 and legs 2 and 4 at x -6. Legs 1 and 2 are at z 13 and legs
            // 3 and 4 at z -11. Each leg is an 8 by 12 by 8 box starting at its pivot height of
            // 12.
            this.leg1.func_78793_a(6.0F, 12.0F, 13.0F);
            this.leg1.func_78784_a(96, 41).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 12.0F, 8.0F, 0.0F, true);

            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(-6.0F, 12.0F, 13.0F);
            this.leg2.func_78784_a(96, 59).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 12.0F, 8.0F, 0.0F, true);

            this.leg3 = new ModelRenderer(this);
            this.leg3.func_78793_a(6.0F, 12.0F, -11.0F);
            this.leg3.func_78784_a(89, 108).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 12.0F, 8.0F, 0.0F, true);

            this.leg4 = new ModelRenderer(this);
            this.leg4.func_78793_a(-6.0F, 12.0F, -11.0F);
            this.leg4.func_78784_a(79, 79).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 12.0F, 8.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // No part is nested in another, so all six are drawn here. The colour and alpha
            // arguments are not passed on.
            this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians: a netHeadYaw of 45 becomes about 0.785.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // Leg 1 (x 6, z 13) and leg 4 (x -6, z -11) get the same angle, and legs 2 and 3 get
            // its negative, so diagonally opposite legs move together. When limbSwingAmount is 0,
            // all four legs stay at 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
