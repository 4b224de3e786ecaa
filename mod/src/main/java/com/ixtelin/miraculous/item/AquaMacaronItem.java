/*
 * Registers one edible item, aqua_macaron. The FoodItemCustom constructor sets its group, stack
 * size, rarity, food values and registry name. func_77654_b first lets the superclass produce the
 * resulting stack, then passes the entity to AquaMacaronFoodEatenProcedure.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.AquaMacaronFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class AquaMacaronItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:aqua_macaron")
	public static final Item block = null;
	public AquaMacaronItem(MiraculousModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// The supplier creates the item only when elements.items is consumed. Its registry name is
		// set in its own constructor.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(1.2f).func_221453_d()));
			setRegistryName("aqua_macaron");
		}
		public int func_77626_a(ItemStack stack) {
			return 16;
		}
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The stack from super is kept as the return value, so the procedure runs after the
			// superclass's handling and cannot change what is returned.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			entity.func_226277_ct_();
			entity.func_226278_cu_();
			entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AquaMacaronFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
