/*
 * Registers one plain item through a supplier, so the Item is only built when the element list
 * invokes it.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class AquaPotionItem extends MiraculousModElements.ModElement {
	/**
	 * Forge injects the item registered as aqua_potion here, so this final field reads null until
	 * registration has run.
	 */
	@ObjectHolder("miraculous:aqua_potion")
	public static final Item block = null;
	public AquaPotionItem(MiraculousModElements instance) {
		super(instance, 1006);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78038_k).func_200917_a(64)).setRegistryName("aqua_potion"));
	}
}
