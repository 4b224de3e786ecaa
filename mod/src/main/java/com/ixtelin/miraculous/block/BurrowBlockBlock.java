/*
 * Adds the burrow_block block and its item to the shared supplier lists during initElements;
 * MiraculousMod builds and registers them when the block and item registry events fire.
 */
package com.ixtelin.miraculous.block;

import com.ixtelin.miraculous.MiraculousModElements;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BurrowBlockBlock extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:burrow_block")
	public static final Block block = null;

	public BurrowBlockBlock(MiraculousModElements instance) {
		// Sort key 1810 places this element after MiracleBoxBlock (1270) and MirageChestBlock
		// (1750).
		super(instance, 1810);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		// Reads the static holder, so it depends on the block registry event having filled block
		// before the item supplier runs.
		elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	// the ground of the Burrow biome, which no one digs out of (unbreakable)
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j).func_200947_a(SoundType.field_185853_f).func_200948_a(-1.0F, 3600000.0F));
			setRegistryName("burrow_block");
		}
	}
}
