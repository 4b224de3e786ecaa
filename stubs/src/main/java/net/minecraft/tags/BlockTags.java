// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
	private static final TagCollection<Block> COLLECTION = new TagCollection<>("blocks", ForgeRegistries.BLOCKS);

	public static TagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
