/*
 * Registers a shears item, via a supplier, whose properties pass 32 to func_200918_c; its subclass
 * returns 0 from func_77619_b and 8f from func_150893_a.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class LuckyCharmShearsItem extends MiraculousModElements.ModElement {
    /**
     * Stays null until registration injects miraculous:lucky_charm_shears.
     */
    @ObjectHolder("miraculous:lucky_charm_shears")
    public static final Item block = null;
    public LuckyCharmShearsItem(MiraculousModElements instance) {
        super(instance, 108);
    }

    @Override
    public void initElements() {
        elements.items.add(
                () -> new ShearsItem(new Item.Properties().func_200916_a(null).func_200918_c(32)) {
                    public int func_77619_b() {
                        return 0;
                    }

                    // Ignores both the stack and the block state, so every block gets the same 8f.
                    public float func_150893_a(ItemStack stack, BlockState block) {
                        return 8f;
                    }
                }.setRegistryName("lucky_charm_shears"));
    }
}
