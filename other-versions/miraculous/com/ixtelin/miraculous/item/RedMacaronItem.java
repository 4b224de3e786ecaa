/*
 * Registers one edible item whose class fixes its food values, group, stack limit and registry
 * name in its own constructor. initElements only queues a supplier, so each call to it creates a
 * new FoodItemCustom.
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
public class RedMacaronItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:red_macaron")
	public static final Item block = null;
	public RedMacaronItem(MiraculousModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		/**
		 * All values are constants, so every instance is identical. The registry name set below
		 * must equal the holder string on the block field, or the field stays null.
		 */
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(1.2f).func_221453_d()));
 			setRegistryName("red_macaron");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 16;
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}

	}
}
