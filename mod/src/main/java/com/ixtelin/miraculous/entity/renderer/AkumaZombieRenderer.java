/*
 * Registers, on the client only, how AkumaZombieEntity.entity is drawn. It uses a six-part
 * humanoid model, one fixed texture and a 1.5 shadow size. When ModelRegistryEvent fires,
 * registerModels gives RenderingRegistry a factory for a MobRenderer wrapped around a new
 * ModelGiant. That renderer poses the parts through func_225597_a_ and draws them through
 * func_225598_a_.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumaZombieEntity;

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
public class AkumaZombieRenderer {

    /**
     * registerModels is not static, so an instance of this class must be registered on the event
     * bus for it to run.
     */
    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Each run of this factory builds its own MobRenderer and its own ModelGiant, so no
            // model part angles are shared with another renderer.
            RenderingRegistry.registerEntityRenderingHandler(AkumaZombieEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new ModelGiant(), 1.5f) {

                    // The texture path ignores the entity passed in. A new ResourceLocation is
                    // built on every call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("miraculous:textures/giant_two.png");
                    }
                };
            });
        }
    }

    /**
     * Model on a 192 by 192 texture. The constructor places each box and pivot, and func_225597_a_
     * only changes part angles.
     */
    public static class ModelGiant extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_leg;

        public ModelGiant() {
            field_78090_t = 192;
            field_78089_u = 192;

            head = new ModelRenderer(this);
            // Pivots stack the parts. The head box spans y -24 to 0 around a pivot at -48, so it
            // sits at -72 to -48, on top of the body at -48 to -12. The body sits on the legs,
            // which run from -12 to 24.
            head.func_78793_a(0.0F, -48.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, 0.0F, true);
            head.func_78784_a(96, 0).func_228303_a_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, 0.75F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78784_a(48, 48).func_228303_a_(-12.0F, -48.0F, -6.0F, 24.0F, 36.0F, 12.0F, 0.0F, true);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(15.0F, -42.0F, 0.0F);
            // The -1.5708 (about -90 degrees) X angle on each arm lasts only until func_225597_a_
            // overwrites field_78795_f.
            setRotationAngle(left_arm, -1.5708F, 0.0F, 0.0F);
            left_arm.func_78784_a(120, 48).func_228303_a_(-3.0F, -6.0F, -6.0F, 12.0F, 36.0F, 12.0F, 0.0F, true);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-15.0F, -42.0F, 0.0F);
            setRotationAngle(right_arm, -1.5708F, 0.0F, 0.0F);
            right_arm.func_78784_a(120, 48).func_228303_a_(-9.0F, -6.0F, -6.0F, 12.0F, 36.0F, 12.0F, 0.0F, true);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(6.0F, -12.0F, 0.0F);
            left_leg.func_78784_a(0, 48).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 36.0F, 12.0F, 0.0F, true);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-6.0F, -12.0F, 0.0F);
            right_leg.func_78784_a(0, 48).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 36.0F, 12.0F, 0.0F, true);
        }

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

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing degrees by 180/π gives radians, so a netHeadYaw of 90 becomes about 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Adding π negates the cosine, so the arms swing opposite each other. With limbSwing 0
            // and limbSwingAmount 1, right_arm gets -1 and left_arm gets 1, and with
            // limbSwingAmount 0 every limb is 0.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Legs use the full phase rather than 0.6662 of it, with opposite signs: at limbSwing
            // 0 and amount 1, left_leg gets -1 and right_leg gets 1.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
