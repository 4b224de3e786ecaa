/*
 * Defines the miracle_box block, its item and a tile entity with a 14-slot item inventory. The
 * constructor hooks a tile-entity registration handler onto the mod bus, initElements adds block
 * and item suppliers, and Forge fills the holder fields once the matching registrations happen.
 * Placing the block hands its coordinates and world to MiracleBoxBlockIsPlacedByProcedure, and
 * removing it drops the stored stacks before the block goes.
 */
package com.ixtelin.miraculous.block;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.MiracleBoxBlockIsPlacedByProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class MiracleBoxBlock extends MiraculousModElements.ModElement {
	/**
	 * The block and the tile-entity type share the name miraculous:miracle_box but live in
	 * separate registries, so the two holders resolve independently.
	 */
	@ObjectHolder("miraculous:miracle_box")
	public static final Block block = null;
	@ObjectHolder("miraculous:miracle_box")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public MiracleBoxBlock(MiraculousModElements instance) {
		super(instance, 1270);
		// Done in the constructor because elements are built before any registry event, so the
		// handler is on the bus in time.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Builds the type from CustomTileEntity::new for this block only; block must already
			// be filled by its holder.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("miracle_box"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f));
			setRegistryName("miracle_box");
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
		public void func_180633_a(World world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
			// Super runs first; the procedure then receives a map with x, y and z as ints plus the
			// world, and those four keys are all it is given.
			super.func_180633_a(world, pos, blockstate, entity, itemstack);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", world);
				MiracleBoxBlockIsPlacedByProcedure.executeProcedure($_dependencies);
			}
		}

		// the box lets its jewels fall out when it is broken
		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Only a change to a different block drops the contents, so a state change of the same
			// block keeps them; the tile entity is read before super, which can remove it.
			if (state.func_177230_c() != newState.func_177230_c()) {
				TileEntity tileentity = world.func_175625_s(pos);
				if (tileentity instanceof CustomTileEntity)
					for (int i = 0; i < ((CustomTileEntity) tileentity).inventory.getSlots(); i++)
						Block.func_180635_a(world, pos, ((CustomTileEntity) tileentity).inventory.getStackInSlot(i));
			}
			super.func_196243_a(state, world, pos, newState, isMoving);
		}
	}

	// holds one slot for each jewel the box can keep
	public static class CustomTileEntity extends TileEntity {
		/**
		 * Private; other code reaches these slots through the item-handler capability below, which
		 * hands them out on every side.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(14);
		private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

		public CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handler.cast();
			return super.getCapability(cap, side);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// Restores the inventory from the "Items" tag written by the save method below, so the
			// two keys must match.
			inventory.deserializeNBT(compound.func_74775_l("Items"));
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			compound.func_218657_a("Items", inventory.serializeNBT());
			return compound;
		}
	}
}
