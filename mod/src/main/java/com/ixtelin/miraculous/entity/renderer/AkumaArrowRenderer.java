/*
 * Registers and draws the client-side renderer for AkumaArrowItem.ArrowCustomEntity. When
 * ModelRegisterHandler receives a ModelRegistryEvent, it registers a factory that builds a
 * CustomRender from the renderer manager. On each draw, CustomRender rotates the matrix stack from
 * the entity's angle fields blended by partialTicks. It then draws a ModelFireball into a buffer
 * picked by one fixed texture, restores the stack and hands on to the base EntityRenderer.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.item.AkumaArrowItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AkumaArrowRenderer {
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The lambda is the factory: the registry runs it with the renderer manager and it
            // returns a new CustomRender, so no renderer exists until the registry calls it.
            RenderingRegistry.registerEntityRenderingHandler(AkumaArrowItem.arrow,
                    (renderManager) -> {
                        return new CustomRender(renderManager);
                    });
        }
    }

    public static class ModelFireball extends EntityModel<Entity> {
        private final ModelRenderer bb_main;

        public ModelFireball() {
            field_78090_t = 32;
            field_78089_u = 32;

            // bb_main is the only part this model draws, and its pivot is placed 24 units along Y.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
        }

        /**
         * Left empty on purpose: the part keeps its fixed pose whatever the entity's motion or
         * look angles.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

        /**
         * Only light and overlay reach bb_main, and the red, green, blue and alpha arguments are
         * not passed on, so the 0.0625 alpha that CustomRender supplies does not change the
         * output.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three rotation fields of the given part in x, y, z order, replacing any
         * angles set before.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<AkumaArrowItem.ArrowCustomEntity> {
        /**
         * One texture shared by every arrow; func_110775_a returns it and the draw method uses it
         * to pick the render type.
         */
        private static final ResourceLocation texture = new ResourceLocation("miraculous:textures/fireball.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(AkumaArrowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The vertex buffer comes from a render type built on this renderer's own texture
            // lookup, so the model's vertices are drawn with that texture.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
            // These stack calls and the one after the model draw bracket the two rotations, so the
            // rotations apply only to the model and not to the base-class drawing that follows.
            matrixStackIn.func_227860_a_();
            // Each rotation blends a pair of the entity's angle fields by partialTicks, so the
            // turn changes smoothly between ticks. The first rotation adds -90 degrees to its
            // angle and the second adds 90 degrees.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            // A new model is built on every draw call instead of being kept in a field.
            EntityModel<Entity> model = new AkumaArrowRenderer.ModelFireball();
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 0.0625f);
            matrixStackIn.func_227865_b_();
            // super runs only after the stack is restored, so its drawing sees the transform as it
            // was passed in.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(AkumaArrowItem.ArrowCustomEntity entity) {
            return texture;
        }
    }
}
