/*
 * Registers a block and its item through the mod's element system: initElements queues suppliers
 * for the block and a BlockItem, and the registered block is read back through the static block
 * field. The inner block class makes pick-block and its fallback drop return Blocks.field_150350_a
 * instead of its own item.
 */
package com.ixtelin.miraculous.block;

import com.ixtelin.miraculous.MiraculousModElements;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BurrowFrameBlock extends MiraculousModElements.ModElement {

    /**
     * Forge fills this final field with the registered block by reflection; it stays null until
     * registration has run, so nothing may read it earlier.
     */
    @ObjectHolder("miraculous:burrow_frame")
    public static final Block block = null;

    public BurrowFrameBlock(MiraculousModElements instance) {
        super(instance, 207);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // The supplier reads the static block field when it runs, so it depends on the block from
        // the line above having been registered and injected first; the item reuses that block's
        // registry name.
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The lambda passed last maps every block state to 0.
            super(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j).func_200947_a(SoundType.field_185853_f).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
            setRegistryName("burrow_frame");
        }

        // lets skylight pass through the block
        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
            // Picking the block gives a stack of Blocks.field_150350_a, not this block's own item.
            return new ItemStack(Blocks.field_150350_a, 1);
        }

        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151666_j;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Loot-table drops win whenever there are any; only an empty result falls through to
            // the single stack below, so a table with no entries yields a one-item list.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) return dropsOriginal;
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
        }
    }

}
