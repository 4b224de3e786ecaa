// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
	public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
		// The passed stack stays unchanged here; Minecraft splits it into random piles, emptying
		// it.
		Block.func_180635_a(world, new BlockPos(x, y, z), stack.func_77946_l());
	}
}
