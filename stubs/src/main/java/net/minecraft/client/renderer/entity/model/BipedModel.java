// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public boolean field_228270_o_;

	public BipedModel(float modelSize) {
		this(modelSize, 64, 32);
	}

	/**
	 * modelSize is ignored and the parts get no boxes or pivots here, unlike Minecraft, which
	 * builds the inflated head, body, arm and leg cubes.
	 */
	protected BipedModel(float modelSize, int textureWidth, int textureHeight) {
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		this.field_78116_c = new ModelRenderer(this);
		this.field_178720_f = new ModelRenderer(this);
		this.field_78115_e = new ModelRenderer(this);
		this.field_178723_h = new ModelRenderer(this);
		this.field_178724_i = new ModelRenderer(this);
		this.field_178721_j = new ModelRenderer(this);
		this.field_178722_k = new ModelRenderer(this);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Neither method animates or draws here, unlike Minecraft.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
