package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class AmokFeatherItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:amok_feather")
	public static final Item block = null;
	public AmokFeatherItem(MiraculousModElements instance) {
		super(instance, 1004);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null).func_200917_a(1)).setRegistryName("amok_feather"));
	}
}
