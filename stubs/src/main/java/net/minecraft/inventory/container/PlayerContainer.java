// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer extends Container {
	private final CraftingInventory craftMatrix = new CraftingInventory(2, 2);

	/**
	 * Here slot numbers equal inventory indices, while the game puts its crafting slots first.
	 */
	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
		super(null, 0);
		for (int i = 0; i < inventory.func_70302_i_(); i++)
			func_75146_a(new Slot(inventory, i, 0, 0));
	}

	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}
