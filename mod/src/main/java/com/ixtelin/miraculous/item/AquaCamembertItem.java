/*
 * Registers one food item, aqua_camembert, whose properties give food values 3 and 3f, a limit of
 * 64 and Rarity.COMMON. Its use action is UseAction.EAT, and func_77626_a returns 16. Once the
 * superclass's func_77654_b has produced its result stack, the item passes the consuming entity
 * under the key "entity" to AquaMacaronFoodEatenProcedure and returns that stack unchanged.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.AquaMacaronFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
public class AquaCamembertItem extends MiraculousModElements.ModElement {
    @ObjectHolder("miraculous:aqua_camembert")
    public static final Item block = null;

    public AquaCamembertItem(MiraculousModElements instance) {
        super(instance, 80);
    }

    @Override
    public void initElements() {
        // The cast makes the lambda a Supplier<Item>, so FoodItemCustom is constructed only when
        // the supplier is called.
        elements.items.add((Supplier<Item>) () -> new FoodItemCustom());
    }

    public static class FoodItemCustom extends Item {
        public FoodItemCustom() {
            super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
                    .func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(3f).func_221453_d()));
            setRegistryName("aqua_camembert");
        }

        public int func_77626_a(ItemStack stack) {
            return 16;
        }

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.EAT;
        }

        @Override
        public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
            // The superclass result is computed before the procedure runs, so the procedure sees
            // the entity after that step. The stack it returns is what this method gives back.
            ItemStack retval = super.func_77654_b(itemstack, world, entity);
            double x = entity.func_226277_ct_();
            double y = entity.func_226278_cu_();
            double z = entity.func_226281_cx_();
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                AquaMacaronFoodEatenProcedure.executeProcedure($_dependencies);
            }
            return retval;
        }
    }

}
