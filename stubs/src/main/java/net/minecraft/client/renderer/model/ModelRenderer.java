// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78801_a;
	public float field_78799_b;
	private int field_78803_o;
	private int field_78813_p;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public final List<ModelBox> field_78804_l = new ArrayList<>();
	public final List<ModelRenderer> field_78805_m = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.field_78801_a = model.field_78090_t;
		this.field_78799_b = model.field_78089_u;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		this.field_78803_o = x;
		this.field_78813_p = y;
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		this.field_78805_m.add(child);
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		this.field_78804_l.add(new ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	/**
	 * Draws nothing here, unlike Minecraft, which draws a visible part's boxes and children after
	 * applying its pivot and rotations.
	 */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
	}

	/**
	 * Keeps only the corners, inflation and texture offsets, without the textured quads that
	 * Minecraft builds for each box.
	 */
	public static class ModelBox {
		public final int texOffX, texOffY;
		public final float posX1, posY1, posZ1, posX2, posY2, posZ2;
		public final float delta;
		public final boolean mirror;

		public ModelBox(int texOffX, int texOffY, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
			this.texOffX = texOffX;
			this.texOffY = texOffY;
			this.posX1 = x;
			this.posY1 = y;
			this.posZ1 = z;
			this.posX2 = x + width;
			this.posY2 = y + height;
			this.posZ2 = z + depth;
			this.delta = delta;
			this.mirror = mirror;
		}
	}
}
