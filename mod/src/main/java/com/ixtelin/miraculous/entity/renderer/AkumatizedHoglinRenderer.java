/*
 * Builds, on the client only, a model for the akumatized hoglin and registers a renderer that
 * draws it. ModelAkumaHoglin's constructor builds a tree of ModelRenderer parts: six roots (head,
 * body, two legs, two arms), with crowns, leg segments and forearm pieces handed to a root's
 * func_78792_a. func_225597_a_ overwrites a few root angles from its walk and look inputs.
 * func_225598_a_ passes only the six roots to func_228308_a_. Once an instance of
 * ModelRegisterHandler is subscribed, it registers a factory that wraps a new model in a
 * MobRenderer with a fixed texture location.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedHoglinEntity;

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
public class AkumatizedHoglinRenderer {
    /**
     * Keeps one final field per part, eighteen in all, so func_225597_a_ can reach them after
     * construction; being final, every one must be assigned in the constructor.
     */
    public static class ModelAkumaHoglin extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer crown_left;
        private final ModelRenderer crown_left_point;
        private final ModelRenderer crown_right;
        private final ModelRenderer crown_right_point;
        private final ModelRenderer body;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_leg_thigh;
        private final ModelRenderer left_leg_knee;
        private final ModelRenderer left_leg_bottom;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_leg_thigh;
        private final ModelRenderer right_leg_knee;
        private final ModelRenderer right_leg_bottom;
        private final ModelRenderer left_arm;
        private final ModelRenderer Left_arm_bottom;
        private final ModelRenderer right_arm;
        private final ModelRenderer right_arm_bottom;

        public ModelAkumaHoglin() {
            // Assigned before the first new ModelRenderer(this), since each of those constructors
            // is handed this model.
            field_78090_t = 128;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -17.0F, -3.5F);
            // The head has four boxes; the two 1x3x1 boxes at x 3 and x -4 sit side by side at z
            // -6, in front of the main box's z = -5 face.
            head.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 9.0F, 0.0F, false);
            head.func_78784_a(0, 19).func_228303_a_(-3.0F, -5.0F, -6.0F, 6.0F, 4.0F, 1.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(3.0F, -4.0F, -6.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -6.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            crown_left = new ModelRenderer(this);
            crown_left.func_78793_a(-2.0F, -9.0F, -1.5F);
            // Once handed to head.func_78792_a, crown_left is not among the roots that
            // func_225598_a_ lists, so it is drawn only through head.
            head.func_78792_a(crown_left);
            // 0.4363 radians is about 25 degrees; the point piece below adds -0.7854, about -45
            // degrees.
            setRotationAngle(crown_left, 0.0F, 0.0F, 0.4363F);
            crown_left.func_78784_a(0, 55).func_228303_a_(4.0F, -7.0F, -1.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            crown_left_point = new ModelRenderer(this);
            crown_left_point.func_78793_a(7.0F, 3.0F, 0.0F);
            crown_left.func_78792_a(crown_left_point);
            setRotationAngle(crown_left_point, 0.0F, 0.0F, -0.7854F);
            crown_left_point.func_78784_a(0, 55).func_228303_a_(4.0F, -13.0F, -1.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            crown_right = new ModelRenderer(this);
            crown_right.func_78793_a(1.0F, -8.0F, 1.5F);
            head.func_78792_a(crown_right);
            // Differs from crown_left by a y angle of 2.9234 (about 167.5 degrees) and a z angle
            // of -0.48 instead of 0.4363; the box sizes are the same, but its texture v is 56
            // against 55.
            setRotationAngle(crown_right, 0.0F, 2.9234F, -0.48F);
            crown_right.func_78784_a(0, 56).func_228303_a_(4.0F, -7.0F, -1.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            crown_right_point = new ModelRenderer(this);
            crown_right_point.func_78793_a(7.0F, 3.0F, 0.0F);
            crown_right.func_78792_a(crown_right_point);
            setRotationAngle(crown_right_point, 0.0F, 0.0F, -0.7854F);
            crown_right_point.func_78784_a(0, 56).func_228303_a_(4.0F, -13.0F, -1.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 7.0F, 0.0F);
            body.func_78784_a(48, 5).func_228303_a_(-6.0F, -13.0F, -3.5F, 12.0F, 10.0F, 8.0F, 0.0F, false);
            body.func_78784_a(41, 23).func_228303_a_(-9.0F, -25.0F, -5.5F, 18.0F, 12.0F, 11.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            // left_leg gets no box of its own; only its three attached segments carry geometry.
            left_leg.func_78793_a(-4.5F, 4.0F, -1.0F);


            left_leg_thigh = new ModelRenderer(this);
            left_leg_thigh.func_78793_a(4.5F, 20.0F, 0.0F);
            left_leg.func_78792_a(left_leg_thigh);
            // -0.1745 radians is about -10 degrees; the lower segment below uses -0.3491, about
            // -20 degrees.
            setRotationAngle(left_leg_thigh, -0.1745F, 0.0F, 0.0F);
            left_leg_thigh.func_78784_a(102, 28).func_228303_a_(1.0F, -22.0F, -7.5F, 7.0F, 12.0F, 6.0F, 0.0F, false);

            left_leg_knee = new ModelRenderer(this);
            left_leg_knee.func_78793_a(4.5F, 20.0F, 1.0F);
            left_leg.func_78792_a(left_leg_knee);
            left_leg_knee.func_78784_a(100, 33).func_228303_a_(2.0F, -13.0F, -5.5F, 5.0F, 4.0F, 9.0F, 0.0F, false);

            left_leg_bottom = new ModelRenderer(this);
            left_leg_bottom.func_78793_a(0.0F, 9.0F, 2.0F);
            left_leg.func_78792_a(left_leg_bottom);
            setRotationAngle(left_leg_bottom, -0.3491F, 0.0F, 0.0F);
            left_leg_bottom.func_78784_a(102, 46).func_228303_a_(6.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(4.5F, 4.0F, 1.0F);


            right_leg_thigh = new ModelRenderer(this);
            // Summing the root and child pivots mirrors the shared thigh box: left -4.5 + 4.5 = 0
            // puts x at 1..8, right 4.5 - 13.5 = -9 puts it at -8..-1.
            right_leg_thigh.func_78793_a(-13.5F, 20.0F, -2.0F);
            right_leg.func_78792_a(right_leg_thigh);
            setRotationAngle(right_leg_thigh, -0.1745F, 0.0F, 0.0F);
            right_leg_thigh.func_78784_a(102, 28).func_228303_a_(1.0F, -22.0F, -7.5F, 7.0F, 12.0F, 6.0F, 0.0F, false);

            right_leg_knee = new ModelRenderer(this);
            right_leg_knee.func_78793_a(-13.5F, 20.0F, -1.0F);
            right_leg.func_78792_a(right_leg_knee);
            right_leg_knee.func_78784_a(100, 33).func_228303_a_(2.0F, -13.0F, -5.5F, 5.0F, 4.0F, 9.0F, 0.0F, false);

            right_leg_bottom = new ModelRenderer(this);
            // Same check for the lower segment: left -4.5 + 0 gives x 2..7, right 4.5 - 18 = -13.5
            // gives x -7..-2, mirrored across x = 0.
            right_leg_bottom.func_78793_a(-18.0F, 9.0F, 0.0F);
            right_leg.func_78792_a(right_leg_bottom);
            setRotationAngle(right_leg_bottom, -0.3491F, 0.0F, 0.0F);
            right_leg_bottom.func_78784_a(102, 46).func_228303_a_(6.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            // Arm pivots at x ±9 match the edges of the body's wider box, which spans -9..9.
            left_arm.func_78793_a(9.0F, -12.0F, 0.0F);
            left_arm.func_78784_a(0, 24).func_228303_a_(-1.0F, -4.0F, -4.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);

            Left_arm_bottom = new ModelRenderer(this);
            Left_arm_bottom.func_78793_a(-1.0F, -3.0F, 2.0F);
            left_arm.func_78792_a(Left_arm_bottom);
            setRotationAngle(Left_arm_bottom, -0.2182F, 0.0F, 0.0F);
            Left_arm_bottom.func_78784_a(15, 48).func_228303_a_(2.0F, 7.0F, -3.0F, 6.0F, 10.0F, 6.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-9.0F, -12.0F, 0.0F);
            // The x span -7..1 mirrors left_arm's -1..7 about the two pivots.
            right_arm.func_78784_a(0, 25).func_228303_a_(-7.0F, -4.0F, -4.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);

            right_arm_bottom = new ModelRenderer(this);
            right_arm_bottom.func_78793_a(-8.0F, -3.0F, 2.0F);
            right_arm.func_78792_a(right_arm_bottom);
            setRotationAngle(right_arm_bottom, -0.2182F, 0.0F, 0.0F);
            right_arm_bottom.func_78784_a(15, 48).func_228303_a_(2.0F, 7.0F, -3.0F, 6.0F, 10.0F, 6.0F, 0.0F, false);
        }

        /**
         * red, green, blue and alpha are not passed on to the parts.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h. The constructor
         * uses it for fixed pose angles, and func_225597_a_ writes the same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only head and the four limb roots change here; every child part keeps the angles set in
         * the constructor.
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both legs use the same func_76134_b(limbSwing) value with opposite signs: with
            // limbSwingAmount 0.5 and a value of 0.8, left_leg gets -0.4 and right_leg 0.4; with
            // limbSwingAmount 0 both become 0.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians: netHeadYaw 90 gives 90 / 57.30 ≈
            // 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // left_arm's result goes to field_78796_g, the field setRotationAngle fills from y,
            // while right_arm above gets field_78795_f. Its argument lacks the π shift that
            // right_arm's has.
            this.left_arm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * has to be registered on the event bus for it to run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a new ModelAkumaHoglin and a new MobRenderer; no
            // model instance is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedHoglinEntity.entity, (renderManager -> {
                return new MobRenderer(renderManager, new ModelAkumaHoglin(), 1f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The same location is returned for every entity, with a new
                        // ResourceLocation built on each call.
                        return new ResourceLocation("miraculous:textures/akuma_hoglin.png");
                    }
                };
            }));
        }
    }
}
