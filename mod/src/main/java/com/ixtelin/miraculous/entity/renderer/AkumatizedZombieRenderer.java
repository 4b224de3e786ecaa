/*
 * Supplies the client-side drawing for the akumatized zombie. registerModels gives the entity type
 * a MobRenderer built around a fresh ModelAkumaZombie and one fixed texture, with no extra layers.
 * The model builds seven independent boxes once, with no parent and child links. For each frame,
 * func_225597_a_ turns the head and headwear from the look values and swings the arms and legs
 * from the movement values, and func_225598_a_ then draws every part.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumatizedZombieEntity;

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
public class AkumatizedZombieRenderer {
    public static class ModelRegisterHandler {
        /**
         * Like the spider handler, this is an instance method, so the handler object itself has to
         * be on the event bus.
         */
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            RenderingRegistry.registerEntityRenderingHandler(AkumatizedZombieEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new AkumatizedZombieRenderer.ModelAkumaZombie(), 1f){
                        // Ignores the entity and always returns a new ResourceLocation for the
                        // same path.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("miraculous:textures/akuma_zombie.png");
                        }
                    });
        }
    }

    /**
     * The seven parts are final and each is drawn directly, so no part inherits another part's
     * placement or rotation.
     */
    public static class ModelAkumaZombie extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer headwear;
        private final ModelRenderer body;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_leg;
        private final ModelRenderer right_leg;

        public ModelAkumaZombie() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -28.0F, -5.0F);
            // head and headwear share the pivot and box values and differ only in texture offset
            // and the seventh value (1.0 against 1.25).
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.75F, -4.0F, 8.0F, 8.0F, 8.0F, 1.0F, true);

            headwear = new ModelRenderer(this);
            headwear.func_78793_a(0.0F, -28.0F, -5.0F);
            headwear.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.75F, -4.0F, 8.0F, 8.0F, 8.0F, 1.25F, true);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            // body is the only part pivoted at the origin. Its box sits at y -22.75 so that it
            // lines up with the negative-y pivots of the other parts.
            body.func_78784_a(16, 16).func_228303_a_(-4.0F, -22.75F, -2.0F, 8.0F, 12.0F, 4.0F, 5.0F, true);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(11.0F, -23.25F, 0.0F);
            // The right_arm and right_leg boxes repeat their left counterparts at negated x, with
            // the final flag set to true.
            left_arm.func_78784_a(40, 16).func_228303_a_(0.0F, -1.5F, -2.0F, 4.0F, 26.0F, 4.0F, 2.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-11.0F, -23.25F, 0.0F);
            right_arm.func_78784_a(40, 16).func_228303_a_(-4.0F, -1.5F, -2.0F, 4.0F, 26.0F, 4.0F, 2.0F, true);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(4.25F, -5.75F, 0.0F);
            left_leg.func_78784_a(0, 16).func_228303_a_(-2.0F, 2.0F, -2.0F, 4.0F, 26.0F, 4.0F, 2.0F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-4.25F, -5.75F, 0.0F);
            right_leg.func_78784_a(0, 16).func_228303_a_(-2.0F, 2.0F, -2.0F, 4.0F, 26.0F, 4.0F, 2.0F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            headwear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * No part of this model is posed through this method, so every angle it has comes from
         * func_225597_a_.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);

            // headwear gets exactly the head's angles, so the two overlapping boxes stay aligned.
            // Changing one without the other would split them apart.
            this.headwear.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.headwear.field_78795_f = headPitch / (180F / (float)Math.PI);

            // The arms swing at rate 0.6662 and the legs at rate 1.0, so arm and leg cycles drift
            // apart. Adding pi offsets the right arm's phase from the left arm's. The legs take
            // opposite signs, so they always tilt by equal and opposite x angles. A
            // limbSwingAmount of 0 sets all four limbs to 0.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
