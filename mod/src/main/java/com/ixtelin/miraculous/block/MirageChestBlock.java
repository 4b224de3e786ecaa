/*
 * Defines the mirage_chest block, its item and a tile entity holding 27 item slots. As with the
 * other blocks, the constructor registers the tile-entity type handler, initElements adds
 * suppliers, and Forge fills the holder fields. One block hook passes the block's coordinates and
 * world to MirageChestBlockAddedProcedure. Using the block as a server player opens
 * MirageChestGUIGui's container for that position, and removing it scatters the slots' contents.
 */
package com.ixtelin.miraculous.block;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.gui.MirageChestGUIGui;
import com.ixtelin.miraculous.procedures.MirageChestBlockAddedProcedure;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class MirageChestBlock extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:mirage_chest")
	public static final Block block = null;
	@ObjectHolder("miraculous:mirage_chest")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public MirageChestBlock(MiraculousModElements instance) {
		// Sort key 1750, between MiracleBoxBlock (1270) and BurrowBlockBlock (1810).
		super(instance, 1750);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the block holder, so it must run after the block registry event
		// has filled it.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("mirage_chest"));
		}
	}

	// a chest of mirage loot: filled when placed, opened on the mirage chest screen
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.5f, 2.5f));
			setRegistryName("mirage_chest");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// Super runs before the procedure, which gets x, y and z as ints plus the world under
			// exactly those keys.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			MirageChestBlockAddedProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Contents drop only when the position turns into a different block, not on a state
			// change of this block; they are read before super so the tile entity is still there.
			if (state.func_177230_c() != newState.func_177230_c()) {
				TileEntity tileentity = world.func_175625_s(pos);
				if (tileentity instanceof CustomTileEntity) {
					ItemStackHandler items = ((CustomTileEntity) tileentity).inventory;
					for (int i = 0; i < items.getSlots(); i++)
						InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), items.getStackInSlot(i));
				}
			}
			super.func_196243_a(state, world, pos, newState, isMoving);
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The superclass result is ignored; this method always returns SUCCESS, on the client
			// too.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			if (entity instanceof ServerPlayerEntity) {
				// Only a server player opens the screen; NetworkHooks writes pos into the open
				// request so the client can build its side of the container for the same block.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Mirage Chest");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The container receives pos through a fresh buffer, the same data
						// NetworkHooks sends the client.
						return new MirageChestGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
					}
				}, pos);
			}
			return ActionResultType.SUCCESS;
		}
	}

	public static class CustomTileEntity extends TileEntity {
		/**
		 * 27 slots; private, and reached from other code only through the item-handler capability,
		 * which is offered on every side.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(27);
		private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

		public CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// Loads from the "Items" key that the save method writes; changing one key without the
			// other loses the saved contents on load.
			inventory.deserializeNBT(compound.func_74775_l("Items"));
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			compound.func_218657_a("Items", inventory.serializeNBT());
			return compound;
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handler.cast();
			return super.getCapability(cap, side);
		}
	}
}
