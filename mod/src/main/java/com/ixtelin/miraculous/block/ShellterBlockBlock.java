/*
 * Registers one block, glass-like per its own comment, with hardness -1 and a very large blast
 * resistance, plus a block item for it.
 */
package com.ixtelin.miraculous.block;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class ShellterBlockBlock extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:shellter_block")
	public static final Block block = null;

	public ShellterBlockBlock(MiraculousModElements instance) {
		super(instance, 1413);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Passing null as the item group keeps the item out of every creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// the shell's wall: glass-like and unbreakable
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f, 3600000f));
			setRegistryName("shellter_block");
		}
	}
}
