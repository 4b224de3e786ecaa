// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.item;

import java.util.function.Predicate;

public abstract class ShootableItem extends Item {
	public ShootableItem(Item.Properties properties) {
		super(properties);
	}

	public static ItemStack func_220005_a(net.minecraft.entity.LivingEntity living, Predicate<ItemStack> isAmmo) {
		if (isAmmo.test(living.func_184586_b(net.minecraft.util.Hand.OFF_HAND)))
			return living.func_184586_b(net.minecraft.util.Hand.OFF_HAND);
		return isAmmo.test(living.func_184586_b(net.minecraft.util.Hand.MAIN_HAND)) ? living.func_184586_b(net.minecraft.util.Hand.MAIN_HAND) : ItemStack.field_190927_a;
	}

	public abstract Predicate<ItemStack> func_220004_b();

	public abstract int func_230305_d_();
}
