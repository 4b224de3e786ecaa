/*
 * Supplies the client-side drawing for the akumatized spider. registerModels gives the entity type
 * a renderer factory that pairs a MobRenderer with a fresh ModelAkumaSpider, a fixed texture and a
 * GlowingLayer. The model builds its parts once in its constructor. For each frame, func_225597_a_
 * poses the head and legs from the movement and look values, and func_225598_a_ then draws the
 * top-level parts. GlowingLayer draws the same model a second time with an eyes texture, at a
 * fixed packed light value instead of the entity's own.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedSpiderEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Only a holder for nested types: the outer class has no fields or methods of its own.
 */
@OnlyIn(Dist.CLIENT)
public class AkumatizedSpiderRenderer {
    public static class ModelRegisterHandler {
        /**
         * registerModels is an instance method. The handler object itself, not the class, has to
         * be registered on the event bus, or this never runs.
         */
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The factory runs once per render manager, and each renderer it builds gets its own
            // new ModelAkumaSpider instance.
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedSpiderEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new AkumatizedSpiderRenderer.ModelAkumaSpider(), 1f){
                        {
                            // This instance initializer runs after the MobRenderer constructor, so
                            // the layer receives a fully built renderer. Each renderer gets
                            // exactly one layer.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }
                        // Always answers with the same texture path and ignores which entity is
                        // passed, building a new ResourceLocation on every call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("miraculous:textures/akuma_spider.png");
                        }
                    });
        }
    }

    /**
     * All parts are final and built once in the constructor. func_225598_a_ draws only head, body
     * and leg1 to leg8. The tail and the eight bones are never drawn on their own and reach the
     * screen only as children attached to body and to the legs.
     */
    public static class ModelAkumaSpider extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer tail;
        /**
         * Odd-numbered legs sit at x -3 and even-numbered ones mirror them at x +3. Each boneN is
         * attached to legN.
         */
        private final ModelRenderer leg1;
        private final ModelRenderer bone1;
        private final ModelRenderer leg2;
        private final ModelRenderer bone2;
        private final ModelRenderer leg3;
        private final ModelRenderer bone3;
        private final ModelRenderer leg4;
        private final ModelRenderer bone4;
        private final ModelRenderer leg5;
        private final ModelRenderer bone5;
        private final ModelRenderer leg6;
        private final ModelRenderer bone6;
        private final ModelRenderer leg7;
        private final ModelRenderer bone7;
        private final ModelRenderer leg8;
        private final ModelRenderer bone8;

        public ModelAkumaSpider() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 15.0F, -4.0F);
            head.func_78784_a(32, 4).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 15.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -4.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, -1.0F, 5.0F);
            body.func_78792_a(tail);
            // The angles are in radians, the same unit func_225597_a_ produces for these fields,
            // so 0.2618 tilts the tail about 15 degrees about x.
            setRotationAngle(tail, 0.2618F, 0.0F, 0.0F);
            tail.func_78784_a(0, 12).func_228303_a_(-5.0F, -4.1895F, -0.8434F, 10.0F, 8.0F, 12.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-3.0F, 16.0F, 3.0F);
            // 0.5236 is about 30 degrees about z and 0.3054 about 17.5 degrees about y. Only legs
            // 1, 2, 7 and 8 get a y angle here, and func_225597_a_ overwrites every leg's y angle
            // once it runs.
            setRotationAngle(leg1, 0.0F, 0.3054F, 0.5236F);
            leg1.func_78784_a(18, 0).func_228303_a_(-14.4088F, -1.0359F, -1.4368F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone1 = new ModelRenderer(this);
            // Each bone pivot sits one unit past the start of its leg's box in x: leg1's box
            // starts at -14.4088, so bone1's pivot is at -15.4088. The same holds for leg3
            // (-14.9379 and -15.9379).
            bone1.func_78793_a(-15.4088F, -8.0359F, -0.4368F);
            leg1.func_78792_a(bone1);
            // Left-side bones bend by 1.3963 (about 80 degrees) and right-side bones by 1.7453
            // (about 100 degrees). The two add up to 180 degrees, so the pairs come out as mirror
            // images.
            setRotationAngle(bone1, 0.0F, 0.0F, 1.3963F);
            bone1.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(3.0F, 16.0F, 3.0F);
            setRotationAngle(leg2, 0.0F, -0.3054F, -0.5236F);
            // leg2 mirrors leg1 across its pivot. leg1's 16-long box spans -14.4088 to 1.5912, so
            // this box spans -1.5912 to 14.4088, with the y and z angles negated.
            leg2.func_78784_a(18, 0).func_228303_a_(-1.5912F, -1.0359F, -1.4368F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(15.4088F, -8.0359F, -0.4368F);
            leg2.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.0F, 1.7453F);
            bone2.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-3.0F, 16.0F, 1.0F);
            // Legs 3 to 6 tilt only about z. The pairs at z 1 and z -2 differ from each other by
            // one ten-thousandth at most in their box offsets.
            setRotationAngle(leg3, 0.0F, 0.0F, 0.5236F);
            leg3.func_78784_a(18, 0).func_228303_a_(-14.9379F, -1.0359F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-15.9379F, -8.0359F, 0.0F);
            leg3.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, 0.0F, 1.3963F);
            bone3.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(3.0F, 16.0F, 1.0F);
            setRotationAngle(leg4, 0.0F, 0.0F, -0.5236F);
            leg4.func_78784_a(18, 0).func_228303_a_(-1.0621F, -1.0359F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(15.9379F, -8.0359F, 0.0F);
            leg4.func_78792_a(bone4);
            setRotationAngle(bone4, 0.0F, 0.0F, 1.7453F);
            bone4.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(-3.0F, 16.0F, -2.0F);
            setRotationAngle(leg5, 0.0F, 0.0F, 0.5236F);
            leg5.func_78784_a(18, 0).func_228303_a_(-14.9378F, -1.0359F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(-15.9378F, -8.0359F, 0.0F);
            leg5.func_78792_a(bone5);
            setRotationAngle(bone5, 0.0F, 0.0F, 1.3963F);
            bone5.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(3.0F, 16.0F, -2.0F);
            setRotationAngle(leg6, 0.0F, 0.0F, -0.5236F);
            leg6.func_78784_a(18, 0).func_228303_a_(-1.0621F, -1.0359F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(15.9379F, -8.0359F, 0.0F);
            leg6.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, 0.0F, 1.7453F);
            bone6.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg7 = new ModelRenderer(this);
            // The front pair sits one unit lower (y 17) and carries a -1.9019 box y, unlike the
            // -1.0359 used by the other legs.
            leg7.func_78793_a(-3.0F, 17.0F, -3.0F);
            setRotationAngle(leg7, 0.0F, -0.3054F, 0.5236F);
            leg7.func_78784_a(18, 0).func_228303_a_(-14.8856F, -1.9019F, -0.4128F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-15.8856F, -8.9019F, 0.5872F);
            leg7.func_78792_a(bone7);
            setRotationAngle(bone7, 0.0F, 0.0F, 1.3963F);
            bone7.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            leg8 = new ModelRenderer(this);
            leg8.func_78793_a(3.0F, 17.0F, -3.0F);
            setRotationAngle(leg8, 0.0F, 0.3054F, -0.5236F);
            leg8.func_78784_a(18, 0).func_228303_a_(-1.1144F, -1.9019F, -0.4128F, 16.0F, 2.0F, 2.0F, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(15.8856F, -8.9019F, 0.5872F);
            leg8.func_78792_a(bone8);
            setRotationAngle(bone8, 0.0F, 0.0F, 1.7453F);
            bone8.func_78784_a(18, 0).func_228303_a_(7.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angles at once, so any earlier angle on that part is lost. Changing
         * a single axis later means assigning that field directly, as func_225597_a_ does.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians: a netHeadYaw of 90 gives 90 / (180 / pi), which is
            // about 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);

            // Every leg uses the same func_76134_b(limbSwing) term scaled by limbSwingAmount. Legs
            // 1, 4, 5 and 8 take it with a plus sign and legs 2, 3, 6 and 7 with a minus sign, so
            // the two groups always turn by equal and opposite y angles. With limbSwingAmount 0
            // every leg's y angle is 0 whatever limbSwing is.
            leg1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            leg4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            leg5.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            leg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            leg8.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            leg6.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg7.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    /**
     * Generic over the entity and model types, so it fits whatever renderer passes itself in
     * through the constructor.
     */
    @OnlyIn(value=Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
            extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The buffer and a new ResourceLocation are fetched again on every draw. The eyes
            // texture goes through the func_228652_i_ render type rather than the renderer's
            // normal one.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("miraculous:textures/akuma_spider_eyes.png")));
            // The fixed 0xF00000 replaces packedLightIn, so the entity's real light value never
            // reaches this pass. The overlay is always OverlayTexture.field_229196_a_.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xF00000, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        }
    }
}
