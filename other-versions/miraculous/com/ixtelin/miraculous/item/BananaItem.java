/*
 * Registers a food item named banana in the food item group, with food values 4 and 1.2f and the
 * eating animation. initElements queues a supplier that builds FoodItemCustom, and Forge later
 * fills the block holder with the registered item.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BananaItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:banana")
	public static final Item block = null;

	public BananaItem(MiraculousModElements instance) {
		super(instance, 150);
	}

	public void initElements() {
		elements.items.add(() -> new BananaItem.FoodItemCustom());
	}

	/**
	 * Unlike the macaron, camembert and cheese items, it keeps the inherited use duration instead
	 * of returning 16.
	 */
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_221540_a(
					new Food.Builder().func_221456_a(4).func_221454_a(1.2f).func_221453_d()));
			setRegistryName("banana");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
