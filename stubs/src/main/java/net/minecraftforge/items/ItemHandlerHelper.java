// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack.func_190926_b() || player.field_70170_p.field_72995_K)
			return;
		// Unlike Forge, no pickup sound plays when items go into the inventory.
		ItemStack remainder = stack.func_77946_l();
		if (!player.field_71071_by.func_70441_a(remainder) && !remainder.func_190926_b())
			player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), remainder));
	}
}
