/*
 * Registers a plain item that stacks to 64 and sits on a creative tab different from the jewel
 * items', with no behaviour beyond the base Item; the supplier in initElements builds it.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class MiraculousingotItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:miraculousingot")
	public static final Item block = null;
	public MiraculousingotItem(MiraculousModElements instance) {
		super(instance, 1003);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64)).setRegistryName("miraculousingot"));
	}
}
