/*
 * Registers the client renderer for TrixxEntity and defines the model it draws. When a
 * ModelRegistryEvent arrives, ModelRegisterHandler gives RenderingRegistry a factory that builds a
 * MobRenderer around a new ModelTrixx with the trixx texture and attaches a GlowingLayer. Each
 * frame the renderer poses the model with func_225597_a_ and draws it with func_225598_a_. The
 * glow layer then draws that same posed model a second time with another texture, so both passes
 * share the part angles set for that frame.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.TrixxEntity;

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

@OnlyIn(Dist.CLIENT)
public class TrixxRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory. Each call receives a renderManager and builds a new
            // anonymous MobRenderer that owns its own ModelTrixx and has a shadow size of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(
                    TrixxEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelTrixx(), 0.5f) {{
                        // This instance initializer runs inside each new renderer, so every
                        // renderer gets exactly one GlowingLayer bound to itself. That binding is
                        // how the layer reaches the same model object the renderer draws.
                        this.func_177094_a(new GlowingLayer<>(this));
                    }
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The entity argument is ignored, so every Trixx entity resolves to
                            // the same texture.
                            return (new ResourceLocation("miraculous:textures/trixx.png"));
                        }
                    });
        }
    }

    // Draws the glow texture at full brightness on top of the base model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The glow texture gets its own RenderType buffer, so it is drawn separately from the
            // base texture's pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("miraculous:textures/trixx_glow.png")));
            // The model comes from the parent renderer and was already posed by func_225597_a_ for
            // this frame, so the glow lines up with the base. The incoming packedLightIn is not
            // used; the fixed 15728640 is passed instead.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
        }
    }

    /**
     * The parts form a tree: the ears hang from head, the tail from body and each foot from its
     * leg. Only the six root parts are drawn directly, and each child follows its parent's pivot
     * and rotation.
     */
    public static class ModelTrixx extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer left_ear;
        private final ModelRenderer right_ear;
        private final ModelRenderer body;
        private final ModelRenderer tail;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_foot;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_foot;

        public ModelTrixx() {
            // Texture size is 64 by 32, and the integer pairs passed to func_78784_a below, such
            // as the arms' 54,30, are offsets into that space.
            field_78090_t = 64;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.25F, 0.0F);
            head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);

            left_ear = new ModelRenderer(this);
            left_ear.func_78793_a(1.5F, -6.0F, 1.0F);
            head.func_78792_a(left_ear);
            // The ears get opposite Y rotations of 0.3491 and -0.3491 rad (about 20 degrees) and
            // mirror-image boxes. The left box spans x -0.7435 to 1.2565, and the right spans
            // -1.2565 to 0.7435.
            setRotationAngle(left_ear, 0.0F, 0.3491F, 0.0F);
            left_ear.func_78784_a(0, 14).func_228303_a_(-0.7435F, -2.0F, -1.2048F, 2.0F, 4.0F, 1.0F, 0.0F, false);
            left_ear.func_78784_a(0, 27).func_228303_a_(-0.1964F, -7.0F, -0.8375F, 1.0F, 5.0F, 0.0F, 0.0F, false);

            right_ear = new ModelRenderer(this);
            right_ear.func_78793_a(-1.5F, -6.0F, 1.0F);
            head.func_78792_a(right_ear);
            setRotationAngle(right_ear, 0.0F, -0.3491F, 0.0F);
            right_ear.func_78784_a(0, 14).func_228303_a_(-1.2565F, -2.0F, -1.2048F, 2.0F, 4.0F, 1.0F, 0.0F, false);
            right_ear.func_78784_a(0, 27).func_228303_a_(-0.8189F, -7.0F, -0.8493F, 1.0F, 5.0F, 0.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // The body's pivot sits at y 24, so its boxes use large negative offsets. The main
            // block's top lands at 24 - 22.5 = 1.5, just below the head pivot at 1.25.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(54, 12).func_228303_a_(-1.0F, -20.75F, 1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);
            body.func_78784_a(14, 20).func_228303_a_(-0.5F, -20.25F, 0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, -20.5F, 6.0F);
            body.func_78792_a(tail);
            // The tail is tilted 0.6109 rad (about 35 degrees) only here. func_225597_a_ never
            // touches the tail, ears or feet, so they keep these constructor angles.
            setRotationAngle(tail, 0.6109F, 0.0F, 0.0F);
            tail.func_78784_a(44, 0).func_228303_a_(-1.5F, -2.401F, -2.2587F, 3.0F, 3.0F, 7.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
            // The arms' Z tilts of 0.8727 and -0.8727 rad (about 50 degrees) survive animation
            // because func_225597_a_ overwrites only their X rotation.
            setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
            left_arm.func_78784_a(54, 30).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
            setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
            // The right arm's box spans x -3.6859 to 0.3141, mirroring the left arm's -0.3141 to
            // 3.6859. It also passes true as the last argument where the left arm passes false.
            right_arm.func_78784_a(54, 30).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, true);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
            left_leg.func_78784_a(3, 17).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            left_foot = new ModelRenderer(this);
            left_foot.func_78793_a(0.75F, -1.75F, 0.0F);
            left_leg.func_78792_a(left_foot);
            setRotationAngle(left_foot, -0.2618F, 0.0F, 0.0F);
            left_foot.func_78784_a(49, 28).func_228303_a_(-1.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-0.75F, 4.5F, 0.0F);
            right_leg.func_78784_a(4, 18).func_228303_a_(-0.55F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            right_foot = new ModelRenderer(this);
            right_foot.func_78793_a(-0.75F, -1.75F, 0.0F);
            right_leg.func_78792_a(right_foot);
            setRotationAngle(right_foot, -0.2618F, 0.0F, 0.0F);
            right_foot.func_78784_a(49, 28).func_228303_a_(0.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are listed, because ears, tail and feet are drawn through their
            // parents. The red, green, blue and alpha arguments are not passed on, so a caller's
            // tint, including the glow layer's 1 values, has no effect here.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * This writes the three rotation fields directly. Within this class it is called only from
         * the constructor, so it sets starting angles that func_225597_a_ may overwrite each
         * frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 57.295776 (180 over pi) turns degrees into radians; for example, a yaw
            // of 90 gives about 1.5708.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // Both arms use the rate 0.6662, but the right arm adds pi, so the arms swing in
            // opposite directions. At limbSwing 0 and amount 1, the left arm gets cos 0 = 1 and
            // the right gets cos pi = -1. An amount of 0 leaves all four limbs at X 0.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // The legs use rate 1.0 with opposite signs, so at limbSwing 0 and amount 1 the left
            // leg is -1 and the right is 1. Because this rate differs from the arms' rate, the arm
            // and leg swings drift in and out of step.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
