// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
	public int field_230690_l_;
	public int field_230691_m_;
	protected int field_230688_j_;
	protected int field_230689_k_;
	public boolean field_230694_p_ = true;
	public boolean field_230693_o_ = true;
	private ITextComponent field_230692_n_;
	private boolean field_230686_c_;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.field_230692_n_ = title;
	}

	/**
	 * Draws nothing in this stub, unlike Minecraft, where a visible widget updates its hover state
	 * and renders itself.
	 */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public ITextComponent func_230458_i_() {
		return field_230692_n_;
	}

	public void func_238482_a_(ITextComponent message) {
		this.field_230692_n_ = message;
	}

	public boolean func_230999_j_() {
		return field_230686_c_;
	}

	protected void func_230996_d_(boolean focused) {
		this.field_230686_c_ = focused;
	}
}
