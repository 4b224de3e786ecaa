/*
 * Registers an edible item named "dev_chicken", built from one Item.Properties chain with epic
 * rarity and a food made by Food.Builder. The item is created from a supplier added in
 * initElements, and func_77661_b returns UseAction.EAT for every stack.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class DevChickenItem extends MiraculousModElements.ModElement {
	/**
	 * Forge injects this field once an item registered as "dev_chicken" exists.
	 */
	@ObjectHolder("miraculous:dev_chicken")
	public static final Item block = null;
	public DevChickenItem(MiraculousModElements instance) {
		super(instance, 600);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.EPIC)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221455_b().func_221451_a()
							.func_221453_d()));
			setRegistryName("dev_chicken");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
