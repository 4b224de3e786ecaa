/*
 * Registers the "amok_feather" item. When used by a player on the server, it opens the AmokGUI
 * container at that player's current block position. The position is passed twice: once written
 * into a fresh buffer for the server-side AmokGUIGui container, and once to NetworkHooks.openGui
 * for the client.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.gui.AmokGUIGui;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class AmokFeatherItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:amok_feather")
	public static final Item block = null;
	public AmokFeatherItem(MiraculousModElements instance) {
		super(instance, 1004);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null).func_200917_a(1)) {
			// right-clicked, the feather lets Mayura pick a sentimonster (AmokGUIGuiWindow)
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The parent's result is kept and returned unchanged, so opening the screen does
				// not change what the use reports.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// Only a ServerPlayerEntity opens the container. On the client this check fails
				// and just the parent result comes back.
				if (entity instanceof ServerPlayerEntity) {
					BlockPos pos = entity.func_233580_cy_();
					NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
						@Override
						public ITextComponent func_145748_c_() {
							return new StringTextComponent("AmokGUI");
						}

						@Override
						public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
							// The buffer holds pos so that the container's constructor, which
							// reads extraData, gets the player's position as its coordinates.
							return new AmokGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
						}
					}, pos);
				}
				return retval;
			}
		}.setRegistryName("amok_feather"));
	}
}
