/*
 * Defines the client-side renderer and box model for the rabbit sentimonster entity. On the model
 * registry event, ModelRegisterHandler binds the entity type to a MobRenderer that wraps a
 * ModelRabbitSentimonster, with a fixed texture and a 0.9 shadow size. The model builds its part
 * tree once in the constructor. For each drawn frame, the renderer first calls the pose method to
 * set the head, arm and thigh angles from movement and look values, then calls the draw method,
 * which renders the root parts; each root part carries its children with it.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.RabbitSentimonsterEntity;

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
public class RabbitSentimonsterRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Every renderer the factory builds gets its own model instance, so pose angles
            // written on one model are not shared with another renderer.
            RenderingRegistry.registerEntityRenderingHandler(RabbitSentimonsterEntity.entity,
                    renderManager -> new MobRenderer(renderManager,
                            new RabbitSentimonsterRenderer.ModelRabbitSentimonster(), 0.9F) {
                        // Returns the same texture for every entity, whatever its state; the
                        // model's texture offsets are laid out against this image as a 64 by 32
                        // sheet.
                        public ResourceLocation func_110775_a(
                                Entity entity) {
                            return new ResourceLocation("miraculous:textures/rabbit_sentimonster.png");
                        }
                    });
        }

    }

    /**
     * Holds the part tree, with pivots and boxes in model units and angles in radians; only the
     * root parts are drawn directly.
     */
    public static class ModelRabbitSentimonster extends EntityModel<Entity> {

        private final ModelRenderer head;
        private final ModelRenderer nose;
        private final ModelRenderer left_ear;
        private final ModelRenderer right_ear;
        private final ModelRenderer body;
        private final ModelRenderer tail;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_thigh;
        private final ModelRenderer left_foot;
        private final ModelRenderer right_thigh;
        private final ModelRenderer right_foot;

        public ModelRabbitSentimonster() {
            // A box's texture strip spans twice its depth plus width, so the 2 wide, 1 deep ears
            // at u 58 and 52 take u 58 to 64 and 52 to 58, ending exactly at the sheet's right
            // edge.
            field_78090_t = 64;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 9.5F, -3.0F);
            head.func_78784_a(32, 0).func_228303_a_(-2.5F, -3.0F, -4.0F, 5.0F, 4.0F, 5.0F, 0.0F
                    , false);

            nose = new ModelRenderer(this);
            nose.func_78793_a(0.0F, -1.0F, -4.0F);
            // As a child of the head, the nose has a pivot relative to the head pivot, turns with
            // the head's yaw and pitch, and is drawn by the head's render call; the ears below
            // work the same way.
            head.func_78792_a(nose);
            nose.func_78784_a(32, 9).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F
                    , false);

            left_ear = new ModelRenderer(this);
            left_ear.func_78793_a(1.5F, -3.0F, 0.5F);
            head.func_78792_a(left_ear);
            left_ear.func_78784_a(58, 0).func_228303_a_(-1.0F, -5.0F, -0.5F, 2.0F, 5.0F, 1.0F, 0.0F,
                    false);

            right_ear = new ModelRenderer(this);
            right_ear.func_78793_a(-1.5F, -3.2F, 0.5F);
            head.func_78792_a(right_ear);
            right_ear.func_78784_a(52, 0).func_228303_a_(-1.0F, -4.81F, -0.5F, 2.0F, 5.0F, 1.0F, 0.0F
                    , false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 14.0F, 0.0F);
            // The body box is tilted back by about 70 degrees, and its tail child inherits this
            // tilt.
            setRotationAngle(body, -1.2217F, 0.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.5111F, -5.5571F, 6.0F, 5.0F, 10.0F, 0.0F
                    , false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, -2.6199F, 3.311F);
            body.func_78792_a(tail);
            tail.func_78784_a(52, 6).func_228303_a_(-1.5F, -2.9F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F
                    , false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(3.0F, 10.0F, -1.0F);
            // This resting X angle lasts only until the first pose update, because that update
            // assigns the arm's X angle outright.
            setRotationAngle(left_arm, -0.3054F, 0.0F, 0.0F);
            left_arm.func_78784_a(8, 15).func_228303_a_(0.0F, -0.45F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F
                    , false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-3.0F, 10.0F, -1.0F);
            setRotationAngle(right_arm, -0.2618F, 0.0F, 0.0F);
            right_arm.func_78784_a(0, 15).func_228303_a_(-2.0F, -0.45F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F
                    , false);

            left_thigh = new ModelRenderer(this);
            left_thigh.func_78793_a(3.0F, 18.0F, 1.5F);
            setRotationAngle(left_thigh, -1.4835F, 0.0F, 0.0F);
            // The 0.01 grow value inflates the box slightly on every side without changing its
            // texture mapping.
            left_thigh.func_78784_a(16, 15).func_228303_a_(-1.0F, -2.2539F, -2.2141F, 2.0F, 4.0F, 5.0F, 0.01F
                    , false);

            left_foot = new ModelRenderer(this);
            left_foot.func_78793_a(0.0F, -1.8737F, 2.4611F);
            // The foot's 2.1817 angle is relative to the thigh, so the foot follows the thigh
            // whenever the pose update swings the thigh.
            left_thigh.func_78792_a(left_foot);
            setRotationAngle(left_foot, 2.1817F, 0.0F, 0.0F);
            left_foot.func_78784_a(26, 24).func_228303_a_(-1.0F, -0.557F, -6.8596F, 2.0F, 1.0F, 7.0F, 0.0F
                    , false);

            right_thigh = new ModelRenderer(this);
            right_thigh.func_78793_a(-3.0F, 18.0F, 1.5F);
            setRotationAngle(right_thigh, -1.4835F, 0.0F, 0.0F);
            right_thigh.func_78784_a(16, 15).func_228303_a_(-1.0F, -2.2539F, -2.2141F, 2.0F, 4.0F, 5.0F, 0.01F
                    , false);

            right_foot = new ModelRenderer(this);
            right_foot.func_78793_a(0.0F, -1.8737F, 2.4611F);
            right_thigh.func_78792_a(right_foot);
            setRotationAngle(right_foot, 2.1817F, 0.0F, 0.0F);
            right_foot.func_78784_a(26, 24).func_228303_a_(-1.0F, -0.557F, -6.8596F, 2.0F, 1.0F, 7.0F, 0.0F
                    , false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six root parts are drawn here; the nose, ears, tail and feet come through
            // their parents, so a new top-level part needs its own call. The colour and alpha
            // arguments are not passed on.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_thigh.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_thigh.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angles, so passing 0 for an axis clears any earlier rotation on
         * that axis.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 57.295776, the number of degrees in a radian, converts the look angles;
            // for example, a yaw of 45 becomes about 0.785.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // Adding pi puts the right arm in opposite phase to the left. With limbSwing 0 and
            // limbSwingAmount 1, the right arm gets -1 and the left gets 1; at amount 0 both hang
            // at 0.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The thighs keep the constructor's -1.4835 base and swing in opposite directions
            // around it. With limbSwing 0 and amount 0.5, the left thigh becomes -1.9835 and the
            // right becomes -0.9835; at amount 0 both return to the base angle.
            this.left_thigh.field_78795_f = -1.4835F + MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
            this.right_thigh.field_78795_f = -1.4835F + MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
        }
    }
}
