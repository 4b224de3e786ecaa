/*
 * Builds and registers the client-side look of AquaKaalkiEntity. A ModelRegistryEvent handler
 * registers a factory that wraps ModelAquaKaalki in a MobRenderer with a fixed base texture and
 * adds a GlowingLayer. That layer redraws the same model with a second texture. The model builds a
 * head carrying two ears and a hair tuft, plus a body, two arms and a fin. Each frame,
 * func_225597_a_ poses the head and arms before func_225598_a_ draws the root parts.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AquaKaalkiEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class AquaKaalkiRenderer {

    // Try to register model
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // Each call of this lambda makes a new MobRenderer with its own ModelAquaKaalki, so no
            // two renderers share part state. The initializer block attaches the glow layer to
            // that renderer before first use.
            RenderingRegistry.registerEntityRenderingHandler(AquaKaalkiEntity.entity, ((EntityRendererManager renderManager) -> new MobRenderer(renderManager, new ModelAquaKaalki(), .5f){
                {this.func_177094_a(new GlowingLayer(this));} // Add glowing layer

                // Returns the same base texture whatever entity is passed.
                public ResourceLocation func_110775_a(Entity entity){ return new ResourceLocation("miraculous:textures/aqua_kaalki.png"); }
            }));

        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>{
        /**
         * The renderer passed in supplies the model that func_215332_c returns, so the layer draws
         * whatever pose the base pass just set.
         */
        public GlowingLayer(IEntityRenderer<T, M> er) {super(er);}
    
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("miraculous:textures/kaalki_glow.png")));
            // Uses the fixed value 15728640 in place of packedLightIn, so the glow's brightness
            // does not follow the entity's light. The four 1.0F colour factors are ignored by
            // ModelAquaKaalki's draw method.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }


	/**
	 * Of the twelve parts, five are roots. ear1, ear2 and hair_prime hang under head, and hair1 to
	 * hair4 hang under hair_prime, so all seven move with the head.
	 */
	public static class ModelAquaKaalki extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hair_prime;
		private final ModelRenderer hair1;
		private final ModelRenderer hair2;
		private final ModelRenderer hair3;
		private final ModelRenderer hair4;
		private final ModelRenderer ear1;
		private final ModelRenderer ear2;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer fin;
		public ModelAquaKaalki() {
			// The texture offsets below, up to (60, 28) for the ears, must keep their boxes inside
			// this 64 by 32 sheet.
			field_78090_t = 64;
			field_78089_u = 32;
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.25F, 0.0F);
			head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
	
			// hair_prime has no box of its own. It is only a pivot 5.25 above head's, and its
			// turns of 0.1745 about x and -0.3491 about y move all four hair pieces together.
			hair_prime = new ModelRenderer(this);
			hair_prime.func_78793_a(0.0F, -5.25F, 0.0F);
			head.func_78792_a(hair_prime);
			setRotationAngle(hair_prime, 0.1745F, -0.3491F, 0.0F);
	
			hair1 = new ModelRenderer(this);
			// The pivot at y 28 and the box at y -28.0066 almost cancel, so this box sits at
			// hair_prime's pivot, shifted by -0.0066.
			hair1.func_78793_a(0.0F, 28.0F, 0.0F);
			hair_prime.func_78792_a(hair1);
			hair1.func_78784_a(54, 16).func_228303_a_(-1.0F, -28.0066F, -2.8548F, 2.0F, 1.0F, 3.0F, 0.35F, false);
	
			// hair2 and hair3 use the same box, but each sits one step further along -z (-2.8548,
			// then -3.8548) and tilts more about x (0.3491, then 0.5236). Their last box argument
			// falls from 0.25 to 0.1, after hair1's 0.35.
			hair2 = new ModelRenderer(this);
			hair2.func_78793_a(0.0F, 0.2934F, -2.8548F);
			hair_prime.func_78792_a(hair2);
			setRotationAngle(hair2, 0.3491F, 0.0F, 0.0F);
			hair2.func_78784_a(54, 10).func_228303_a_(-1.0F, -0.303F, -1.5347F, 2.0F, 1.0F, 3.0F, 0.25F, false);
	
			hair3 = new ModelRenderer(this);
			hair3.func_78793_a(0.0F, 0.4434F, -3.8548F);
			hair_prime.func_78792_a(hair3);
			setRotationAngle(hair3, 0.5236F, 0.0F, 0.0F);
			hair3.func_78784_a(54, 4).func_228303_a_(-1.0F, -0.303F, -1.5347F, 2.0F, 1.0F, 3.0F, 0.1F, false);
	
			hair4 = new ModelRenderer(this);
			hair4.func_78793_a(-1.0F, 0.8934F, -4.1548F);
			hair_prime.func_78792_a(hair4);
			setRotationAngle(hair4, -0.2618F, 0.0F, 0.0F);
			hair4.func_78784_a(60, 18).func_228303_a_(1.0684F, 0.581F, -1.3562F, 0.0F, 0.0F, 1.0F, 0.4F, false);
	
			// The ears mirror each other. Their pivots are at x -1 and 1, their y turns are
			// -0.3491 and 0.3491, and their one-unit-wide boxes span x -1.2048 to -0.2048 and
			// 0.2048 to 1.2048.
			ear1 = new ModelRenderer(this);
			ear1.func_78793_a(-1.0F, -5.55F, 1.0F);
			head.func_78792_a(ear1);
			setRotationAngle(ear1, 0.0F, -0.3491F, 0.0F);
			ear1.func_78784_a(60, 28).func_228303_a_(-1.2048F, -1.5F, -0.2435F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			ear2 = new ModelRenderer(this);
			ear2.func_78793_a(1.0F, -5.55F, 1.0F);
			head.func_78792_a(ear2);
			setRotationAngle(ear2, 0.0F, 0.3491F, 0.0F);
			ear2.func_78784_a(60, 28).func_228303_a_(0.2048F, -1.5F, -0.2435F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			body = new ModelRenderer(this);
			// As with the head, the y 24 pivot and box offsets near -23 cancel, putting the upper
			// box at y 1 to 2, just under the head pivot at 1.25.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			body.func_78784_a(15, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
			// This fixed ±0.8727 z tilt stays in place, because func_225597_a_ only changes the
			// arms' x angle. The left arm's boxes pass true as the final argument and the right
			// arm's pass false, with the same texture offsets on both sides.
			setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
			left_arm.func_78784_a(36, 21).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, true);
			left_arm.func_78784_a(44, 3).func_228303_a_(0.4114F, -0.1532F, 0.0F, 1.0F, 0.0F, 0.0F, 0.35F, true);
			left_arm.func_78784_a(44, 3).func_228303_a_(1.4114F, -0.1532F, 0.0F, 1.0F, 0.0F, 0.0F, 0.25F, true);
			left_arm.func_78784_a(32, 9).func_228303_a_(1.0899F, -1.1516F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, true);
	
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
			setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
			right_arm.func_78784_a(36, 21).func_228303_a_(-0.6859F, -0.5945F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			right_arm.func_78784_a(44, 3).func_228303_a_(-1.4114F, -0.1532F, 0.0F, 2.0F, 0.0F, 0.0F, 0.35F, false);
			right_arm.func_78784_a(44, 3).func_228303_a_(-2.4114F, -0.1532F, 0.0F, 1.0F, 0.0F, 0.0F, 0.25F, false);
			right_arm.func_78784_a(32, 9).func_228303_a_(-5.0899F, -1.1516F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
	
			fin = new ModelRenderer(this);
			fin.func_78793_a(0.75F, 4.5F, 0.0F);
			// The fin keeps this single tilt of 0.1745 about x; no per-frame code moves it.
			setRotationAngle(fin, 0.1745F, 0.0F, 0.0F);
			fin.func_78784_a(31, 2).func_228303_a_(-1.25F, 0.2F, -0.5F, 1.0F, 0.0F, 1.0F, 0.35F, false);
			fin.func_78784_a(31, 2).func_228303_a_(-1.25F, -0.15F, -0.5F, 1.0F, 1.0F, 1.0F, 0.25F, false);
			fin.func_78784_a(31, 2).func_228303_a_(-1.25F, 0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.1F, false);
			fin.func_78784_a(31, 2).func_228303_a_(-1.25F, 1.1F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			fin.func_78784_a(32, 12).func_228303_a_(-3.25F, 1.0F, 0.0F, 5.0F, 6.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the roots are drawn here; the ears and hair are reached through head. Light and
			// overlay are forwarded, but the colour factors are not.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes all three angles in radians. func_225597_a_ overwrites the x and y slots
		 * (field_78795_f, field_78796_g) on the head each frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

        @Override
        public void func_225597_a_(Entity entity, float limbSwing,
                float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Divides degrees by 180/π. For example, a netHeadYaw of -45 gives about -0.7854
            // radians.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The π offset makes the arms swing in opposite directions. Both still pass through
            // zero together: at limbSwing ≈ 2.358 the phase is π/2, so the left arm gets cos(π/2)
            // = 0 and the right gets cos(3π/2) = 0, whatever limbSwingAmount is.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
	}
}
