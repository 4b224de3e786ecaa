/*
 * Builds a sword-type item named venom_item from an inline tier with the same fixed numbers as
 * turtle_shield. It hooks func_77644_a so that, after the superclass logic runs, the entity
 * argument always receives an effect. The superclass result is returned unchanged, so the added
 * effect does not alter what the caller sees.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class VenomItemItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:venom_item")
	public static final Item block = null;

	public VenomItemItem(MiraculousModElements instance) {
		super(instance, 1012);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(null)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The effect goes on entity, the first LivingEntity argument; sourceentity is not
				// affected.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// Venom paralyses whoever it touches
				entity.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 200, (int) 9, (false), (false)));
				return retval;
			}
		}.setRegistryName("venom_item"));
	}
}
