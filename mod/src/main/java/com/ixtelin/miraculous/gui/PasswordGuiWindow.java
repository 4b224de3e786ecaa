/*
 * Draws the password prompt: a textured panel, a "Password" label, one text field and an Enter
 * button. func_231158_b_ builds the field and the button, and it must run before the render, key
 * and tick overrides, because each of them dereferences Password. Enter sends ButtonPressedMessage
 * 0 to the server and then calls PasswordGui.handleButtonAction locally, so
 * PasswordEnteredProcedure runs on both sides.
 */
package com.ixtelin.miraculous.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.ixtelin.miraculous.MiraculousMod;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// the Phonograph's lock: the "Password" field that PasswordEnteredProcedure reads
@OnlyIn(Dist.CLIENT)
public class PasswordGuiWindow extends ContainerScreen<PasswordGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = PasswordGui.guistate;
	TextFieldWidget Password;

	public PasswordGuiWindow(PasswordGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw reuses these two values as the texture's size and to place it.
		this.field_146999_f = 176;
		this.field_147000_g = 80;
	}

	private static final ResourceLocation texture = new ResourceLocation("miraculous:textures/password.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		Password.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// k is half of what field_230708_k_ leaves after the 176 set above: with 480 it is (480 -
		// 176) / 2 = 152. l does the same with field_230709_l_ and 80.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Key 256 is checked first. After that, while Password reports func_230999_j_, a key goes
		// only to the field and super never sees it.
		if (Password.func_230999_j_())
			return Password.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		Password.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Password", 6, 7, -12303292);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each call builds a new field, and the put below replaces the old "text:Password" entry,
		// so guistate always holds the latest field.
		this.Password = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 6, this.field_147009_r + 20, 164, 20, new StringTextComponent(""));
		guistate.put("text:Password", Password);
		Password.func_146203_f(32767);
		this.field_230705_e_.add(this.Password);
		// The packet is sent first, then handleButtonAction runs locally with the client player
		// and this screen's x, y, z.
		this.func_230480_a_(new Button(this.field_147003_i + 58, this.field_147009_r + 50, 60, 20, new StringTextComponent("Enter"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new PasswordGui.ButtonPressedMessage(0, x, y, z));
			PasswordGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
