/*
 * Client-side screen for a 200 by 180 panel with four text fields, labelled X, Y, Z and Dim, and
 * two buttons. The constructor copies the world, position and player from the container. The build
 * method creates the fields, puts them into the map shared with VoyageGui and wires the buttons.
 * Each button handler sends a ButtonPressedMessage to the server and runs
 * VoyageGui.handleButtonAction locally with the same id. Each frame draws the textured panel, the
 * labels and then the fields, and key presses and ticks are passed on to the fields.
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

@OnlyIn(Dist.CLIENT)
public class VoyageGuiWindow extends ContainerScreen<VoyageGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once; the "Current" label and both button messages use these
	 * values, not the text typed into the fields.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as VoyageGui.guistate, so entries put here are visible through VoyageGui
	 * too.
	 */
	private static final HashMap guistate = VoyageGui.guistate;
	TextFieldWidget xinput;
	TextFieldWidget yinput;
	TextFieldWidget zinput;
	TextFieldWidget dinput;
	public VoyageGuiWindow(VoyageGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, set before anything is drawn so the background centring works from 200 by
		// 180.
		this.field_146999_f = 200;
		this.field_147000_g = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("miraculous:textures/voyage.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The fields are drawn explicitly, after the superclass pass.
		xinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		yinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		zinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		dinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);

	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: on a 480 by 300 screen, k = (480 - 200) / 2 = 140 and l = (300 - 180)
		// / 2 = 60.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and is consumed before any field sees
		// it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Only the first focused field, checked in the order x, y, z, dimension, gets the key. Its
		// result is returned as is, so a focused field that declines a key still keeps it from the
		// superclass.
		if (xinput.func_230999_j_()) {
			return xinput.func_231046_a_(key, b, c);
		}
		if (yinput.func_230999_j_()) {
			return yinput.func_231046_a_(key, b, c);
		}
		if (zinput.func_230999_j_()) {
			return zinput.func_231046_a_(key, b, c);
		}
		if (dinput.func_230999_j_()) {
			return dinput.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		xinput.func_146178_a();
		yinput.func_146178_a();
		zinput.func_146178_a();
		dinput.func_146178_a();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the panel; the "Current" line shows the copied position,
		// which never changes while the screen is open.
		this.field_230712_o_.func_238421_b_(ms, "Input Spacial Coordinates", 40,4,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "X:", 31,37,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "Y:", 31,64,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "Z:", 31,90,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "Current: X: " + x + " Y: " + y + " Z: " + z + "", 29,16,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "Dim:", 21,124,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "0 for Overworld, 1 for Nether", 30,107,-12303292);
		this.field_230712_o_.func_238421_b_(ms, "Waypoints", 11,142,-12303292);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true setting applied to the same listener when the screen is built.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each field is 120 by 20 at panel offset 42 across and starts empty. It is stored in
		// guistate under its "text:" key, replacing any entry from an earlier build, and added to
		// field_230705_e_ so it can take input.
		this.xinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 42, this.field_147009_r + 32, 120, 20, new StringTextComponent(""));
		guistate.put("text:xinput", xinput);
		xinput.func_146203_f(32767);
		this.field_230705_e_.add(this.xinput);
		this.yinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 42, this.field_147009_r + 59, 120, 20, new StringTextComponent(""));
		guistate.put("text:yinput", yinput);
		yinput.func_146203_f(32767);
		this.field_230705_e_.add(this.yinput);
		this.zinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 42, this.field_147009_r + 86, 120, 20, new StringTextComponent(""));
		guistate.put("text:zinput", zinput);
		zinput.func_146203_f(32767);
		this.field_230705_e_.add(this.zinput);
		// Go sends id 0 with the copied position to the server and then runs the same action on
		// the client.
		this.func_230480_a_(new Button(this.field_147003_i + 70, this.field_147009_r + 149, 60, 20, new StringTextComponent("Go"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new VoyageGui.ButtonPressedMessage(0, x, y, z));
			VoyageGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The dimension field follows the pattern of the coordinate fields, at row offset 119.
		this.dinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 42, this.field_147009_r + 119, 120, 20, new StringTextComponent(""));
		guistate.put("text:dinput", dinput);
		dinput.func_146203_f(32767);
		this.field_230705_e_.add(this.dinput);
		// A 20 by 20 button with a blank label, placed below the "Waypoints" text; it sends id 1
		// in the same way.
		this.func_230480_a_(new Button(this.field_147003_i + 21, this.field_147009_r + 153, 20, 20, new StringTextComponent("  "), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new VoyageGui.ButtonPressedMessage(1, x, y, z));
			VoyageGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
