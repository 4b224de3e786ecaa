/*
 * Registers, on the client only, how AkumatizedEndermanEntity.entity is drawn. It uses a
 * thin-limbed model on a 64 by 32 texture with a 0.5 shadow size. Beyond a head, headwear, body,
 * two arms and two legs, the model has six more arm pairs fanned out sideways from the shoulders.
 * When ModelRegistryEvent fires, a factory builds a MobRenderer around a new ModelAkumaEnderman.
 * That renderer poses the parts with func_225597_a_ and draws them with func_225598_a_. Rest
 * angles are set once in the constructor, and each pose call then overwrites only the X angles of
 * the parts and the head's Y angle.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedEndermanEntity;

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
public class AkumatizedEndermanRenderer {

    /**
     * registerModels is an instance method, so the event bus needs an instance of this class, not
     * the class itself.
     */
    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedEndermanEntity.entity, (renderManager) -> {
                // Each factory run builds a separate model, so the angles written during posing
                // belong to that one renderer.
                return new MobRenderer(renderManager, new ModelAkumaEnderman(), 0.5f) {

                    // The texture path is the same for every entity, and a new ResourceLocation is
                    // built on every call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("miraculous:textures/akuma_enderman.png");
                    }
                };
            });
        }
    }

    /**
     * Model made of nineteen ModelRenderer parts. The constructor gives each part its pivot, its
     * box and, for the fan arms, a fixed Z angle. Every part except body also gets an X angle from
     * the walk cycle.
     */
    public static class ModelAkumaEnderman extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer headwear;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_arm2;
        private final ModelRenderer left_arm2;
        private final ModelRenderer right_arm3;
        private final ModelRenderer left_arm3;
        private final ModelRenderer right_arm4;
        private final ModelRenderer left_arm4;
        private final ModelRenderer right_arm5;
        private final ModelRenderer left_arm5;
        private final ModelRenderer right_arm6;
        private final ModelRenderer left_arm6;
        private final ModelRenderer right_arm7;
        private final ModelRenderer left_arm7;

        public ModelAkumaEnderman() {
            // Texture is 64 wide and 32 tall. The legs and every arm share texture offset (56, 0),
            // so they all show the same texture strip.
            field_78090_t = 64;
            field_78089_u = 32;

            body = new ModelRenderer(this);
            // body, head and headwear share the pivot (0, -15, 0). The head box runs from y -8 to
            // 0, so it sits at -23 to -15, just above the body box at -15 to -3.
            body.func_78793_a(0.0F, -15.0F, 0.0F);
            body.func_78784_a(32, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -15.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

            // headwear follows the head's angles but is a separate part with two boxes. Its first
            // box has a -0.5 size delta, which draws it slightly smaller than the head. Its second
            // box, at offset (32, 0), has a 0.25 delta, which draws it slightly larger.
            headwear = new ModelRenderer(this);
            headwear.func_78793_a(0.0F, -15.0F, 0.0F);
            headwear.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F, true);
            headwear.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, true);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(5.0F, -13.0F, 0.0F);
            // The box is shifted 11 units from the pivot, so this arm hangs at x -6 to -4 while
            // its pivot is at x 5. left_arm mirrors this, with its pivot at x -5 and its box at x
            // 4 to 6. Only X angles are animated for these arms, so the offset pivot does not move
            // them sideways.
            right_arm.func_78784_a(56, 0).func_228303_a_(-11.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(-5.0F, -13.0F, 0.0F);
            left_arm.func_78784_a(56, 0).func_228303_a_(9.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(2.0F, -6.0F, 0.0F);
            // Legs are 30 units long. They hang from y -6 down to 24, starting above the body's
            // lower edge at -3.
            right_leg.func_78784_a(56, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(-2.0F, -6.0F, 0.0F);
            left_leg.func_78784_a(56, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            // The fan arms, right_arm2 to right_arm7 and left_arm2 to left_arm7, share a shoulder
            // pivot at y -14 and x -5 for the right side or 5 for the left side. Each is a 2 by 30
            // by 2 box that starts 1 unit above its pivot.
            right_arm2 = new ModelRenderer(this);
            right_arm2.func_78793_a(-5.0F, -14.0F, 0.0F);
            // Z angles step by 15 degrees (0.2618 radians): arm2 is at 15, arm3 at 30, arm4 at 45,
            // arm5 at 60, arm6 at 75 and arm7 at 90 degrees. Right arms use positive angles and
            // left arms the same values negated, so the two fans mirror each other.
            setRotationAngle(right_arm2, 0.0F, 0.0F, 0.2618F);
            right_arm2.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm2 = new ModelRenderer(this);
            left_arm2.func_78793_a(5.0F, -14.0F, 0.0F);
            setRotationAngle(left_arm2, 0.0F, 0.0F, -0.2618F);
            left_arm2.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            right_arm3 = new ModelRenderer(this);
            right_arm3.func_78793_a(-5.0F, -14.0F, 0.0F);
            setRotationAngle(right_arm3, 0.0F, 0.0F, 0.5236F);
            right_arm3.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm3 = new ModelRenderer(this);
            left_arm3.func_78793_a(5.0F, -14.0F, 0.0F);
            setRotationAngle(left_arm3, 0.0F, 0.0F, -0.5236F);
            left_arm3.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            right_arm4 = new ModelRenderer(this);
            right_arm4.func_78793_a(-5.0F, -14.0F, 0.0F);
            setRotationAngle(right_arm4, 0.0F, 0.0F, 0.7854F);
            right_arm4.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm4 = new ModelRenderer(this);
            left_arm4.func_78793_a(5.0F, -14.0F, 0.0F);
            setRotationAngle(left_arm4, 0.0F, 0.0F, -0.7854F);
            left_arm4.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            right_arm5 = new ModelRenderer(this);
            right_arm5.func_78793_a(-5.0F, -14.0F, 0.0F);
            setRotationAngle(right_arm5, 0.0F, 0.0F, 1.0472F);
            right_arm5.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm5 = new ModelRenderer(this);
            left_arm5.func_78793_a(5.0F, -14.0F, 0.0F);
            setRotationAngle(left_arm5, 0.0F, 0.0F, -1.0472F);
            left_arm5.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            right_arm6 = new ModelRenderer(this);
            right_arm6.func_78793_a(-5.0F, -14.0F, 0.0F);
            setRotationAngle(right_arm6, 0.0F, 0.0F, 1.309F);
            right_arm6.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm6 = new ModelRenderer(this);
            left_arm6.func_78793_a(5.0F, -14.0F, 0.0F);
            setRotationAngle(left_arm6, 0.0F, 0.0F, -1.309F);
            left_arm6.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            right_arm7 = new ModelRenderer(this);
            right_arm7.func_78793_a(-5.0F, -14.0F, 0.0F);
            // 1.5708 radians is about 90 degrees, so arm7 points straight out sideways from the
            // shoulder.
            setRotationAngle(right_arm7, 0.0F, 0.0F, 1.5708F);
            right_arm7.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);

            left_arm7 = new ModelRenderer(this);
            left_arm7.func_78793_a(5.0F, -14.0F, 0.0F);
            setRotationAngle(left_arm7, 0.0F, 0.0F, -1.5708F);
            left_arm7.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 30.0F, 2.0F, 0.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws all nineteen parts with the same light and overlay. A part added to the
            // constructor is not drawn unless it is also listed here.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            headwear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each call recomputes every X angle from limbSwing and limbSwingAmount, so nothing from
         * the previous call carries over. No value is read back, so the order of the assignments
         * does not matter. The Z angles set in the constructor are never written here, so the fan
         * spread stays fixed while the arms swing.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Adding π negates the cosine. With limbSwing 0 and limbSwingAmount 1, right_arm gets
            // -1 and left_arm gets 1, and with limbSwingAmount 0 every swing is 0.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            this.left_arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // head and headwear get the same yaw and pitch, converted from degrees to radians by
            // dividing by 180/π. For example, a pitch of 45 becomes about 0.7854.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.headwear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.headwear.field_78795_f = headPitch / (180F / (float) Math.PI);

            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Legs use the full phase rather than 0.6662 of it, with opposite signs: at limbSwing
            // 0, left_leg gets -limbSwingAmount and right_leg gets +limbSwingAmount.
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The fan arms alternate phase along each fan. On the right side, arm2, arm4 and arm6
            // swing with left_arm, while arm3, arm5 and arm7 take the π-shifted phase. The left
            // fan is the reverse, so each right fan arm swings opposite its left counterpart.
            this.right_arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            this.left_arm7.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.left_arm6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.right_arm4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            this.left_arm5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_arm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_arm4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;

            this.right_arm6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_arm5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // right_arm7 ends the alternation with the π-shifted phase, matching right_arm3 and
            // right_arm5.
            this.right_arm7.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }
}
