/*
 * Registers one plain item with an ItemGroup constant; the supplier defers building the Item until
 * the element list calls it.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BeeMiraculousItem extends MiraculousModElements.ModElement {
	/**
	 * Filled in by Forge under bee_miraculous, so reading it before registration gives null.
	 */
	@ObjectHolder("miraculous:bee_miraculous")
	public static final Item block = null;

	public BeeMiraculousItem(MiraculousModElements instance) {
		super(instance, 1222);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)).setRegistryName("bee_miraculous"));
	}
}
