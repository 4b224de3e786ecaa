/*
 * Registers a single pickaxe item through a supplier, on an anonymous tier returning 32, 8f, 2f,
 * 3, 0 and the Ingredient constant. PickaxeItem also receives the int 1 and -2.8f, and the empty
 * subclass body keeps stock pickaxe behaviour.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class LuckyCharmPickaxeItem extends MiraculousModElements.ModElement {
    /**
     * Injected after registration under miraculous:lucky_charm_pickaxe and null before then.
     */
    @ObjectHolder("miraculous:lucky_charm_pickaxe")
    public static final Item block = null;
    public LuckyCharmPickaxeItem(MiraculousModElements instance) {
        super(instance, 104);
    }

    @Override
    public void initElements() {
        // Each call to the supplier builds a new tier and a new pickaxe.
        elements.items.add(
                () -> new PickaxeItem(new IItemTier() {
                    public int func_200926_a() {
                        return 32;
                    }

                    public float func_200928_b() {
                        return 8f;
                    }

                    public float func_200929_c() {
                        return 2f;
                    }

                    public int func_200925_d() {
                        return 3;
                    }

                    public int func_200927_e() {
                        return 0;
                    }

                    public Ingredient func_200924_f() {
                        return Ingredient.field_193370_a;
                    }
                }, 1, -2.8f, new Item.Properties().func_200916_a(null)) {
                }.setRegistryName("lucky_charm_pickaxe"));
    }
}
