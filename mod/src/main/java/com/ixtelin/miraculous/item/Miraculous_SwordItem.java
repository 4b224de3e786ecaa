/*
 * Registers one sword whose inline tier gives 9999 uses, speed 16, a damage bonus of 33, harvest
 * level 10 and enchantability 70. It is repaired with the item held in the ingot element's
 * injected field.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class Miraculous_SwordItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:miraculous_sword")
	public static final Item block = null;
	public Miraculous_SwordItem(MiraculousModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The sword's own damage of 3 is added to the tier's 33, so the sword deals 36 on top of
		// the wielder's base. The -3 lowers the player's base attack speed of 4 to 1 swing per
		// second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 9999;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 33f;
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
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("miraculous_sword"));
	}
}
