/*
 * Registers a sword called "snake_lyre" whose tier is defined inline; its registered item shows up
 * in the holder field.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class SnakeLyreItem extends MiraculousModElements.ModElement {
   /**
    * Forge fills this holder once the item is registered.
    */
   @ObjectHolder("miraculous:snake_lyre")
   public static final Item block = null;
   public SnakeLyreItem(MiraculousModElements instance) {
      super(instance, 400);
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

         // Tier damage is 8; together with the 3 passed to SwordItem the sword deals 11 bonus
         // damage, and -2 attack speed leaves 2 from the player's base 4.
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
      }.setRegistryName("snake_lyre"));
   }
}
