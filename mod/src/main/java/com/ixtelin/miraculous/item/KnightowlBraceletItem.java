/*
 * Registers a plain item that stacks to one and sits on a creative tab, with no behaviour beyond
 * the base Item; the supplier in initElements builds it.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class KnightowlBraceletItem extends MiraculousModElements.ModElement {
	/**
	 * Filled by Forge once the item is registered.
	 */
	@ObjectHolder("miraculous:knightowl_bracelet")
	public static final Item block = null;

	public KnightowlBraceletItem(MiraculousModElements instance) {
		super(instance, 1236);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)).setRegistryName("knightowl_bracelet"));
	}
}
