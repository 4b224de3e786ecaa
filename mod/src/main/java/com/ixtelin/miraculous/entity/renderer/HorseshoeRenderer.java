/*
 * Draws the horseshoe projectile on the client. Once ModelRegisterHandler is subscribed to
 * ModelRegistryEvent, it registers CustomRender for HorseshoeItem.arrow. On each frame
 * CustomRender takes a buffer for its texture, rotates the matrix stack from the entity's yaw and
 * pitch, draws a ModelHorseshoeProjectile, and then hands over to the base renderer. The model is
 * a fixed tree of boxes under one root part and has no per-frame pose.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.item.HorseshoeItem;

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
public class HorseshoeRenderer {
    
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            // Registers a factory, not a renderer: it is called with the EntityRendererManager and
            // builds one CustomRender for the entity type HorseshoeItem.arrow.
            RenderingRegistry.registerEntityRenderingHandler(HorseshoeItem.arrow, renderManager -> {
                return new CustomRender(renderManager);
            });
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<HorseshoeItem.ArrowCustomEntity> {
        /**
         * One shared location for every CustomRender; func_110775_a returns it, so it also picks
         * the render type at the top of func_225623_a_.
         */
        private static final ResourceLocation texture = new ResourceLocation("miraculous:textures/horseshoeprojectile.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(HorseshoeItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The buffer comes from a render type built from this renderer's own texture, so
            // changing the texture only means changing func_110775_a.
            IVertexBuilder vb = bufferIn.getBuffer((RenderType.func_228638_b_(this.func_110775_a(entityIn))));

            // The matrix state saved here is restored by the matching call after the model is
            // drawn, so the two rotations apply only to this model and not to the base renderer's
            // work; dropping either call leaves the stack unbalanced.
            matrixStackIn.func_227860_a_();
            // Yaw is blended between the entity's previous and current values by partialTicks,
            // then offset by -90 degrees; if both values are 90, the rotation is 0 whatever
            // partialTicks is.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            // Pitch is blended the same way, offset by +90 degrees, and applied about a different
            // axis after the yaw.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));

            // A model is built on every call; its colour arguments, including the 0.0625F in the
            // alpha slot, are not used by ModelHorseshoeProjectile, which draws with the light and
            // overlay only.
            EntityModel model = new ModelHorseshoeProjectile();
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625F);

            matrixStackIn.func_227865_b_();

            // Runs after the matrix state is restored, so the base renderer works in the entity's
            // unrotated frame.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

        }

        @Override
        public ResourceLocation func_110775_a(HorseshoeItem.ArrowCustomEntity entity) {
            return texture;
        }

    }

    /**
     * The other three bones are attached as children of bone4, so only bone4 is drawn and the rest
     * follow its pivot and rotation.
     */
    public static class ModelHorseshoeProjectile extends EntityModel<Entity> {
        private final ModelRenderer bone4;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;

        public ModelHorseshoeProjectile() {
            field_78090_t = 16;
            field_78089_u = 16;
    
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-0.5F, 22.0F, -5.75F);
            // -1.5708 radians is -90 degrees about x, which tips the whole model over; every child
            // inherits it.
            setRotationAngle(bone4, -1.5708F, 0.0F, 0.0F);
            bone = new ModelRenderer(this);
            bone.func_78793_a(-1.9801F, -9.8716F, -5.0F);
            bone4.func_78792_a(bone);
            // 0.7854 radians is 45 degrees about z; bone and bone2 each hold one box with a 0
            // size, so each is a flat plane turned diagonally.
            setRotationAngle(bone, 0.0F, 0.0F, 0.7854F);
            bone.func_78784_a(0, 14).func_228303_a_(-1.525F, -0.05F, -1.025F, 3.0F, 0.0F, 2.0F, 0.0F, false);
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(4.0F, -10.95F, -0.5F);
            bone4.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.0F, 0.7854F);
            bone2.func_78784_a(0, 14).func_228303_a_(-0.05F, -0.1108F, -5.525F, 0.0F, 3.0F, 2.0F, 0.0F, false);
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-9.05F, -18.0F, 6.5F);
            bone4.func_78792_a(bone3);
            // All of bone3's boxes start near z -12.5 with a third size of 2, so the horseshoe
            // outline is laid out in x and y as one 2-unit-thick layer.
            bone3.func_78784_a(0, 4).func_228303_a_(7.05F, 6.0F, -12.5F, 5.0F, 2.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(3, 0).func_228303_a_(5.05F, 8.0F, -12.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(5, 3).func_228303_a_(11.05F, 8.0F, -12.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(2, 2).func_228303_a_(5.05F, 15.0F, -12.5F, 3.0F, 3.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(2, 2).func_228303_a_(11.05F, 15.0F, -12.5F, 3.0F, 3.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(2, 0).func_228303_a_(4.05F, 10.0F, -12.5F, 3.0F, 5.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(2, 1).func_228303_a_(12.05F, 10.0F, -12.5F, 3.0F, 5.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(0, 14).func_228303_a_(12.025F, 12.2F, -12.525F, 3.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(0, 14).func_228303_a_(4.025F, 12.2F, -12.525F, 3.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(0, 14).func_228303_a_(5.025F, 16.2F, -12.525F, 3.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(0, 14).func_228303_a_(11.025F, 16.2F, -12.525F, 3.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(3, 1).func_228303_a_(6.05F, 7.0F, -12.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(5, 7).func_228303_a_(10.05F, 7.0F, -12.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(12, 14).func_228303_a_(12.55F, 16.0F, -12.6F, 0.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(12, 14).func_228303_a_(13.3F, 12.0F, -12.6F, 0.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(12, 14).func_228303_a_(11.6F, 8.0F, -12.6F, 0.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(12, 14).func_228303_a_(6.05F, 16.0F, -12.6F, 0.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(12, 14).func_228303_a_(5.3F, 12.0F, -12.6F, 0.0F, 0.0F, 2.0F, 0.0F, false);
            bone3.func_78784_a(12, 14).func_228303_a_(7.0F, 8.0F, -12.6F, 0.0F, 0.0F, 2.0F, 0.0F, false);
        }
    
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn, and the red, green, blue and alpha arguments are not passed
            // on, so tinting through this call changes nothing.
            bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
    
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    
        /**
         * Left empty because the projectile has no animated parts, so its pose stays as the
         * constructor set it.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }

}
