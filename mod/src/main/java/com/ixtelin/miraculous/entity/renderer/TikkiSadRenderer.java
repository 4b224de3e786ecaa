/*
 * Registers, on the client, a renderer factory for TikkiSadEntity that draws a ModelTikki with the
 * tikki_sad texture and a 0.5 shadow size, with no extra layer. Its ModelTikki builds the same
 * boxes, fixed tilts and part nesting as TikkiRenderer.ModelTikki. func_225597_a_ stores head and
 * limb angles in the part fields, and func_225598_a_ draws the six top-level parts with whatever
 * angles those fields hold when it is called.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.TikkiSadEntity;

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
public class TikkiSadRenderer {
    /**
     * registerModels is an instance method, so an instance of this handler has to be registered on
     * the Forge event bus for the renderer to be set up when ModelRegistryEvent fires.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // Each factory call makes a fresh renderer and ModelTikki; unlike TikkiRenderer there
            // is no initializer block, so only the base texture pass is drawn.
            RenderingRegistry.registerEntityRenderingHandler(TikkiSadEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelTikki(), 0.5F) {
                // Ignores its argument and returns the sad texture path, as a new ResourceLocation
                // on every call.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("miraculous:textures/tikki_sad.png");
                }
            });
        }
    }

    /**
     * The model class is declared inside this file, so a geometry change here does not reach
     * TikkiRenderer.ModelTikki and the two must be edited separately to stay alike.
     */
    public static class ModelTikki extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer Tail1;
        private final ModelRenderer Tail3;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_foot;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_foot;

        /**
         * Tails and feet are handed to body and legs through func_78792_a, and func_225598_a_
         * never draws them directly, so removing those func_78792_a calls would leave them
         * undrawn.
         */
        public ModelTikki() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 1.25F, 0.0F);
            this.head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 24.0F, 0.0F);
            this.body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            this.body.func_78784_a(2, 20).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            this.body.func_78784_a(0, 0).func_228303_a_(-0.5F, -19.9F, 1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            this.Tail1 = new ModelRenderer(this);
            this.Tail1.func_78793_a(0.0F, -19.7F, 2.0F);
            this.body.func_78792_a(this.Tail1);
            this.setRotationAngle(this.Tail1, 0.3491F, 0.0F, 0.0F);
            this.Tail1.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.1794F, -1.0508F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            this.Tail3 = new ModelRenderer(this);
            this.Tail3.func_78793_a(0.0F, -17.7F, 1.75F);
            this.body.func_78792_a(this.Tail3);
            this.setRotationAngle(this.Tail3, -0.3491F, 0.0F, 0.0F);
            this.Tail3.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.2217F, -1.2948F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            this.left_arm = new ModelRenderer(this);
            this.left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
            this.setRotationAngle(this.left_arm, 0.0F, 0.0F, 0.8727F);
            this.left_arm.func_78784_a(0, 0).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            this.right_arm = new ModelRenderer(this);
            this.right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
            this.setRotationAngle(this.right_arm, 0.0F, 0.0F, -0.8727F);
            this.right_arm.func_78784_a(0, 0).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            this.left_leg = new ModelRenderer(this);
            this.left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
            this.left_leg.func_78784_a(0, 0).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            this.left_foot = new ModelRenderer(this);
            this.left_foot.func_78793_a(0.75F, -1.75F, 0.0F);
            // The foot is handed to left_leg before its own tilt and box are set; left_leg holds
            // the same object, so those later settings still appear through it.
            this.left_leg.func_78792_a(this.left_foot);
            this.setRotationAngle(this.left_foot, -0.2618F, 0.0F, 0.0F);
            this.left_foot.func_78784_a(49, 23).func_228303_a_(-1.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            this.right_leg = new ModelRenderer(this);
            this.right_leg.func_78793_a(-0.75F, 4.5F, 0.0F);
            this.right_leg.func_78784_a(0, 0).func_228303_a_(-0.55F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            this.right_foot = new ModelRenderer(this);
            this.right_foot.func_78793_a(-0.75F, -1.75F, 0.0F);
            this.right_leg.func_78792_a(this.right_foot);
            this.setRotationAngle(this.right_foot, -0.2618F, 0.0F, 0.0F);
            this.right_foot.func_78784_a(54, 23).func_228303_a_(0.2F, 2.348F, 0.9147F, 1.0F, 4.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws head, body, both arms and both legs with the given light and overlay; the children
         * reach the output only through body and the legs.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Shared by the constructor for fixed tilts; the three fields are set in x, y, z order,
         * the same fields func_225597_a_ overwrites for the head and limbs.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // Example: netHeadYaw 30 gives 30 / 57.295776 ≈ 0.524, and headPitch 0 leaves the
            // pitch field at 0.
            this.head.field_78795_f = headPitch / 57.295776F;
            // Example: limbSwingAmount 0 gives 0 for all four limbs, since each is multiplied by
            // it. The legs differ only by the -1 and 1 factors, so right_leg always gets the
            // negation of left_leg's value, while the right arm's argument is shifted by π from
            // the left arm's.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
