/*
 * Registers a plain item with a null group argument and no overridden behaviour.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class BubbleProjectile1Item extends MiraculousModElements.ModElement {
	/**
	 * Injected by Forge under bubble_projectile_1; renaming the item in only one of the two places
	 * leaves this null.
	 */
	@ObjectHolder("miraculous:bubble_projectile_1")
	public static final Item block = null;
	public BubbleProjectile1Item(MiraculousModElements instance) {
		super(instance, 1001);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null).func_200917_a(64)).setRegistryName("bubble_projectile_1"));
	}
}
