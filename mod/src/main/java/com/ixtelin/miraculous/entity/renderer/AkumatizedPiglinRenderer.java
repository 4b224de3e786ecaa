/*
 * Builds, on the client only, a humanoid model for the akumatized piglin and registers its
 * renderer, using the same structure as the hoglin renderer in this package. The constructor
 * builds six roots: a head carrying two ears, a body, two arms that each carry a pad, and two
 * legs. func_225597_a_ sets head and limb angles from its look and walk inputs, and func_225598_a_
 * passes the six roots to func_228308_a_. ModelRegisterHandler registers a factory that pairs a
 * new model with a MobRenderer that returns a fixed texture location.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedPiglinEntity;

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
public class AkumatizedPiglinRenderer {

    /**
     * Ten final parts, all assigned in the constructor; the ears and pads are reached only through
     * their parent parts.
     */
    public static class ModelAkumaPiglin extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer left_ear;
        private final ModelRenderer right_ear;
        private final ModelRenderer body;
        private final ModelRenderer left_arm;
        private final ModelRenderer left_arm_pad;
        private final ModelRenderer right_arm;
        private final ModelRenderer right_arm_pad;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_leg;

        public ModelAkumaPiglin() {
            // Set before any ModelRenderer(this) is created, since each part is handed this model.
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78784_a(1, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            head.func_78784_a(31, 1).func_228303_a_(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
            head.func_78784_a(2, 4).func_228303_a_(2.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(2, 0).func_228303_a_(-3.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            left_ear = new ModelRenderer(this);
            // Pivot plus box offset puts the ears beside the head's -4..4 span: left -5.25 + 9.25
            // = 4 gives x 4..5, right 5.5 - 10.5 = -5 gives x -5..-4.
            left_ear.func_78793_a(-5.25F, -6.0F, 0.0F);
            head.func_78792_a(left_ear);
            left_ear.func_78784_a(51, 6).func_228303_a_(9.25F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);

            right_ear = new ModelRenderer(this);
            right_ear.func_78793_a(5.5F, -6.0F, 0.0F);
            head.func_78792_a(right_ear);
            right_ear.func_78784_a(39, 6).func_228303_a_(-10.5F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(16, 22).func_228303_a_(-4.0F, 6.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.0F, false);
            body.func_78784_a(13, 15).func_228303_a_(-5.0F, 0.0F, -3.0F, 10.0F, 7.0F, 5.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
            // This x angle (about -7.5 degrees) and right_arm's -0.0873 (about -5 degrees) hold
            // only until func_225597_a_ overwrites field_78795_f on both arms.
            setRotationAngle(left_arm, -0.1309F, 0.0F, 0.0F);
            left_arm.func_78784_a(32, 52).func_228303_a_(0.0F, 2.9914F, -1.8695F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            left_arm_pad = new ModelRenderer(this);
            // Along x, ignoring angles, the pad spans -10 + 9 = -1 to 4 from left_arm's pivot at
            // 5, so 4..9; right_arm_pad gives 10 - 14 = -4 to 1 from -5, so -9..-4.
            left_arm_pad.func_78793_a(-10.0F, 0.9914F, 0.1305F);
            left_arm.func_78792_a(left_arm_pad);
            // The two pads tilt by unequal z angles, -0.1309 here against 0.2182 on the right.
            setRotationAngle(left_arm_pad, 0.0F, 0.0F, -0.1309F);
            left_arm_pad.func_78784_a(32, 48).func_228303_a_(9.0F, -2.0F, -2.0F, 5.0F, 6.0F, 4.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-5.0F, 2.0F, -2.0F);
            setRotationAngle(right_arm, -0.0873F, 0.0F, 0.0F);
            right_arm.func_78784_a(32, 52).func_228303_a_(-4.0F, 2.9124F, 0.0054F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            right_arm_pad = new ModelRenderer(this);
            right_arm_pad.func_78793_a(10.0F, 1.9124F, 2.0054F);
            right_arm.func_78792_a(right_arm_pad);
            setRotationAngle(right_arm_pad, 0.0F, 0.0F, 0.2182F);
            // This pad takes texture offset (40, 16), while the left pad takes (32, 48).
            right_arm_pad.func_78784_a(40, 16).func_228303_a_(-14.0F, -2.0F, -2.0F, 5.0F, 6.0F, 4.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            // Pivot and box offset mirror the legs: left -2 + 3 gives x 1..5, right 2 - 7 gives x
            // -5..-1.
            left_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
            left_leg.func_78784_a(16, 48).func_228303_a_(3.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(2.0F, 12.0F, 0.0F);
            right_leg.func_78784_a(0, 16).func_228303_a_(-7.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        }

        /**
         * Only the six roots are passed; the colour arguments are not forwarded.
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

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * With limbSwingAmount 0, both arms and both legs are set to 0 whatever limbSwing is. The
         * ears and pads keep their constructor angles.
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The argument here is offset by π from left_arm's, and both use the same 0.6662 rate.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    /**
     * Like the hoglin handler, this must be registered as an instance because registerModels is
     * not static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Every factory call creates a separate ModelAkumaPiglin along with its MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedPiglinEntity.entity, (renderManager -> {
                return new MobRenderer(renderManager, new ModelAkumaPiglin(), 1f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The texture does not depend on the entity passed in; a new
                        // ResourceLocation is created on each call.
                        return new ResourceLocation("miraculous:textures/akuma_piglin.png");
                    }
                };
            }));
        }
    }
}
