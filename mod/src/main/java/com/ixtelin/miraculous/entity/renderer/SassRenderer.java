/*
 * Defines the client-side renderer, glow layer and box model for the Sass entity. On the model
 * registry event, ModelRegisterHandler binds the entity type to a MobRenderer that wraps a
 * ModelSass, with a fixed base texture and a 0.5 shadow size, and adds a GlowingLayer to it. For
 * each frame, the renderer poses the model through the pose method and draws it with the base
 * texture. The layer then draws that same posed model again, using a glow texture. The model
 * builds its part tree once; the tail segments and feet hang off parents that are drawn directly.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.SassEntity;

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
public class SassRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer the factory builds gets its own ModelSass instance and its own glow
			// layer bound to that renderer.
			RenderingRegistry.registerEntityRenderingHandler(SassEntity.entity,
					renderManager -> new MobRenderer(renderManager, new SassRenderer.ModelSass(), 0.5F) {
						{
							// This instance initializer runs while the anonymous renderer is being
							// constructed, so the layer is registered before the renderer draws
							// anything.
							this.func_177094_a(new GlowingLayer<>(this));
						}
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("miraculous:textures/sass.png");
						}
					});
		}

	}

	/**
	 * Redraws the parent renderer's model with a second texture; it reads nothing from the entity,
	 * and the limb and look values it receives are not used.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// A buffer is fetched on every call for the glow texture, using the render type meant
			// for glowing eyes.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("miraculous:textures/sass_glow.png")));
			// The model fetched from the parent renderer is drawn a second time into that buffer.
			// It uses a fixed packed light value in place of packedLightIn, no overlay, and full
			// white, opaque colour. The pose is whatever the latest pose call left on the model.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0f, 1.0F);
		}
	}
	
	/**
	 * Holds the Sass part tree, with pivots in model units and angles in radians; six root parts
	 * are drawn directly.
	 */
	public static class ModelSass extends EntityModel<Entity> {

		private final ModelRenderer head;
		private final ModelRenderer side1;
		private final ModelRenderer side2;
		private final ModelRenderer body;
		private final ModelRenderer snaek_tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail3;
		private final ModelRenderer tail5;
		private final ModelRenderer tail6;
		private final ModelRenderer tail7;
		private final ModelRenderer tail8;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer left_foot;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_foot;

		public ModelSass() {
			// Every texture offset below is measured against a 64 by 32 sheet.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 1.25F, 0.0F);
			// One part can hold several boxes, which all share its pivot and rotation. The next
			// two boxes have a zero size on one axis, so they are flat planes.
			head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			head.func_78784_a(36, 1).func_228303_a_(-3.5F, -4.0F, -2.5F, 7.0F, 4.0F, 5.0F, 0.1F, false);
			head.func_78784_a(21, 1).func_228303_a_(-4.5F, -4.1F, 2.6F, 9.0F, 4.0F, 0.0F, 0.0F, false);
			// The true argument mirrors this plane's texture.
			head.func_78784_a(34, 19).func_228303_a_(-4.5F, -4.0975F, -2.4F, 9.0F, 0.0F, 5.0F, 0.0F, true);
			head.func_78784_a(64, 32).func_228303_a_(-0.5F, -0.35F, -2.41F, 0.0F, 0.0F, 0.0F, 0.1F, false);
			head.func_78784_a(64, 32).func_228303_a_(0.5F, -0.35F, -2.41F, 0.0F, 0.0F, 0.0F, 0.1F, false);

			side1 = new ModelRenderer(this);
			side1.func_78793_a(0.25F, -2.1F, 1.0F);
			head.func_78792_a(side1);
			// The side2 yaw of 2.8798 is pi minus this 0.2618, so side2's identical box offset
			// lands turned to the head's opposite side.
			setRotationAngle(side1, 0.0F, 0.2618F, 0.0F);
			side1.func_78784_a(52, 12).func_228303_a_(3.7F, -1.99F, -3.1F, 0.0F, 4.0F, 6.0F, 0.0F, false);

			side2 = new ModelRenderer(this);
			side2.func_78793_a(-0.15F, -2.1F, 0.8F);
			head.func_78792_a(side2);
			setRotationAngle(side2, 0.0F, 2.8798F, 0.0F);
			side2.func_78784_a(52, 17).func_228303_a_(3.7F, -1.99F, -3.1F, 0.0F, 4.0F, 6.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// With the pivot at y 24, the box offset of -22.5 places the body between y 1.5 and
			// 4.5. The pose update never touches the body.
			this.body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			// This part has no box of its own; it groups the tail segments. Its -0.4363 tilt turns
			// every segment, and their pivots are measured from it.
			snaek_tail = new ModelRenderer(this);
			snaek_tail.func_78793_a(0.0F, -19.5F, 1.0F);
			body.func_78792_a(snaek_tail);
			setRotationAngle(snaek_tail, -0.4363F, 0.0F, 0.0F);


			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, 0.0F, -0.25F);
			snaek_tail.func_78792_a(tail1);
			setRotationAngle(tail1, -0.9599F, 0.0F, 0.0F);
			// The grow values step down from 0.14 to 0.0 along the segments. This tapers the tail
			// without changing the 0,21 texture area the segments share.
			tail1.func_78784_a(0, 21).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.14F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 3.2872F, 2.4612F);
			snaek_tail.func_78792_a(tail2);
			setRotationAngle(tail2, -0.7854F, 0.0F, 0.0F);
			tail2.func_78784_a(0, 21).func_228303_a_(-0.5F, -0.3566F, -1.2952F, 1.0F, 1.0F, 3.0F, 0.12F, false);

			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, 5.0872F, 4.7112F);
			snaek_tail.func_78792_a(tail3);
			setRotationAngle(tail3, -0.5236F, 0.0F, 0.0F);
			tail3.func_78784_a(0, 21).func_228303_a_(-0.5F, -0.3566F, -1.2952F, 1.0F, 1.0F, 3.0F, 0.1F, false);

			tail5 = new ModelRenderer(this);
			tail5.func_78793_a(0.0F, 5.5872F, 10.2112F);
			snaek_tail.func_78792_a(tail5);
			setRotationAngle(tail5, 0.2618F, 0.0F, 0.0F);
			tail5.func_78784_a(0, 21).func_228303_a_(-0.5F, -1.1885F, -4.3962F, 1.0F, 1.0F, 3.0F, 0.06F, false);

			tail6 = new ModelRenderer(this);
			tail6.func_78793_a(0.0F, 4.5372F, 12.4612F);
			snaek_tail.func_78792_a(tail6);
			setRotationAngle(tail6, 0.6981F, 0.0F, 0.0F);
			tail6.func_78784_a(0, 21).func_228303_a_(-0.5F, -2.4595F, -3.7341F, 1.0F, 1.0F, 3.0F, 0.04F, false);

			tail7 = new ModelRenderer(this);
			tail7.func_78793_a(0.0F, 2.5372F, 14.2112F);
			snaek_tail.func_78792_a(tail7);
			setRotationAngle(tail7, 1.2217F, 0.0F, 0.0F);
			tail7.func_78784_a(0, 21).func_228303_a_(-0.5F, -3.442F, -2.33F, 1.0F, 1.0F, 3.0F, 0.02F, false);

			tail8 = new ModelRenderer(this);
			tail8.func_78793_a(0.0F, 0.2372F, 15.6112F);
			snaek_tail.func_78792_a(tail8);
			setRotationAngle(tail8, 0.7854F, 0.0F, 0.0F);
			// The last segment is 2 long instead of 3, so it reads its own texture area at 0,26.
			tail8.func_78784_a(0, 26).func_228303_a_(-0.5F, -2.7664F, -3.5047F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			this.left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
			// The pose update writes only the X angle, so this Z angle of about 50 degrees stays
			// for the whole life of the model.
			setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
			left_arm.func_78784_a(0, 6).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			this.right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
			setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
			right_arm.func_78784_a(0, 6).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			// Each leg is a root part drawn directly, and the foot attached below is drawn through
			// it.
			this.left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
			left_leg.func_78784_a(0, 6).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			left_foot = new ModelRenderer(this);
			// The foot's pivot and -0.2618 tilt are relative to the leg, so the foot follows the
			// leg's swing.
			left_foot.func_78793_a(0.75F, -1.75F, 0.0F);
			left_leg.func_78792_a(left_foot);
			setRotationAngle(left_foot, -0.2618F, 0.0F, 0.0F);
			left_foot.func_78784_a(0, 6).func_228303_a_(-1.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			this.right_leg.func_78793_a(-0.75F, 4.5F, 0.0F);
			right_leg.func_78784_a(0, 6).func_228303_a_(-0.55F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			right_foot = new ModelRenderer(this);
			right_foot.func_78793_a(-0.75F, -1.75F, 0.0F);
			right_leg.func_78792_a(right_foot);
			setRotationAngle(right_foot, -0.2618F, 0.0F, 0.0F);
			right_foot.func_78784_a(0, 6).func_228303_a_(0.2F, 3.348F, 0.9147F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are drawn here. The side plates, tail segments and feet come through
			// their parents, so a new top-level part needs its own call. The colour and alpha
			// arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles, so passing 0 for an axis clears any earlier rotation on
		 * that axis.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Each assignment writes a separate field, so their order does not matter. Adding pi
			// puts the right arm in opposite phase to the left arm; with limbSwing 0 and amount 1,
			// the right arm gets -1 and the left gets 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The legs swing in opposite directions from 0. With limbSwing 0 and amount 0.5, the
			// left leg gets -0.5 and the right leg gets 0.5.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
			// Dividing by the degrees in a radian converts the look angles; for example, a pitch
			// of 30 becomes about 0.524.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
		}
	}

}
