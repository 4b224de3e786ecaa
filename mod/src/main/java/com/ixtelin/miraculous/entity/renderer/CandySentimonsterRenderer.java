/*
 * Supplies client-side rendering for CandySentimonsterEntity. An event handler registers a factory
 * that pairs ModelCandySentimonster with one fixed texture. The model's constructor builds six
 * root parts (head, body, two arms, two legs) and hangs extra tilted sub-parts off the arm and leg
 * roots. func_225597_a_ writes rotations into the root fields that func_225598_a_ then draws, so
 * animation reaches the geometry only through those shared parts.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.CandySentimonsterEntity;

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
public class CandySentimonsterRenderer{

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Register the renderer for the entity
			RenderingRegistry.registerEntityRenderingHandler(CandySentimonsterEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCandySentimonster(), 0.9f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets the same texture path, and a new ResourceLocation is
						// built on each call.
						return new ResourceLocation("miraculous:textures/candy_sentimonster.png");
					}
				};
			});
		}
	}


public static class ModelCandySentimonster extends EntityModel<Entity> {
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer RightArm_r2;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer cube_r5;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer cube_r6;
	private final ModelRenderer LeftLeg_r1;

	public ModelCandySentimonster() {
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		// Head and Body receive the same values (0, -31, 0) here. Of the two, only Head is later
		// rotated, by the look angles.
		Head.func_78793_a(0.0F, -31.0F, 0.0F);
		Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -15.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
		Head.func_78784_a(56, 0).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, -31.0F, 0.0F);
		Body.func_78784_a(0, 20).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 11.0F, 11.0F, 0.0F, false);
		Body.func_78784_a(2, 23).func_228303_a_(-4.0F, 14.2F, -5.0F, 8.0F, 8.0F, 9.0F, 0.0F, false);
		Body.func_78784_a(56, 0).func_228303_a_(-1.0F, 9.3F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-6.0F, -29.0F, 0.0F);
		RightArm.func_78784_a(52, 0).func_228303_a_(-4.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
		RightArm.func_78784_a(56, 0).func_228303_a_(-18.6F, 8.9F, -1.2F, 2.0F, 15.0F, 2.0F, 0.0F, false);
		RightArm.func_78784_a(2, 2).func_228303_a_(-21.8F, 21.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

		// cube_r1, cube_r2 and RightArm_r1 each get a fixed z rotation from setRotationAngle and
		// are passed to RightArm.func_78792_a. They follow RightArm's swing and are never rendered
		// on their own.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, -1.0F, 0.0F);
		RightArm.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1745F);
		cube_r1.func_78784_a(35, 50).func_228303_a_(-22.0F, 0.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(12.0F, -3.0F, 0.0F);
		RightArm.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3142F);
		cube_r2.func_78784_a(52, 0).func_228303_a_(-29.6F, -2.1F, -1.2F, 5.0F, 2.0F, 2.0F, 0.0F, false);

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(6.0F, 1.0F, 0.0F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, 0.0F, 0.0F, -0.2618F);
		RightArm_r1.func_78784_a(0, 42).func_228303_a_(-17.8F, -7.0F, -5.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(6.0F, -29.0F, 0.0F);
		LeftArm.func_78784_a(56, 0).func_228303_a_(16.4F, 8.9F, -1.2F, 2.0F, 15.0F, 2.0F, 0.0F, false);
		LeftArm.func_78784_a(3, 2).func_228303_a_(13.8F, 21.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		LeftArm.func_78784_a(60, 0).func_228303_a_(4.0F, -1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 0.0F, false);

		// LeftArm's sub-parts mirror RightArm's: cube_r4 and RightArm_r2 use +0.1745 and +0.2618
		// against cube_r1's -0.1745 and RightArm_r1's -0.2618. cube_r3's 0.2705, however, is not
		// the exact negative of cube_r2's -0.3142.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, -3.0F, 0.0F);
		LeftArm.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, 0.2705F);
		cube_r3.func_78784_a(58, 0).func_228303_a_(17.9F, 2.4F, -1.2F, -5.0F, 2.0F, 2.0F, 0.0F, false);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-12.0F, -1.0F, 0.0F);
		LeftArm.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, 0.1745F);
		cube_r4.func_78784_a(35, 50).func_228303_a_(27.0F, -2.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);

		RightArm_r2 = new ModelRenderer(this);
		RightArm_r2.func_78793_a(-6.0F, 1.0F, 0.0F);
		LeftArm.func_78792_a(RightArm_r2);
		setRotationAngle(RightArm_r2, 0.0F, 0.0F, 0.2618F);
		RightArm_r2.func_78784_a(0, 42).func_228303_a_(9.0F, -7.0F, -5.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-3.6F, -9.0F, 0.0F);
		RightLeg.func_78784_a(4, 45).func_228303_a_(-4.5F, 3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
		RightLeg.func_78784_a(2, 2).func_228303_a_(-7.3F, 25.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		RightLeg.func_78784_a(35, 50).func_228303_a_(-6.0F, 13.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);

		// Leg sub-parts come in opposite-sign z rotation pairs: RightLeg_r1 at 0.3054 against
		// LeftLeg_r1 at -0.3054, and cube_r5 at 0.0436 against cube_r6 at -0.0436.
		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(3.6F, 21.0F, 0.0F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, 0.0F, 0.0F, 0.3054F);
		RightLeg_r1.func_78784_a(56, 0).func_228303_a_(-10.9F, -20.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(5.5F, 9.0F, 0.0F);
		RightLeg.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, 0.0436F);
		cube_r5.func_78784_a(56, 0).func_228303_a_(-9.0F, 10.8F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
		cube_r5.func_78784_a(56, 0).func_228303_a_(-8.0F, -0.2F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(2.8F, -9.0F, 0.0F);
		LeftLeg.func_78784_a(6, 44).func_228303_a_(-0.9F, 3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
		LeftLeg.func_78784_a(35, 50).func_228303_a_(-0.4F, 13.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
		LeftLeg.func_78784_a(4, 2).func_228303_a_(-0.7F, 25.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-0.9F, 9.0F, 0.0F);
		LeftLeg.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, -0.0436F);
		cube_r6.func_78784_a(56, 0).func_228303_a_(2.0F, 10.8F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
		cube_r6.func_78784_a(56, 0).func_228303_a_(2.0F, -0.2F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(-2.8F, 21.0F, 0.0F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.0F, 0.0F, -0.3054F);
		LeftLeg_r1.func_78784_a(56, 0).func_228303_a_(8.9F, -20.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the six root parts are drawn here; attached sub-parts come along through their
		// roots. The red, green, blue and alpha arguments are not passed on.
		Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. The animation method
	 * below assigns those same fields directly.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both arms use limbSwing times 0.6662, with RightArm's argument shifted by pi relative to
		// LeftArm's, and both are scaled by limbSwingAmount. When limbSwingAmount is 0, all four
		// limb x rotations are 0.
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		// LeftLeg and RightLeg pass the same argument, limbSwing times 1.0, to func_76134_b, one
		// multiplied by -1.0 and one by 1.0. For any input the left leg's x rotation is therefore
		// exactly the negative of the right leg's. The legs run at rate 1.0, while the arms run at
		// 0.6662.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Dividing by 57.295776 (180/pi) turns a degree value into radians, so a netHeadYaw of 90
		// gives about 1.5708. headPitch is converted the same way for Head's x field.
		this.Head.field_78796_g = netHeadYaw / 57.295776F;
		this.Head.field_78795_f = headPitch / 57.295776F;
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		
	}
}


	
}
