/*
 * Client-side rendering setup for the LonggSad entity, built from hand-placed boxes. The nested
 * handler runs on ModelRegistryEvent and registers a factory that wraps a new ModelLongg in an
 * anonymous MobRenderer with one fixed texture. ModelLongg builds its whole part tree once in the
 * constructor, using setRotationAngle to fix each part's resting angles. func_225597_a_ then
 * overwrites only the head's two angle fields and the x-angle field of the four limbs.
 * func_225598_a_ draws the six root parts, so it shows whatever angles the last func_225597_a_
 * call left on those fields.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.LonggSadEntity;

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

/**
 * The outer class has no fields or methods of its own; it only groups the registration handler and
 * the model.
 */
@OnlyIn(Dist.CLIENT)
public class LonggSadRenderer {
    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a fresh MobRenderer and a fresh ModelLongg on every call, so
            // renderers it produces never share a model; 0.5F is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(
                    LonggSadEntity.entity, (renderManager) -> new MobRenderer(renderManager,
                            new LonggSadRenderer.ModelLongg(), 0.5F
                        ) {
                            // Ignores the entity argument and returns the same
                            // miraculous:textures/longg_sad.png location for every LonggSad,
                            // building a new ResourceLocation on each call.
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation( "miraculous:textures/longg_sad.png");

                            }
                        });
        }
    }

    /**
     * Holds 23 parts: six roots (head, body, both arms, both legs) that are drawn directly, and 17
     * that are each passed to one other part's func_78792_a in the constructor.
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
         * Each child is created, handed to its parent's func_78792_a and given its angles before
         * its boxes are added; angles set here persist unless func_225597_a_ overwrites the same
         * field.
         */
        public ModelLongg() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 1.25F, 0.0F);
            this.head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
            // -0.5236 rad is about -30°, tilting this horn on the x axis only.
            this.horn0 = new ModelRenderer(this);
            this.horn0.func_78793_a(0.0F, -3.9636F, 1.6656F);
            this.head.func_78792_a(this.horn0);
            this.setRotationAngle(this.horn0, -0.5236F, 0.0F, 0.0F);
            this.horn0.func_78784_a(44, 23).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.1F, false);
            this.horn1 = new ModelRenderer(this);
            this.horn1.func_78793_a(0.0F, -4.25F, -2.65F);
            this.head.func_78792_a(this.horn1);
            this.setRotationAngle(this.horn1, 0.6109F, 0.0F, 0.0F);
            this.horn1.func_78784_a(44, 23).func_228303_a_(-0.5F, -1.2136F, -0.6844F, 1.0F, 3.0F, 1.0F, 0.05F, false);
            // horn2 and horn3 mirror each other: pivots at x -2 and +2, y angles +0.6109 and
            // -0.6109, and 1-wide boxes spanning -0.6721..0.3279 and -0.3279..0.6721 about their
            // pivots.
            this.horn2 = new ModelRenderer(this);
            this.horn2.func_78793_a(-2.0F, -4.25F, -2.65F);
            this.head.func_78792_a(this.horn2);
            this.setRotationAngle(this.horn2, 0.6109F, 0.6109F, 0.0F);
            this.horn2.func_78784_a(44, 23).func_228303_a_(-0.6721F, -0.859F, -0.2987F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.horn3 = new ModelRenderer(this);
            this.horn3.func_78793_a(2.0F, -4.25F, -2.65F);
            this.head.func_78792_a(this.horn3);
            this.setRotationAngle(this.horn3, 0.6109F, -0.6109F, 0.0F);
            this.horn3.func_78784_a(44, 23).func_228303_a_(-0.3279F, -0.859F, -0.2987F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            // horn4 and horn5 are only a near-mirror: z angles ±1.4835 and x angles ∓0.1745, but
            // horn5 adds a 3.1416 (half-turn) y angle and its z pivot is 0.85 rather than 0.35.
            this.horn4 = new ModelRenderer(this);
            this.horn4.func_78793_a(4.0F, -1.25F, 0.35F);
            this.head.func_78792_a(this.horn4);
            this.setRotationAngle(this.horn4, -0.1745F, 0.0F, 1.4835F);
            this.horn4.func_78784_a(44, 23).func_228303_a_(-0.3279F, -0.859F, -0.2987F, 1.0F, 3.0F, 1.0F, 0.1F, false);
            // horn6 and horn7 mirror on every axis that differs: pivots x ±2, y angles ±0.8727, z
            // angles ±0.2618, and 2-wide boxes at -0.246..1.754 and -1.754..0.246.
            this.horn6 = new ModelRenderer(this);
            this.horn6.func_78793_a(2.0F, -4.9636F, 3.1656F);
            this.head.func_78792_a(this.horn6);
            this.setRotationAngle(this.horn6, -0.8727F, 0.8727F, 0.2618F);
            this.horn6.func_78784_a(50, 3).func_228303_a_(-0.246F, -2.6973F, 0.1628F, 2.0F, 5.0F, 2.0F, 0.0F, false);
            this.horn7 = new ModelRenderer(this);
            this.horn7.func_78793_a(-2.0F, -4.9636F, 3.1656F);
            this.head.func_78792_a(this.horn7);
            this.setRotationAngle(this.horn7, -0.8727F, -0.8727F, -0.2618F);
            this.horn7.func_78784_a(50, 3).func_228303_a_(-1.754F, -2.6973F, 0.1628F, 2.0F, 5.0F, 2.0F, 0.0F, false);
            this.horn5 = new ModelRenderer(this);
            this.horn5.func_78793_a(-4.0F, -1.25F, 0.85F);
            this.head.func_78792_a(this.horn5);
            this.setRotationAngle(this.horn5, 0.1745F, 3.1416F, -1.4835F);
            this.horn5.func_78784_a(44, 23).func_228303_a_(-0.3279F, -0.7722F, -0.3063F, 1.0F, 3.0F, 1.0F, 0.1F, false);
            // Body gets no rotation here and func_225597_a_ never changes it; both of its boxes
            // read texture offset (0,0).
            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 24.0F, 0.0F);
            this.body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            this.body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            // Each of tail1 to tail5 and horn8 is passed to tail.func_78792_a, not to the segment
            // before it, so tail1 to tail4's x angles (-0.6109, -1.0472, -2.0944, -2.618, about
            // -35°, -60°, -120°, -150°) are set independently rather than summed.
            this.tail = new ModelRenderer(this);
            this.tail.func_78793_a(0.0F, -19.713F, 2.2329F);
            this.body.func_78792_a(this.tail);
            this.setRotationAngle(this.tail, 0.0F, 0.0F, -0.6109F);
            this.tail.func_78784_a(0, 0).func_228303_a_(0.0F, -0.037F, -0.9829F, 0.0F, 0.0F, 2.0F, 0.3F, false);
            this.tail.func_78784_a(0, 0).func_228303_a_(0.0F, 3.6111F, 4.4486F, 0.0F, 2.0F, 0.0F, 0.225F, false);
            this.tail1 = new ModelRenderer(this);
            this.tail1.func_78793_a(0.0F, 0.613F, 2.3171F);
            this.tail.func_78792_a(this.tail1);
            this.setRotationAngle(this.tail1, -0.6109F, 0.0F, 0.0F);
            this.tail1.func_78784_a(0, 0).func_228303_a_(0.0F, 0.05F, -1.0F, 0.0F, 0.0F, 2.0F, 0.275F, false);
            this.tail2 = new ModelRenderer(this);
            this.tail2.func_78793_a(0.0F, 1.663F, 4.6171F);
            this.tail.func_78792_a(this.tail2);
            this.setRotationAngle(this.tail2, -1.0472F, 0.0F, 0.0F);
            this.tail2.func_78784_a(0, 0).func_228303_a_(0.0F, 1.0481F, -0.7686F, 0.0F, 0.0F, 2.0F, 0.25F, false);
            this.tail3 = new ModelRenderer(this);
            this.tail3.func_78793_a(-0.0254F, 6.8728F, 3.8703F);
            this.tail.func_78792_a(this.tail3);
            this.setRotationAngle(this.tail3, -2.0944F, 0.0F, 0.0F);
            this.tail3.func_78784_a(0, 0).func_228303_a_(0.0254F, 0.0F, -1.1031F, 0.0F, 0.0F, 2.0F, 0.2F, false);
            this.tail4 = new ModelRenderer(this);
            this.tail4.func_78793_a(-0.0093F, 8.5932F, 2.2703F);
            this.tail.func_78792_a(this.tail4);
            this.setRotationAngle(this.tail4, -2.618F, 0.0F, 0.0F);
            this.tail4.func_78784_a(0, 0).func_228303_a_(0.0093F, 0.1198F, -1.1531F, 0.0F, 0.0F, 2.0F, 0.2F, false);
            // tail5 is the only tail piece with no setRotationAngle call, so its angle fields keep
            // their starting values.
            this.tail5 = new ModelRenderer(this);
            this.tail5.func_78793_a(0.0082F, 8.3525F, 0.5171F);
            this.tail.func_78792_a(this.tail5);
            this.tail5.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            this.tail5.func_78784_a(0, 0).func_228303_a_(-0.6395F, 5.0E-4F, -2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            this.tail5.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -0.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            // Despite its name, horn8 belongs to the tail group: it goes to tail.func_78792_a, not
            // head's.
            this.horn8 = new ModelRenderer(this);
            this.horn8.func_78793_a(0.0F, -1.0006F, 1.4327F);
            this.tail.func_78792_a(this.horn8);
            this.setRotationAngle(this.horn8, -0.0873F, 0.0F, 0.0F);
            this.horn8.func_78784_a(46, 24).func_228303_a_(0.0F, 0.0113F, -1.7976F, 0.0F, 1.0F, 0.0F, 0.299F, false);
            this.horn8.func_78784_a(46, 24).func_228303_a_(0.0F, 0.5038F, -0.5872F, 0.0F, 0.0F, 0.0F, 0.27F, false);
            // Neither arm is passed to any func_78792_a, so both stay roots drawn in
            // func_225598_a_. Their z angles of ±0.8727 (about 50°) survive animation, since
            // func_225597_a_ writes only the x field. The 4-wide boxes span -0.3141..3.6859 and
            // -3.6859..0.3141 about the pivots.
            this.left_arm = new ModelRenderer(this);
            this.left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
            this.setRotationAngle(this.left_arm, 0.0F, 0.0F, 0.8727F);
            this.left_arm.func_78784_a(0, 0).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            this.right_arm = new ModelRenderer(this);
            this.right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
            this.setRotationAngle(this.right_arm, 0.0F, 0.0F, -0.8727F);
            this.right_arm.func_78784_a(0, 0).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            // Leg boxes span -0.45..0.55 and -0.55..0.45 about pivots at x ±0.75. The feet go to
            // their leg's func_78792_a and share the same -0.2618 x angle (not mirrored), with
            // boxes at -1.2..-0.2 and 0.2..1.2.
            this.left_leg = new ModelRenderer(this);
            this.left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
            this.left_leg.func_78784_a(0, 0).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            this.left_foot = new ModelRenderer(this);
            this.left_foot.func_78793_a(0.75F, -1.75F, 0.0F);
            this.left_leg.func_78792_a(this.left_foot);
            this.setRotationAngle(this.left_foot, -0.2618F, 0.0F, 0.0F);
            this.left_foot.func_78784_a(0, 0).func_228303_a_(-1.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            this.right_leg = new ModelRenderer(this);
            this.right_leg.func_78793_a(-0.75F, 4.5F, 0.0F);
            this.right_leg.func_78784_a(0, 0).func_228303_a_(-0.55F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            this.right_foot = new ModelRenderer(this);
            this.right_foot.func_78793_a(-0.75F, -1.75F, 0.0F);
            this.right_leg.func_78792_a(this.right_foot);
            this.setRotationAngle(this.right_foot, -0.2618F, 0.0F, 0.0F);
            this.right_foot.func_78784_a(0, 0).func_228303_a_(0.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        }

        /**
         * Only the six roots are passed to func_228308_a_; the other 17 are reached only through
         * the parts they were handed to, so a new part needs either a parent among these or its
         * own call here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the three angle fields. The constructor uses it to set resting
         * angles; func_225597_a_ writes two of the same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * With limbSwingAmount 0 every limb's x angle comes out 0 whatever limbSwing is, since
         * each product ends in limbSwingAmount. Arms scale limbSwing by 0.6662 and legs by 1.0, so
         * for the same limbSwing the legs' argument runs about 1.5 times faster.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // Adding 3.1415927 offsets the right arm's argument by half a turn from the left
            // arm's: at limbSwing 0 the left arm reads func_76134_b(0) and the right arm reads
            // func_76134_b(3.1415927).
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            // The left leg's -1.0 against the right leg's 1.0 gives the two legs equal and
            // opposite angles: a helper result of 0.5 with limbSwingAmount 1 yields -0.5 here and
            // 0.5 for the right leg.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Head angles arrive in degrees; convert to radians
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // For example, a headPitch of 45 becomes 45 / 57.295776 ≈ 0.785.
            this.head.field_78795_f = headPitch / 57.295776F;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
