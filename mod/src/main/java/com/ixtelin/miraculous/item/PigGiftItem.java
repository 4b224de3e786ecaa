/*
 * Registers a plain pig gift item that stacks to one and is not placed in any creative tab.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class PigGiftItem extends MiraculousModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item during registration.
	 */
	@ObjectHolder("miraculous:pig_gift")
	public static final Item block = null;
	public PigGiftItem(MiraculousModElements instance) {
		super(instance, 1005);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null).func_200917_a(1)).setRegistryName("pig_gift"));
	}
}
