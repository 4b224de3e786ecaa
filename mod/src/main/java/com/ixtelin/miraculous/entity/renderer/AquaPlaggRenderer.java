/*
 * Registers the client renderer for AquaPlaggEntity: a MobRenderer over ModelAquaPlagg with the
 * aqua_plagg.png texture, and a GlowingLayer that renders the same model with plagg_glow.png.
 * ModelAquaPlagg assembles head, ears, body, arms and fin once in its constructor, and it hands
 * the ears to head.func_78792_a. Calls to func_225597_a_ then rewrite two head fields from
 * netHeadYaw and headPitch and one field per arm from limbSwing and limbSwingAmount.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AquaPlaggEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AquaPlaggRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Every factory call creates its own ModelAquaPlagg; the initializer block registers a
            // GlowingLayer tied to this renderer, so both draw that one model instance.
            RenderingRegistry.registerEntityRenderingHandler(AquaPlaggEntity.entity,
                ((manager) -> {
                    return new MobRenderer(manager, new ModelAquaPlagg(), .5f) {
                        {
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("miraculous:textures/aqua_plagg.png");
                        }
                    };
                }));
        }
    }

    /**
     * Renders the parent's model again with plagg_glow.png; the fixed 0xF00000 replaces
     * packedLightIn, and ModelAquaPlagg's func_225598_a_ ignores the four 1.0F colour arguments.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            int i = 0xF00000;
            // The buffer is fetched from bufferIn on every call, and func_228652_i_ supplies its
            // render type for the glow texture.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("miraculous:textures/plagg_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, i, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * All geometry is fixed at construction; func_225597_a_ later updates fields of the head and
     * the two arms only, leaving the ears and fin at their constructor rotations.
     */
    public static class ModelAquaPlagg extends EntityModel<Entity> {
        private final ModelRenderer head;
        /**
         * left_ear and right_ear are not drawn directly by func_225598_a_; the constructor passes
         * them to head.func_78792_a instead.
         */
        private final ModelRenderer left_ear;
        private final ModelRenderer right_ear;
        private final ModelRenderer body;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_arm;
        private final ModelRenderer fin;

        public ModelAquaPlagg() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.25F, 0.0F);
            head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);

            left_ear = new ModelRenderer(this);
            left_ear.func_78793_a(3.25F, -13.25F, 1.0F);
            head.func_78792_a(left_ear);
            // The ears take opposite third rotation values, 0.5236 and -0.5236, which
            // func_225597_a_ does not rewrite.
            setRotationAngle(left_ear, 0.0F, 0.0F, 0.5236F);
            left_ear.func_78784_a(0, 0).func_228303_a_(2.134F, 6.2943F, -0.5F, 3.0F, 4.0F, 1.0F, 0.0F, false);

            right_ear = new ModelRenderer(this);
            right_ear.func_78793_a(-3.0F, -13.25F, 1.0F);
            head.func_78792_a(right_ear);
            setRotationAngle(right_ear, 0.0F, 0.0F, -0.5236F);
            right_ear.func_78784_a(0, 0).func_228303_a_(-5.3505F, 6.1693F, -0.5F, 3.0F, 4.0F, 1.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
            // The ±0.8727 third rotation values stay as set, because func_225597_a_ writes only
            // field_78795_f on the arms.
            setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
            left_arm.func_78784_a(0, 0).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            left_arm.func_78784_a(0, 0).func_228303_a_(0.4114F, -0.1532F, 0.0F, 1.0F, 0.0F, 0.0F, 0.35F, false);
            left_arm.func_78784_a(0, 0).func_228303_a_(1.4114F, -0.1532F, 0.0F, 1.0F, 0.0F, 0.0F, 0.25F, false);
            left_arm.func_78784_a(56, 8).func_228303_a_(1.0899F, -1.1516F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, true);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
            setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
            right_arm.func_78784_a(0, 0).func_228303_a_(-0.6859F, -0.5945F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            right_arm.func_78784_a(0, 0).func_228303_a_(-1.4114F, -0.1532F, 0.0F, 2.0F, 0.0F, 0.0F, 0.35F, false);
            right_arm.func_78784_a(0, 0).func_228303_a_(-2.4114F, -0.1532F, 0.0F, 1.0F, 0.0F, 0.0F, 0.25F, false);
            // -5.0899 equals -(1.0899 + 4), so this last box is the left arm's last box reflected
            // across x = 0; likewise the first box start -0.6859 equals -(-0.3141 + 1).
            right_arm.func_78784_a(56, 8).func_228303_a_(-5.0899F, -1.1516F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);

            fin = new ModelRenderer(this);
            fin.func_78793_a(0.75F, 4.5F, 0.0F);
            // func_225597_a_ never touches fin, so its 0.1745 first rotation value stays fixed.
            setRotationAngle(fin, 0.1745F, 0.0F, 0.0F);
            fin.func_78784_a(0, 0).func_228303_a_(-1.25F, 0.2F, -0.5F, 1.0F, 0.0F, 1.0F, 0.35F, false);
            fin.func_78784_a(0, 0).func_228303_a_(-1.25F, -0.15F, -0.5F, 1.0F, 1.0F, 1.0F, 0.25F, false);
            fin.func_78784_a(0, 0).func_228303_a_(-1.25F, 0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.1F, false);
            fin.func_78784_a(0, 0).func_228303_a_(-1.25F, 1.1F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            fin.func_78784_a(54, 0).func_228303_a_(-3.25F, 1.0F, 0.0F, 5.0F, 6.0F, 0.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three fields at once; func_225597_a_ overwrites head and arm fields directly
         * rather than through this method.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians: a headPitch of 45 gives 45 / 57.2958 ≈
            // 0.7854.
            this.head.field_78796_g = netHeadYaw / (180f / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180f / (float)Math.PI);
            // The right arm's argument is limbSwing itself, because the two 1f factors change
            // nothing, while the left arm's is limbSwing × 0.6662. At limbSwing 2 the right arm
            // evaluates func_76134_b(2) and the left func_76134_b(1.3324). Both results are
            // multiplied by limbSwingAmount, so a value of 0 zeroes both fields.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
