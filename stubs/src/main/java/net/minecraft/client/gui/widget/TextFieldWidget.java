// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer field_146211_a;
	private String field_146216_j = "";
	private int field_146217_k = 32;
	private int field_146214_l;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.field_146211_a = font;
	}

	public void func_146178_a() {
		++this.field_146214_l;
	}

	public void func_146180_a(String text) {
		this.field_146216_j = text.length() > field_146217_k ? text.substring(0, field_146217_k) : text;
	}

	public String func_146179_b() {
		return field_146216_j;
	}

	public void func_146203_f(int length) {
		this.field_146217_k = length;
		if (field_146216_j.length() > length)
			field_146216_j = field_146216_j.substring(0, length);
	}

	public void func_146195_b(boolean focused) {
		this.func_230996_d_(focused);
	}

	/**
	 * Only Backspace at the end of the text is handled, unlike Minecraft, which also handles
	 * arrows, Delete, selection and clipboard keys.
	 */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 259 is Backspace: delete the last character
		if (!this.func_230999_j_() || keyCode != 259)
			return false;
		if (!field_146216_j.isEmpty())
			field_146216_j = field_146216_j.substring(0, field_146216_j.length() - 1);
		return true;
	}
}
