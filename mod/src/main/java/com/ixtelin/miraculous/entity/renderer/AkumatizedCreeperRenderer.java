/*
 * Client-only rendering for the akumatized creeper. On the model registry event, its entity type
 * is bound to a MobRenderer factory using ModelAkumaCreeper, shadow size 1 and the akuma_creeper
 * texture. The model lays out six boxes once in its constructor and draws them in a fixed order.
 * On each pose update it turns the head by yaw and pitch and swings the four legs as two diagonal
 * pairs.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.ixtelin.miraculous.entity.AkumatizedCreeperEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class AkumatizedCreeperRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a fresh renderer with its own model
			// instance.
			RenderingRegistry.registerEntityRenderingHandler(AkumatizedCreeperEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelAkumaCreeper(), 1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("miraculous:textures/akuma_creeper.png");
				}
			});
		}
	}

	public static class ModelAkumaCreeper extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;

		public ModelAkumaCreeper() {
			// The texture is 64 by 32. The offsets below index into it, and all four legs share
			// the region at (0, 16).
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			// Head and body share the pivot y -18. The head box spans 8 units above it and the
			// body box 12 below, and each passes 4.0 as its seventh argument.
			head.func_78793_a(0.0F, -18.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 4.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -18.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 4.0F, false);

			leg1 = new ModelRenderer(this);
			// Legs pivot at y 6 and x ±4, with legs 1 and 2 at z 6 and legs 3 and 4 at z -6. Each
			// box is 4×6×4 with 3.0.
			leg1.func_78793_a(-4.0F, 6.0F, 6.0F);
			leg1.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 3.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 6.0F, 6.0F);
			leg2.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 3.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-4.0F, 6.0F, -6.0F);
			leg3.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 3.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(4.0F, 6.0F, -6.0F);
			leg4.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 3.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws each part with the angles last set by func_225597_a_. The colour arguments are
			// not passed on to the parts.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians: a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs 1 and 4 take the unshifted input and legs 2 and 3 the same input shifted by π,
			// so diagonal legs move together. Every leg is scaled by 1.4 and limbSwingAmount, so
			// all legs rest at 0 when limbSwingAmount is 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		}
	}
}
