/*
 * Registers a client renderer for AkumatizedGolemEntity and defines a humanoid model with seven
 * root parts: body, head, two arms, two legs and a slightly inflated head overlay. registerModels
 * binds the entity type to a MobRenderer with this model, a 0.9 shadow radius and one fixed
 * texture. On each frame, func_225597_a_ turns the head and the overlay toward the look direction
 * and swings the limbs from walking motion. func_225598_a_ then draws every part. No part is
 * parented to another, so each one needs its own angles and its own draw call.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedGolemEntity;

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
public class AkumatizedGolemRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedGolemEntity.entity, renderManager -> new MobRenderer(renderManager, new AkumatizedGolemRenderer.ModelAkumaGolem(), 0.9F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("miraculous:textures/akuma_golem.png");
                }
            });
        }
    }

    public static class ModelAkumaGolem extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;
        private final ModelRenderer headwear;
        public ModelAkumaGolem() {
            // Each arm's texture region is depth plus height tall, 6 + 30 = 36 rows. So the region
            // at v 21 ends at row 57, just above the second one at v 58.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -7.0F, 0.0F);
            body.func_78784_a(0, 40).func_228303_a_(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F, 0.0F, true);
            // Its 0.5 inflation grows this 9 by 5 by 6 box by half a unit on every side.
            body.func_78784_a(0, 70).func_228303_a_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.5F, true);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -9.0F, -3.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.5F, 8.0F, 10.0F, 8.0F, 0.0F, true);
            head.func_78784_a(24, 0).func_228303_a_(-1.0F, -3.0F, -6.5F, 2.0F, 4.0F, 2.0F, 0.0F, true);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(10.0F, -7.0F, 0.0F);
            right_arm.func_78784_a(60, 21).func_228303_a_(-1.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F, true);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(-10.0F, -7.0F, 0.0F);
            left_arm.func_78784_a(60, 58).func_228303_a_(-3.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F, true);

            right_leg = new ModelRenderer(this);
            // Each leg's box sits away from its pivot. right_leg pivots at x -5, but its box
            // starts at +6.5, so it spans x 1.5 to 7.5. left_leg spans x -7.5 to -1.5. Swinging
            // about X ignores this offset, but a Y or Z rotation would swing the leg around a
            // point outside it.
            right_leg.func_78793_a(-5.0F, 8.0F, 0.0F);
            right_leg.func_78784_a(37, 0).func_228303_a_(6.5F, 0.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, true);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(5.0F, 8.0F, 0.0F);
            left_leg.func_78784_a(60, 0).func_228303_a_(-12.5F, 0.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, true);

            headwear = new ModelRenderer(this);
            headwear.func_78793_a(0.0F, -9.0F, -3.0F);
            // Same pivot and box as head, inflated by 0.25 so it wraps the head as an outer layer.
            // It has to receive the same angles as head, or the two layers come apart.
            headwear.func_78784_a(82, 0).func_228303_a_(-4.0F, -10.0F, -4.5F, 8.0F, 10.0F, 8.0F, 0.25F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            headwear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets the X, Y and Z angles in radians on one part. This constructor calls it for no
         * part, so every part starts at zero.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing degrees by 180/pi gives radians, so a netHeadYaw of 90 becomes about
            // 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.headwear.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.headwear.field_78795_f = headPitch / (180F / (float)Math.PI);
            // Arms use frequency 0.6662 and legs use 1, so arms and legs cycle at different rates.
            // Each opposite pair is half a cycle apart, because adding pi or multiplying by -1
            // flips the cosine. With limbSwing 0 and limbSwingAmount 0.5, the angles are: right
            // arm -0.5, left arm 0.5, left leg -0.5, right leg 0.5 radians.
            this.right_arm.field_78795_f = MathHelper.func_76134_b((limbSwing * (float)(0.6662)) + (float)Math.PI) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * (float)(0.6662)) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;

        }
    }
}
