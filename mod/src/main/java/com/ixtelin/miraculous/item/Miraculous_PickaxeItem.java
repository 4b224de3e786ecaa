/*
 * Registers one pickaxe whose inline tier gives 9999 uses, mining speed 20, a damage bonus of 13,
 * harvest level 10 and enchantability 70. It is repaired with the item held in the ingot element's
 * injected field.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class Miraculous_PickaxeItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:miraculous_pickaxe")
	public static final Item block = null;
	public Miraculous_PickaxeItem(MiraculousModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The pickaxe's own damage of 1 is added to the tier's 13, so the pickaxe deals 14 on top
		// of the wielder's base. The -3 lowers the player's base attack speed of 4 to 1 swing per
		// second.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 9999;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 13f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(MiraculousingotItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("miraculous_pickaxe"));
	}
}
