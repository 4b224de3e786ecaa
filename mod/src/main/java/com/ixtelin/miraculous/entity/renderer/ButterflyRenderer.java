/*
 * Supplies client-side rendering for ButterflyEntity. A Forge event handler registers a factory
 * that wraps a ModelButterfly in an anonymous MobRenderer with a fixed texture. The model is a
 * tilted body with two flat wings attached to it. func_225597_a_ writes the wings' y rotation
 * fields from limb-swing values, and func_225598_a_ draws only the body part, so those rotations
 * reach the screen through it.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.ButterflyEntity;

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
public class ButterflyRenderer{

	public static class ModelRegisterHandler {
		/**
		 * registerModels is an instance method, so Forge delivers ModelRegistryEvent to it only
		 * when an instance of this class, not the class itself, is registered on an event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Register the renderer for the entity
			RenderingRegistry.registerEntityRenderingHandler(ButterflyEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelButterfly(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("miraculous:textures/butterfly.png");
					}
				};
			});
		}
	}


public static class ModelButterfly extends EntityModel<Entity> {
	private final ModelRenderer butterfly;
	private final ModelRenderer wing1;
	private final ModelRenderer wing2;

	public ModelButterfly() {
		field_78090_t = 32;
		field_78089_u = 32;

		butterfly = new ModelRenderer(this);
		butterfly.func_78793_a(0.0F, 18.0F, 0.0F);
		// setRotationAngle stores 0.5236 radians (about 30 degrees) in the x field, tilting the
		// body together with the wings attached below.
		setRotationAngle(butterfly, 0.5236F, 0.0F, 0.0F);
		butterfly.func_78784_a(0, 3).func_228303_a_(-0.5F, -4.0335F, -0.558F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		wing1 = new ModelRenderer(this);
		wing1.func_78793_a(0.0F, 0.0F, 0.0F);
		butterfly.func_78792_a(wing1);
		// wing1 spans x from 0 to 5 and wing2 spans x from -5 to 0, and both take texture offset
		// (0,0); the trailing true here against false for wing2 is the only other difference.
		wing1.func_78784_a(0, 0).func_228303_a_(0.0F, -4.0F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, true);

		wing2 = new ModelRenderer(this);
		wing2.func_78793_a(0.0F, 0.0F, 0.0F);
		butterfly.func_78792_a(wing2);
		wing2.func_78784_a(0, 0).func_228303_a_(-5.0F, -4.0F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		butterfly.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// wing2 gets the same expression with pi added to the argument, and both results are
		// scaled by limbSwingAmount, so when limbSwingAmount is 0 both y rotations come out 0.
		wing1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		wing2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
	}
}
}
