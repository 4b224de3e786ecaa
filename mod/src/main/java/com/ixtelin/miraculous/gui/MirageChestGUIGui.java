/*
 * A chest-style container with no buttons shows 27 storage slots in three rows of nine, above the
 * opening player's 27 main inventory slots and 9 hotbar slots. The constructor reads a block
 * position from extraData. If a tile entity there exposes an item handler capability, that handler
 * backs the storage slots in place of a private ItemStackHandler. ContainerRegisterHandler
 * registers the type as "mirage_chest_gui", and clientLoad pairs it with MirageChestGUIGuiWindow.
 */
package com.ixtelin.miraculous.gui;

import com.ixtelin.miraculous.MiraculousModElements;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@MiraculousModElements.ModElement.Tag
public class MirageChestGUIGui extends MiraculousModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public MirageChestGUIGui(MiraculousModElements instance) {
		super(instance, 1809);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("mirage_chest_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, MirageChestGUIGuiWindow::new);
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;
		/**
		 * This default is already set when the constructor body runs. It stays in use when
		 * extraData is null or no capability is present, and then the 27 slots belong to this
		 * container alone.
		 */
		private IItemHandler internal = new ItemStackHandler(27);

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
				// the chest's 27 slots, as MirageChestBlockAddedProcedure fills them
				TileEntity ent = world.func_175625_s(pos);
				if (ent != null)
					ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
			}
			// Storage slots take container indices 0 to 26, spaced 18 apart from (8, 18); for
			// example, row 1, col 2 is handler slot 11 at (44, 36).
			for (int row = 0; row < 3; row++)
				for (int col = 0; col < 9; col++)
					this.func_75146_a(new SlotItemHandler(internal, col + row * 9, 8 + col * 18, 18 + row * 18));
			// Player slots map to inventory indices 9 to 35 and take container indices 27 to 53;
			// for example, row 2, col 8 is inventory index 35 at (152, 120).
			for (int row = 0; row < 3; row++)
				for (int col = 0; col < 9; col++)
					this.func_75146_a(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			// Inventory indices 0 to 8 are added last, in one row at y 142, so they take container
			// indices 54 to 62.
			for (int col = 0; col < 9; col++)
				this.func_75146_a(new Slot(inv, col, 8 + col * 18, 142));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
}
