/*
 * Sets up how AkumatizedPillagerEntity is drawn on the client by pairing a MobRenderer with the
 * box model below and a fixed texture. ModelRegisterHandler registers a renderer factory when a
 * ModelRegistryEvent arrives, and each factory call creates a new ModelAkumaPIllager. The model
 * builds all of its parts once in its constructor. func_225597_a_ then rewrites the rotation
 * fields of the head, nose and limbs from its arguments, and func_225598_a_ draws the top-level
 * parts.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedPillagerEntity;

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
public class AkumatizedPillagerRenderer {
    /**
     * registerModels is an instance method, so a ModelRegisterHandler object, not the class
     * itself, has to be registered on the event bus for it to fire.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs once for each renderManager it is given, and each call builds its
            // own MobRenderer and model.
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedPillagerEntity.entity, (renderManager) ->{
                return new MobRenderer(renderManager, new ModelAkumaPIllager(), 0.5f) {
                    //Entity Texture
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is built on every call, and the path is resolved
                        // under the miraculous namespace.
                        return new ResourceLocation("miraculous:textures/akuma_pillager.png");
                    }
                };
            });
        }
    }
    public static class ModelAkumaPIllager extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer left_horn_whole;
        private final ModelRenderer left_horn;
        private final ModelRenderer left_horn3;
        private final ModelRenderer right_horn_whole2;
        private final ModelRenderer right_horn2;
        private final ModelRenderer right_horn4;
        private final ModelRenderer nose;
        private final ModelRenderer body;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_arm;

        public ModelAkumaPIllager() {
            field_78090_t = 128;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            // Both head boxes have the same size and offset. The second starts at 32,0 instead of
            // 0,0 and passes 0.25 as the extra size argument.
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);
            head.func_78784_a(32, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.25F, true);

            left_horn_whole = new ModelRenderer(this);
            left_horn_whole.func_78793_a(2.1167F, 12.2667F, 0.0F);
            // The horn groups are only linked under head through func_78792_a, and func_225598_a_
            // never passes them to func_228308_a_ directly.
            head.func_78792_a(left_horn_whole);
            left_horn_whole.func_78784_a(24, 0).func_228303_a_(3.2333F, -25.4667F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, true);

            left_horn = new ModelRenderer(this);
            left_horn.func_78793_a(2.8833F, -21.0167F, 0.0F);
            left_horn_whole.func_78792_a(left_horn);
            // 0.9599 rad is about 55 degrees about z (0.9599 × 57.2958 ≈ 55.0), and left_horn3
            // below uses 2.5307 rad, about 145 degrees.
            setRotationAngle(left_horn, 0.0F, 0.0F, 0.9599F);
            left_horn.func_78784_a(24, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, true);

            left_horn3 = new ModelRenderer(this);
            left_horn3.func_78793_a(3.1333F, -26.7667F, 0.0F);
            left_horn_whole.func_78792_a(left_horn3);
            setRotationAngle(left_horn3, 0.0F, 0.0F, 2.5307F);
            left_horn3.func_78784_a(24, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, false);

            right_horn_whole2 = new ModelRenderer(this);
            right_horn_whole2.func_78793_a(-1.8833F, 12.2667F, 0.0F);
            head.func_78792_a(right_horn_whole2);
            // 3.1416 rad is a half turn about y. This group reuses the left group's box and child
            // offsets but ends up on the opposite side, and its pivot x of -1.8833 against 2.1167
            // keeps the two groups apart.
            setRotationAngle(right_horn_whole2, 0.0F, 3.1416F, 0.0F);
            right_horn_whole2.func_78784_a(24, 0).func_228303_a_(3.2333F, -25.4667F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, true);

            right_horn2 = new ModelRenderer(this);
            right_horn2.func_78793_a(2.8833F, -21.0167F, 0.0F);
            right_horn_whole2.func_78792_a(right_horn2);
            setRotationAngle(right_horn2, 0.0F, 0.0F, 0.9599F);
            right_horn2.func_78784_a(24, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, true);

            right_horn4 = new ModelRenderer(this);
            right_horn4.func_78793_a(3.1333F, -26.7667F, 0.0F);
            right_horn_whole2.func_78792_a(right_horn4);
            setRotationAngle(right_horn4, 0.0F, 0.0F, 2.5307F);
            right_horn4.func_78784_a(24, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, true);

            nose = new ModelRenderer(this);
            // nose is a top-level part, not linked under head, so it gets its own draw call. The
            // animation copies the head's yaw and pitch onto it to keep the two aligned.
            nose.func_78793_a(0.0F, -2.0F, 0.0F);
            nose.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(16, 20).func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, true);
            body.func_78784_a(0, 38).func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, 0.5F, true);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(2.0F, 12.0F, 0.0F);
            right_leg.func_78784_a(0, 22).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
            left_leg.func_78784_a(0, 22).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
            right_arm.func_78784_a(40, 46).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
            // This tilt of about -35 degrees lasts only until func_225597_a_ runs, because that
            // method overwrites left_arm's x rotation from limbSwing.
            setRotationAngle(left_arm, -0.6109F, 0.0F, 0.0F);
            left_arm.func_78784_a(40, 46).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            // The extra left_arm boxes all sit at y 8.5859 from the arm's pivot, so they move with
            // the arm. The first box is a bar 30 units long along z.
            left_arm.func_78784_a(66, 0).func_228303_a_(-1.0F, 8.5859F, -12.7164F, 1.0F, 1.0F, 30.0F, 0.0F, false);
            left_arm.func_78784_a(77, 15).func_228303_a_(-3.0F, 8.5859F, -12.7164F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            left_arm.func_78784_a(77, 15).func_228303_a_(-2.0F, 8.5859F, -11.7164F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            left_arm.func_78784_a(77, 15).func_228303_a_(-3.0F, 8.5859F, -16.7164F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            left_arm.func_78784_a(77, 15).func_228303_a_(1.0F, 8.5859F, -16.7164F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            left_arm.func_78784_a(77, 15).func_228303_a_(-1.0F, 8.5859F, -17.7164F, 1.0F, 1.0F, 5.0F, 0.0F, false);
        }

        /**
         * Only light and overlay are forwarded to each part, and the red, green, blue and alpha
         * arguments are not used.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            nose.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        //Rotation
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // The x, y and z angles go to these three fields in that order, and every caller here
            // passes radians.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        //Animation
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing degrees by 180/π gives radians, so a netHeadYaw of 90 becomes 90 / 57.2958
            // ≈ 1.5708.
            this.nose.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.nose.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs use limbSwing at rate 1.0 with opposite signs. Every limb angle is scaled
            // by limbSwingAmount, so when limbSwingAmount is 0 every limb angle is 0 whatever
            // limbSwing is.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms use rate 0.6662, and the extra π in the right arm's argument shifts its
            // phase by π against the left arm's.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
