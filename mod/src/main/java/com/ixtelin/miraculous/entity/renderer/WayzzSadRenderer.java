/*
 * Registers a client-side renderer for WayzzSadEntity that draws a small jointed block model
 * textured from wayzz_sad.png, with no extra render layers. The registry receives a factory that
 * builds each renderer around a new ModelWayzz. The model assembles its parts once in the
 * constructor. func_225597_a_ sets the head and limb angles from the movement and look values, and
 * func_225598_a_ draws the root parts.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.WayzzSadEntity;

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
public class WayzzSadRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
	    public void registerModels(final ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WayzzSadEntity.entity, (renderManager) -> 
			{
				return new MobRenderer(renderManager, new ModelWayzz(), 0.5F) {		
					// Ignores the entity argument, so every WayzzSadEntity uses the same texture.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("miraculous:textures/wayzz_sad.png");
					}
				};
			});
		}
	}
	
	/**
	 * All part fields are final and built in the constructor; later code changes only their
	 * rotation fields.
	 */
	public static class ModelWayzz extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer headthingy;
		private final ModelRenderer body;
		private final ModelRenderer shell;
		private final ModelRenderer tail;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer left_foot;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_foot;
	
		public ModelWayzz() {
			// The texture sheet is 64 by 32, and every part offset used below must stay within it.
			field_78090_t = 64;
			field_78089_u = 32;
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.25F, 0.0F);
			// The head box runs from y 1.25 - 4 = -2.75 to 1.25, slightly overlapping the body's
			// top box, which starts at 24 - 23 = 1.
			head.func_78784_a(3, 4).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
	
			headthingy = new ModelRenderer(this);
			headthingy.func_78793_a(0.0F, -6.95F, 1.0F);
			head.func_78792_a(headthingy);
			setRotationAngle(headthingy, -0.2618F, 0.0F, 0.0F);
			headthingy.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.9F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			headthingy.func_78784_a(0, 0).func_228303_a_(-0.75F, -0.9F, -0.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			headthingy.func_78784_a(0, 0).func_228303_a_(-0.25F, -0.9F, -0.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			headthingy.func_78784_a(0, 0).func_228303_a_(-0.25F, -0.9F, -0.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			headthingy.func_78784_a(0, 0).func_228303_a_(-0.75F, -0.9F, -0.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-0.5F, -23.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -22.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
	
			shell = new ModelRenderer(this);
			shell.func_78793_a(-0.5F, -0.75F, -0.5F);
			// Shell and tail hang from the body. func_225598_a_ never draws them directly, so they
			// rely on these attachments to appear.
			body.func_78792_a(shell);
			shell.func_78784_a(54, 25).func_228303_a_(-1.0F, -21.8F, 1.5F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			shell.func_78784_a(50, 20).func_228303_a_(-2.0F, -20.8F, 1.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			shell.func_78784_a(50, 20).func_228303_a_(2.0F, -20.8F, 1.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			shell.func_78784_a(54, 14).func_228303_a_(-1.0F, -20.8F, 2.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
	
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -17.15F, 2.2F);
			body.func_78792_a(tail);
			// 0.4363 rad is about 25 degrees on X.
			setRotationAngle(tail, 0.4363F, 0.0F, 0.0F);
			tail.func_78784_a(0, 0).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
	
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(0.75F, 2.5F, 0.0F);
			// The 0.8727 rad Z tilt, about 50 degrees, survives animation because func_225597_a_
			// writes only the arms' X angle.
			setRotationAngle(left_arm, 0.0F, 0.0F, 0.8727F);
			left_arm.func_78784_a(0, 0).func_228303_a_(-0.3141F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
	
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-0.75F, 2.5F, 0.0F);
			setRotationAngle(right_arm, 0.0F, 0.0F, -0.8727F);
			// This mirrors the left arm: -3.6859 = -(4 - 0.3141), so the box ends 0.3141 past the
			// pivot.
			right_arm.func_78784_a(0, 0).func_228303_a_(-3.6859F, -0.5945F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
	
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(0.75F, 4.5F, 0.0F);
			left_leg.func_78784_a(0, 0).func_228303_a_(-0.45F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
	
			left_foot = new ModelRenderer(this);
			left_foot.func_78793_a(0.75F, -1.75F, 0.0F);
			// Each foot is a child of its leg with a fixed -15 degree X tilt, so it follows the
			// leg's swing.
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
		 * Overwrites all three angles at once, and is called only from the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides degrees by 180/π; for example, a pitch of 45 gives 45 / 57.2958 ≈ 0.785 rad.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms use rate 0.6662 with a π shift between them, and the legs use rate 1.0 with
			// opposite signs. Every angle is multiplied by limbSwingAmount, so when it is 0 all
			// four limbs rest at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
