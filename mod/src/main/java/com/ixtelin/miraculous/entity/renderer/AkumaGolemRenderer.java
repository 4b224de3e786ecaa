/*
 * Registers and defines the client-side look of AkumaGolemEntity. On a ModelRegistryEvent,
 * ModelRegisterHandler registers a factory that wraps a ModelAkumatizedGolem in a MobRenderer with
 * a 0.9 shadow size and a fixed texture. The model builds a tree of parts once, in its
 * constructor: a body root carrying eight tilted sub-parts, one of which carries a ninth, plus
 * separate head and arm roots. Each frame the animation method turns the head from the look angles
 * and swings the two arms out of phase. The render method then draws the four roots, and their
 * children are drawn with them.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.AkumaGolemEntity;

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
public class AkumaGolemRenderer {
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			RenderingRegistry.registerEntityRenderingHandler(AkumaGolemEntity.entity,
					(renderManager) -> {
						// The anonymous subclass only supplies the texture; each lookup builds a
						// new ResourceLocation, always with the same path.
						return new MobRenderer(renderManager, new ModelAkumatizedGolem(), 0.9f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("miraculous:textures/akumatized_golem.png");
							}
						};
					});
		}
	}

	public static class ModelAkumatizedGolem extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body_r4;
		private final ModelRenderer body_r5;
		private final ModelRenderer body_r6;
		private final ModelRenderer body_r7;
		private final ModelRenderer body_r8;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer body_r3;
		private final ModelRenderer body_r3_r1;
		private final ModelRenderer head;
		private final ModelRenderer arm0;
		private final ModelRenderer arm0_r1;
		private final ModelRenderer arm1;
		private final ModelRenderer arm1_r1;

		public ModelAkumatizedGolem() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			// body's pivot is at -7 on Y, and every body_r part below is offset from this pivot
			// rather than from the model origin.
			body.func_78793_a(0.0F, -7.0F, 0.0F);


			// body_r4 to body_r7 share one tilt of -0.3491, -0.6981 and 0.2618 radians (about -20,
			// -40 and 15 degrees). Their pivot Y steps from 13 to -7, and their boxes are 4, 6, 10
			// and 7 units wide.
			body_r4 = new ModelRenderer(this);
			body_r4.func_78793_a(4.0F, 13.0F, 0.0F);
			body.func_78792_a(body_r4);
			setRotationAngle(body_r4, -0.3491F, -0.6981F, 0.2618F);
			body_r4.func_78784_a(82, 88).func_228303_a_(-3.0F, -6.0F, 3.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);

			body_r5 = new ModelRenderer(this);
			body_r5.func_78793_a(4.0F, 8.0F, 1.0F);
			body.func_78792_a(body_r5);
			setRotationAngle(body_r5, -0.3491F, -0.6981F, 0.2618F);
			body_r5.func_78784_a(76, 86).func_228303_a_(-4.0F, -7.0F, 2.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			body_r6 = new ModelRenderer(this);
			body_r6.func_78793_a(4.0F, 0.0F, 2.0F);
			body.func_78792_a(body_r6);
			setRotationAngle(body_r6, -0.3491F, -0.6981F, 0.2618F);
			body_r6.func_78784_a(64, 82).func_228303_a_(-6.0F, -9.0F, 0.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

			body_r7 = new ModelRenderer(this);
			body_r7.func_78793_a(4.0F, -7.0F, 2.0F);
			body.func_78792_a(body_r7);
			setRotationAngle(body_r7, -0.3491F, -0.6981F, 0.2618F);
			body_r7.func_78784_a(58, 62).func_228303_a_(-3.0F, -5.0F, 3.0F, 7.0F, 6.0F, 7.0F, 0.0F, false);

			body_r8 = new ModelRenderer(this);
			body_r8.func_78793_a(0.0F, 27.0F, 2.0F);
			body.func_78792_a(body_r8);
			setRotationAngle(body_r8, 0.0873F, 0.0F, 0.0F);
			body_r8.func_78784_a(18, 45).func_228303_a_(-6.5F, -20.0F, -4.0F, 13.0F, 6.0F, 7.0F, 0.5F, true);

			// body_r1 and body_r2 tilt only about X, by 0.8727 and 0.5672 radians (about 50 and
			// 32.5 degrees), and body_r8 by 0.0873 (about 5 degrees).
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 24.0F, 4.0F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, 0.8727F, 0.0F, 0.0F);
			body_r1.func_78784_a(80, 87).func_228303_a_(-2.0F, -5.9283F, 3.2982F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 19.0F, 0.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.5672F, 0.0F, 0.0F);
			body_r2.func_78784_a(16, 84).func_228303_a_(-3.0F, -6.5302F, 1.6118F, 6.0F, 10.0F, 6.0F, 0.0F, false);

			body_r3 = new ModelRenderer(this);
			body_r3.func_78793_a(0.0F, 31.0F, 3.0F);
			body.func_78792_a(body_r3);
			setRotationAngle(body_r3, 0.1309F, 0.0F, 0.0F);


			// body_r3_r1 hangs from body_r3 rather than from body, so its 0.0873 radian X tilt
			// adds to body_r3's 0.1309: about 5 plus 7.5, or 12.5 degrees in all.
			body_r3_r1 = new ModelRenderer(this);
			body_r3_r1.func_78793_a(0.0F, 0.0F, -3.0F);
			body_r3.func_78792_a(body_r3_r1);
			setRotationAngle(body_r3_r1, 0.0873F, 0.0F, 0.0F);
			body_r3_r1.func_78784_a(0, 103).func_228303_a_(-9.0F, -37.5243F, -0.3948F, 18.0F, 14.0F, 11.0F, 0.0F, true);

			// head is its own root, not a child of body, so the yaw and pitch set in the animation
			// method turn it without moving the body. All five of its boxes use the same 0, 0
			// pair.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -7.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -11.0F, -4.5F, 8.0F, 10.0F, 8.0F, 0.0F, true);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -4.0F, -6.0F, 10.0F, 3.0F, 7.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, -6.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(3.0F, -5.0F, -6.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);

			// arm0 and arm1 mostly mirror each other: their pivots sit at X 11 and -11, and the
			// box ranges are reflected. For example, arm0's 10-wide box runs from -1 to 9 and
			// arm1's from -9 to 1.
			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(11.0F, -7.0F, 0.0F);
			arm0.func_78784_a(110, 0).func_228303_a_(2.0F, -1.5F, -3.0F, 4.0F, 17.0F, 5.0F, 0.0F, true);
			arm0.func_78784_a(80, 106).func_228303_a_(-1.0F, 21.0F, -6.0F, 10.0F, 9.0F, 11.0F, 0.0F, false);
			arm0.func_78784_a(83, 105).func_228303_a_(0.0F, 17.0F, -5.0F, 8.0F, 4.0F, 9.0F, 0.0F, false);
			arm0.func_78784_a(91, 105).func_228303_a_(1.0F, 14.0F, -4.0F, 6.0F, 4.0F, 7.0F, 0.0F, false);
			arm0.func_78784_a(40, 68).func_228303_a_(-3.0F, 28.0F, -1.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			arm0.func_78784_a(40, 68).func_228303_a_(8.0F, 28.0F, -1.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			arm0.func_78784_a(40, 68).func_228303_a_(2.0F, 28.0F, -8.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

			// arm0_r1 and arm1_r1 both get the same 0.829 radian (about 47.5 degree) Z tilt with
			// the same sign on both sides. Being children, they also follow their arm's swing.
			arm0_r1 = new ModelRenderer(this);
			arm0_r1.func_78793_a(7.0F, 0.0F, 0.0F);
			arm0.func_78792_a(arm0_r1);
			setRotationAngle(arm0_r1, 0.0F, 0.0F, 0.829F);
			arm0_r1.func_78784_a(80, 104).func_228303_a_(-11.563F, -5.5523F, -5.0F, 14.0F, 14.0F, 10.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-11.0F, -7.0F, 0.0F);
			arm1.func_78784_a(110, 0).func_228303_a_(-6.0F, -2.5F, -3.0F, 4.0F, 19.0F, 5.0F, 0.0F, true);
			arm1.func_78784_a(82, 106).func_228303_a_(-9.0F, 21.0F, -6.0F, 10.0F, 9.0F, 11.0F, 0.0F, false);
			arm1.func_78784_a(85, 106).func_228303_a_(-8.0F, 17.0F, -5.0F, 8.0F, 4.0F, 9.0F, 0.0F, false);
			arm1.func_78784_a(91, 105).func_228303_a_(-7.0F, 14.0F, -4.0F, 6.0F, 4.0F, 7.0F, 0.0F, false);
			arm1.func_78784_a(40, 68).func_228303_a_(-11.0F, 28.0F, -1.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			arm1.func_78784_a(40, 68).func_228303_a_(0.0F, 28.0F, -1.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			arm1.func_78784_a(40, 68).func_228303_a_(-6.0F, 28.0F, -8.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

			arm1_r1 = new ModelRenderer(this);
			arm1_r1.func_78793_a(3.0F, 0.0F, 0.0F);
			arm1.func_78792_a(arm1_r1);
			setRotationAngle(arm1_r1, 0.0F, 0.0F, 0.829F);
			arm1_r1.func_78784_a(80, 104).func_228303_a_(-12.1849F, -5.2386F, -5.0F, 14.0F, 14.0F, 10.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/pi turns degrees into radians: a netHeadYaw of 90 gives 90 /
			// 57.2958, about 1.5708, and headPitch is converted the same way.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both arms feed limbSwing times 0.6662 into the same MathHelper function, but arm1
			// adds pi to its input, putting it half a turn out of phase with arm0. limbSwingAmount
			// scales both, so when it is 0 both arms rest at an X angle of 0.
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the four roots are drawn here. The body sub-parts are reached through body and
			// body_r3, and the arm tilt parts through their arms, so a new part must be attached
			// under one of these roots to appear. The colour and alpha arguments are not passed
			// on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three rotation fields of the part. The constructor uses it for the fixed
		 * tilts, which the animation method never changes for the body parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
