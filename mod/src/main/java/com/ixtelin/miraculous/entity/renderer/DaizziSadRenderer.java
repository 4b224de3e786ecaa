/*
 * Registers a client-side renderer for DaizziSadEntity that draws a small jointed model with the
 * daizzi_sad texture and no extra layers. The ModelDaizzi here has the same parts, pivots, boxes
 * and animation as the one in DaizziRenderer, but it is a separate class, so an edit to one does
 * not reach the other. Each renderer the factory builds gets its own model. The pose method writes
 * rotations on that model's parts, and the draw method then renders the root parts, which carry
 * the ears and feet with them.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.DaizziSadEntity;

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
public class DaizziSadRenderer {
    /**
     * The subscriber method is an instance method, so this class has to be registered on the event
     * bus as an object before the renderer is set up.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Every factory call creates a new model, so renderers never share rotation state;
            // 0.5F is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(DaizziSadEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelDaizzi(), 0.5F) {
                    // The entity argument is ignored, so every DaizziSadEntity uses this one
                    // texture.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("miraculous:textures/daizzi_sad.png");
                    }
                };
            });
        }
    }

    /**
     * The parts are fixed in the constructor. Only the head yaw and pitch and the x rotation of
     * the arms and legs change per pose.
     */
    public static class ModelDaizzi extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer right_ear;
        private final ModelRenderer ear2;
        private final ModelRenderer ear3;
        private final ModelRenderer left_ear;
        private final ModelRenderer ear5;
        private final ModelRenderer ear6;
        private final ModelRenderer body;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_foot;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_foot;

        /**
         * Ears and feet hang under the head and legs through func_78792_a. Their pivots are
         * measured from the parent, and they are reached only through it when drawing.
         */
        public ModelDaizzi() {
            field_78090_t = 64;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.25F, 0.0F);
            // The arguments are origin x, y, z, size x, y, z, inflation and mirror. This 5 by 4 by
            // 5 head box sits above its pivot at y 1.25, from -4 up to 0.
            head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
            head.func_78784_a(3, 4).func_228303_a_(-1.0F, -1.0F, -2.75F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            right_ear = new ModelRenderer(this);
            right_ear.func_78793_a(-0.1833F, -3.8167F, 0.1333F);
            head.func_78792_a(right_ear);
            // ±0.2618 rad is ±15 degrees about z; the right and left ears use opposite signs to
            // mirror each other.
            setRotationAngle(right_ear, 0.0F, 0.0F, -0.2618F);
            right_ear.func_78784_a(0, 14).func_228303_a_(-2.9167F, -1.3333F, 0.6667F, 2.0F, 1.0F, 0.0F, 0.15F, false);

            ear2 = new ModelRenderer(this);
            ear2.func_78793_a(-1.9167F, -2.3333F, -0.3333F);
            right_ear.func_78792_a(ear2);
            setRotationAngle(ear2, 1.1781F, 0.0F, 0.0F);
            // The ear pieces have zero depth and are inflated by 0.15. They fold at 67.5 degrees
            // here and at about 117.5 degrees in the next piece.
            ear2.func_78784_a(0, 14).func_228303_a_(-1.0F, 0.2F, -0.5F, 2.0F, 1.0F, 0.0F, 0.15F, false);

            ear3 = new ModelRenderer(this);
            ear3.func_78793_a(-1.9167F, -2.3333F, -2.3333F);
            right_ear.func_78792_a(ear3);
            setRotationAngle(ear3, 2.0508F, 0.0F, 0.0F);
            ear3.func_78784_a(5, 14).func_228303_a_(-1.0F, 0.4F, -1.3F, 2.0F, 1.0F, 0.0F, 0.15F, false);

            left_ear = new ModelRenderer(this);
            left_ear.func_78793_a(0.2167F, -3.8167F, 0.1333F);
            head.func_78792_a(left_ear);
            setRotationAngle(left_ear, 0.0F, 0.0F, 0.2618F);
            left_ear.func_78784_a(0, 14).func_228303_a_(0.8833F, -1.3333F, 0.6667F, 2.0F, 1.0F, 0.0F, 0.15F, false);

            ear5 = new ModelRenderer(this);
            ear5.func_78793_a(1.8333F, -2.3333F, -0.3333F);
            left_ear.func_78792_a(ear5);
            setRotationAngle(ear5, 1.1781F, 0.0F, 0.0F);
            ear5.func_78784_a(0, 14).func_228303_a_(-0.95F, 0.2F, -0.5F, 2.0F, 1.0F, 0.0F, 0.15F, false);

            ear6 = new ModelRenderer(this);
            ear6.func_78793_a(1.8333F, -2.3333F, -2.3333F);
            left_ear.func_78792_a(ear6);
            setRotationAngle(ear6, 2.0508F, 0.0F, 0.0F);
            ear6.func_78784_a(5, 14).func_228303_a_(-0.95F, 0.4F, -1.3F, 2.0F, 1.0F, 0.0F, 0.15F, false);

            body = new ModelRenderer(this);
            // The pivot at y 24 plus a box starting at -22.5 with height 3 places the body at y
            // 1.5 to 4.5, which matches the leg pivots at 4.5.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
            // The 50-degree z tilt on each arm stays during walking, because the pose method sets
            // only x.
            setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
            left_arm.func_78784_a(0, 0).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
            setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
            right_arm.func_78784_a(0, 0).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
            left_leg.func_78784_a(0, 0).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            left_foot = new ModelRenderer(this);
            // The foot pivot sits 1.75 above the leg pivot with a -15-degree x tilt, and its box
            // offsets are measured in that frame.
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
         * Draws the six root parts and ignores the colour arguments, so every part renders with
         * the texture's own colours.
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
         * Assigns x, y and z rotations in radians and is called only while the constructor builds
         * the rest pose.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each value is recomputed from the arguments on every call, so no swing state builds up
         * between frames. When limbSwingAmount is 0, the arms and legs sit at x 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The +π shift sets the right arm half a cycle apart from the left arm at the shared
            // 0.6662 rate, while the legs at rate 1 swing against each other through the -1 and 1
            // factors.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Dividing by 57.295776 turns degrees into radians; for example, a pitch of 45 degrees
            // becomes about 0.7854 rad.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
