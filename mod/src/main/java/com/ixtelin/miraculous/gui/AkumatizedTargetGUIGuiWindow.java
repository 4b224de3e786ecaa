/*
 * Client screen for choosing which groups are targeted. It draws a 208 by 170 texture centered on
 * the screen, prints seven counters read from MiraculousModVariables.MapVariables for the
 * container's world, and adds ten buttons. Each button sends a ButtonPressedMessage with its index
 * and the container's x, y, z to the server through MiraculousMod.PACKET_HANDLER. It then calls
 * AkumatizedTargetGUIGui.handleButtonAction with the same values on the client. World, position
 * and player are copied from the container once in the constructor and shared by every handler.
 */
package com.ixtelin.miraculous.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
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
public class AkumatizedTargetGUIGuiWindow extends ContainerScreen<AkumatizedTargetGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor. x, y and z go unchanged into every button
	 * message, and entity is the player handed to the local handler call.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public AkumatizedTargetGUIGuiWindow(AkumatizedTargetGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, 208 wide by 170 tall. The background draw passes these same values as both
		// drawn size and texture size, so the image is drawn one to one.
		this.field_146999_f = 208;
		this.field_147000_g = 170;
	}

	private static final HashMap guistate = AkumatizedTargetGUIGui.guistate;
	private static final ResourceLocation texture = new ResourceLocation("miraculous:textures/akumatized_target_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters because later drawing covers earlier drawing: the call before super ends
		// up beneath the panel and the call after super lies on top of it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// texture pixels show through. Blending is switched off again after the draw so later
		// rendering is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel. On a 400 by 240 screen, k = (400 - 208) / 2 = 96 and l = (240 - 170)
		// / 2 = 35, and integer division drops any half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Returning true marks the key as handled, so super never sees Escape.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Foreground text coordinates are relative to the panel's top-left corner.
		this.field_230712_o_.func_238421_b_(ms, "Select Your Target", (float) 58, (float) 13, -12303292);
		// Each counter is read again from MapVariables.get(world) on every frame, at x 20, 86 or
		// 152 and y 60, 91 or 122. Each spot is the bottom edge of the 20-tall button above it;
		// Players starts at y 40 and ends at 60, where PlayersTargeted is printed. The string
		// concatenation prints a null value as the text null.
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).PlayersTargeted + ""), (float) 20, (float) 60, -12303292);
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).MonstersTargeted + ""), (float) 86, (float) 60, -12303292);
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).IllagersTargeted + ""), (float) 152, (float) 60, -12303292);
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).VillagersTargeted + ""), (float) 20, (float) 91, -12303292);
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).AnimalsTargeted + ""), (float) 86, (float) 91, -12303292);
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).HeroesTargeted + ""), (float) 152, (float) 91, -12303292);
		// CharactersTargeted is printed under the button labeled People.
		this.field_230712_o_.func_238421_b_(ms, "" + (MiraculousModVariables.MapVariables.get(world).CharactersTargeted + ""), (float) 86, (float) 122, -12303292);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the setting that the init method turns on, so it does not stay on after
		// this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// This call must come first, because the offsets below are added to field_147003_i and
		// field_147009_r, the panel corner set during this call.
		super.func_231158_b_(minecraft, width, height);
		// Turned on at each init and off in the close method above; the two calls must stay
		// paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Index order does not follow the layout. 0 Players, 3 Monsters and 1 Illagers form the
		// row at y 40. 4 Villagers, 2 Animals and 5 Heroes form the row at y 71. 6 People sits
		// alone at y 102. Only the index reaches the message and the handler, so any change here
		// needs the matching change in AkumatizedTargetGUIGui.
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 40, 50, 20, new StringTextComponent("Players"), e -> {
			// The server learns of the press through this message, while the next line runs the
			// same action on the client at once with the same index and position.
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(0, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 40, 50, 20, new StringTextComponent("Illagers"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(1, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 77, this.field_147009_r + 71, 50, 20, new StringTextComponent("Animals"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(2, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 77, this.field_147009_r + 40, 50, 20, new StringTextComponent("Monsters"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(3, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 71, 50, 20, new StringTextComponent("Villagers"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(4, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 71, 50, 20, new StringTextComponent("Heroes"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(5, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 77, this.field_147009_r + 102, 50, 20, new StringTextComponent("People"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(6, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		// Index 7 is the 20 by 20 button in the top-right corner; 183 + 20 = 203, five pixels
		// inside the 208-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 183, this.field_147009_r + 5, 20, 20, new StringTextComponent("X"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(7, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		// Indices 8 and 9 are the wider 60-pixel buttons along the bottom at y 141. They span 37
		// to 97 and 106 to 166, leaving a 9-pixel gap.
		this.func_230480_a_(new Button(this.field_147003_i + 37, this.field_147009_r + 141, 60, 20, new StringTextComponent("Select All"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(8, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 106, this.field_147009_r + 141, 60, 20, new StringTextComponent("Clear All"), e -> {
			MiraculousMod.PACKET_HANDLER.sendToServer(new AkumatizedTargetGUIGui.ButtonPressedMessage(9, x, y, z));
			AkumatizedTargetGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
