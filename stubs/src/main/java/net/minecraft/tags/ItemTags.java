// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final TagCollection<Item> COLLECTION = new TagCollection<>("items", ForgeRegistries.ITEMS);

	public static TagCollection<Item> func_199903_a() {
		return COLLECTION;
	}
}
