/*
 * Registers a client-side renderer for LonggEntity.entity, builds a hand-placed multi-part model
 * for it, and adds a second drawing pass that uses a separate glow texture. Registration runs when
 * a ModelRegistryEvent reaches registerModels: the factory it registers builds a MobRenderer
 * around a fresh ModelLongg and attaches a GlowingLayer to that renderer. Each frame,
 * func_225597_a_ turns head yaw, head pitch and limb swing into angles on the head, arm and leg
 * parts. The main model draw and the layer then both call ModelLongg.func_225598_a_, so both
 * passes show the same pose.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.LonggEntity;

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
 * The outer class only groups the nested types and is itself never instantiated here.
 */
@OnlyIn(Dist.CLIENT)
public class LonggRenderer {
    /**
     * registerModels is an instance method, so the handler has to be put on the event bus as an
     * instance for the event to reach it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
            public void registerModels(ModelRegistryEvent event) {
                // The lambda is a factory and not a single renderer: it builds a new renderer and
                // a new ModelLongg each time it is called with a renderManager.
                RenderingRegistry.registerEntityRenderingHandler(LonggEntity.entity, (renderManager) -> {
                    // The 0.5F argument is passed straight to the MobRenderer constructor.
                    return new MobRenderer(renderManager, new ModelLongg(), 0.5F) {
                        {
                            // The instance initializer runs while the anonymous renderer is being
                            // constructed, so the glow layer is attached before the factory
                            // returns the renderer.
                            this.func_177094_a(new LonggRenderer.GlowingLayer<>(this));
                        }
                
                        // A new ResourceLocation for the base texture is built on every call,
                        // whatever entity is passed in.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("miraculous:textures/longg.png");
                        }
                    };
                });
            }
        }
    
    /**
     * A render pass that draws the parent renderer's model a second time, this time with the glow
     * texture.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * packedLightIn is not used; the model is drawn with the fixed value 15728640, so the
         * light passed to the layer has no effect on this pass.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The glow texture is wrapped in a render type of its own, and the vertex builder for
            // that type is taken from bufferIn, so these vertices go into a different buffer from
            // the base pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("miraculous:textures/longg_glow.png")));
            // Colour 1.0F on every channel is passed, but ModelLongg's func_225598_a_ does not
            // forward red, green, blue or alpha, so only the texture, light and overlay reach the
            // parts.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
        
    /**
     * Builds each part once in the constructor. Only head, body, the two arms and the two legs are
     * drawn directly; every other part is handed to one of these through func_78792_a.
     */
    public static class ModelLongg extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer horn0;
        private final ModelRenderer horn1;
        private final ModelRenderer horn2;
        private final ModelRenderer horn3;
        private final ModelRenderer horn4;
        private final ModelRenderer horn6;
        private final ModelRenderer horn7;
        private final ModelRenderer horn5;
        private final ModelRenderer body;
        private final ModelRenderer tail;
        private final ModelRenderer tail1;
        private final ModelRenderer tail2;
        private final ModelRenderer tail3;
        private final ModelRenderer tail4;
        private final ModelRenderer tail5;
        private final ModelRenderer horn8;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_foot;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_foot;
    
        /**
         * Each part follows the same steps: create it from this model, call func_78793_a with
         * three coordinates, hand it to a parent if it has one, set its angles, then add boxes
         * through func_78784_a and func_228303_a_.
         */
        public ModelLongg() {
            // Both values are set before any part is created from this model.
            field_78090_t = 64;
            field_78089_u = 32;
    
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.25F, 0.0F);
            head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
    
            // Horn parts 0 to 7 are handed to head, so they are drawn only through head.
            horn0 = new ModelRenderer(this);
            horn0.func_78793_a(0.0F, -3.9636F, 1.6656F);
            head.func_78792_a(horn0);
            setRotationAngle(horn0, -0.5236F, 0.0F, 0.0F);
            horn0.func_78784_a(44, 23).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.1F, false);
    
            horn1 = new ModelRenderer(this);
            horn1.func_78793_a(0.0F, -4.25F, -2.65F);
            head.func_78792_a(horn1);
            setRotationAngle(horn1, 0.6109F, 0.0F, 0.0F);
            horn1.func_78784_a(44, 23).func_228303_a_(-0.5F, -1.2136F, -0.6844F, 1.0F, 3.0F, 1.0F, 0.05F, false);
    
            // horn2 and horn3 are mirror images: x is -2 or +2, and the y angle is +0.6109 or
            // -0.6109, which matches 35 degrees in the units func_225597_a_ gets by dividing
            // degrees by 57.295776.
            horn2 = new ModelRenderer(this);
            horn2.func_78793_a(-2.0F, -4.25F, -2.65F);
            head.func_78792_a(horn2);
            setRotationAngle(horn2, 0.6109F, 0.6109F, 0.0F);
            horn2.func_78784_a(44, 23).func_228303_a_(-0.6721F, -0.859F, -0.2987F, 1.0F, 2.0F, 1.0F, 0.0F, false);
    
            horn3 = new ModelRenderer(this);
            horn3.func_78793_a(2.0F, -4.25F, -2.65F);
            head.func_78792_a(horn3);
            setRotationAngle(horn3, 0.6109F, -0.6109F, 0.0F);
            horn3.func_78784_a(44, 23).func_228303_a_(-0.3279F, -0.859F, -0.2987F, 1.0F, 2.0F, 1.0F, 0.0F, false);
    
            horn4 = new ModelRenderer(this);
            horn4.func_78793_a(4.0F, -1.25F, 0.35F);
            head.func_78792_a(horn4);
            setRotationAngle(horn4, -0.1745F, 0.0F, 1.4835F);
            horn4.func_78784_a(44, 23).func_228303_a_(-0.3279F, -0.859F, -0.2987F, 1.0F, 3.0F, 1.0F, 0.1F, false);
    
            // horn6 and horn7 mirror each other in the same way, with x ±2 and both the y and z
            // angles negated.
            horn6 = new ModelRenderer(this);
            horn6.func_78793_a(2.0F, -4.9636F, 3.1656F);
            head.func_78792_a(horn6);
            setRotationAngle(horn6, -0.8727F, 0.8727F, 0.2618F);
            horn6.func_78784_a(50, 3).func_228303_a_(-0.246F, -2.6973F, 0.1628F, 2.0F, 5.0F, 2.0F, 0.0F, false);
    
            horn7 = new ModelRenderer(this);
            horn7.func_78793_a(-2.0F, -4.9636F, 3.1656F);
            head.func_78792_a(horn7);
            setRotationAngle(horn7, -0.8727F, -0.8727F, -0.2618F);
            horn7.func_78784_a(50, 3).func_228303_a_(-1.754F, -2.6973F, 0.1628F, 2.0F, 5.0F, 2.0F, 0.0F, false);
    
            // horn5's y angle of 3.1416 is a half turn, and its z angle is horn4's with the sign
            // flipped.
            horn5 = new ModelRenderer(this);
            horn5.func_78793_a(-4.0F, -1.25F, 0.85F);
            head.func_78792_a(horn5);
            setRotationAngle(horn5, 0.1745F, 3.1416F, -1.4835F);
            horn5.func_78784_a(44, 23).func_228303_a_(-0.3279F, -0.7722F, -0.3063F, 1.0F, 3.0F, 1.0F, 0.1F, false);
    
            // body has no parent; its one child is tail, which in turn holds tail1 to tail5 and
            // horn8, so all of these are reached only through body.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
    
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, -19.713F, 2.2329F);
            body.func_78792_a(tail);
            setRotationAngle(tail, 0.0F, 0.0F, -0.6109F);
            tail.func_78784_a(0, 0).func_228303_a_(0.0F, -0.037F, -0.9829F, 0.0F, 0.0F, 2.0F, 0.3F, false);
            tail.func_78784_a(0, 0).func_228303_a_(0.0F, 3.6111F, 4.4486F, 0.0F, 2.0F, 0.0F, 0.225F, false);
    
            tail1 = new ModelRenderer(this);
            tail1.func_78793_a(0.0F, 0.613F, 2.3171F);
            tail.func_78792_a(tail1);
            setRotationAngle(tail1, -0.6109F, 0.0F, 0.0F);
            tail1.func_78784_a(0, 0).func_228303_a_(0.0F, 0.05F, -1.0F, 0.0F, 0.0F, 2.0F, 0.275F, false);
    
            tail2 = new ModelRenderer(this);
            tail2.func_78793_a(0.0F, 1.663F, 4.6171F);
            tail.func_78792_a(tail2);
            setRotationAngle(tail2, -1.0472F, 0.0F, 0.0F);
            tail2.func_78784_a(0, 0).func_228303_a_(0.0F, 1.0481F, -0.7686F, 0.0F, 0.0F, 2.0F, 0.25F, false);
    
            tail3 = new ModelRenderer(this);
            tail3.func_78793_a(-0.0254F, 6.8728F, 3.8703F);
            tail.func_78792_a(tail3);
            setRotationAngle(tail3, -2.0944F, 0.0F, 0.0F);
            tail3.func_78784_a(0, 0).func_228303_a_(0.0254F, 0.0F, -1.1031F, 0.0F, 0.0F, 2.0F, 0.2F, false);
    
            tail4 = new ModelRenderer(this);
            tail4.func_78793_a(-0.0093F, 8.5932F, 2.2703F);
            tail.func_78792_a(tail4);
            setRotationAngle(tail4, -2.618F, 0.0F, 0.0F);
            tail4.func_78784_a(0, 0).func_228303_a_(0.0093F, 0.1198F, -1.1531F, 0.0F, 0.0F, 2.0F, 0.2F, false);
    
            tail5 = new ModelRenderer(this);
            tail5.func_78793_a(0.0082F, 8.3525F, 0.5171F);
            tail.func_78792_a(tail5);
            tail5.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            tail5.func_78784_a(0, 0).func_228303_a_(-0.6395F, 0.0005F, -2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            tail5.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -0.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);
    
            horn8 = new ModelRenderer(this);
            horn8.func_78793_a(0.0F, -1.0006F, 1.4327F);
            tail.func_78792_a(horn8);
            setRotationAngle(horn8, -0.0873F, 0.0F, 0.0F);
            horn8.func_78784_a(46, 24).func_228303_a_(0.0F, 0.0113F, -1.7976F, 0.0F, 1.0F, 0.0F, 0.299F, false);
            horn8.func_78784_a(46, 24).func_228303_a_(0.0F, 0.5038F, -0.5872F, 0.0F, 0.0F, 0.0F, 0.27F, false);
    
            // The arms have no parent. Their z angles of ±0.8727 are set only here, and
            // func_225597_a_ later overwrites only their x angle, so the tilt set here stays.
            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
            setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
            left_arm.func_78784_a(0, 0).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
    
            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
            setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
            right_arm.func_78784_a(0, 0).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
    
            // Each foot is handed to its leg, so the foot follows the x angle that func_225597_a_
            // gives the leg.
            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
            left_leg.func_78784_a(0, 0).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
    
            left_foot = new ModelRenderer(this);
            left_foot.func_78793_a(0.75F, -1.75F, 0.0F);
            left_leg.func_78792_a(left_foot);
            setRotationAngle(left_foot, -0.2618F, 0.0F, 0.0F);
            left_foot.func_78784_a(0, 0).func_228303_a_(-1.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);
    
            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-0.75F, 4.5F, 0.0F);
            right_leg.func_78784_a(0, 0).func_228303_a_(-0.55F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
    
            right_foot = new ModelRenderer(this);
            right_foot.func_78793_a(-0.75F, -1.75F, 0.0F);
            right_leg.func_78792_a(right_foot);
            setRotationAngle(right_foot, -0.2618F, 0.0F, 0.0F);
            right_foot.func_78784_a(0, 0).func_228303_a_(0.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        }
    
        /**
         * Draws the six root parts in a fixed order, and child parts are reached only through
         * these roots. A part that is never handed to a parent and is not listed here will not be
         * drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
    
        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. func_225597_a_
         * writes to those same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    
        /**
         * Called before drawing, so the angles it sets are the ones both the base pass and the
         * glow pass use.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount,
                float ageInTicks, float netHeadYaw, float headPitch) {
            // The right arm uses the left arm's argument plus 3.1415927, a half turn. Every limb
            // angle is scaled by limbSwingAmount, so with limbSwingAmount 0 all four limbs get an
            // x angle of 0.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * limbSwingAmount;
            // The legs share one argument, limbSwing*1.0, and use factors of -1.0 and +1.0. If the
            // function returns a value v, left_leg gets -v*amount and right_leg gets v*amount.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // Dividing by 57.295776 (degrees per radian) turns degrees into radians; for example,
            // netHeadYaw 90 gives about 1.5708.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // left_arm uses the same 0.6662 factor as right_arm but no offset, and the legs use
            // 1.0, so the arms and legs cycle at different rates as limbSwing grows.
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}
