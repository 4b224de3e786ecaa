// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	public final Block block;
	public final CreatureEntity creature;
	public final double speed;
	public final int yMax;

	public BreakBlockGoal(Block block, CreatureEntity creature, double speed, int yMax) {
		this.block = block;
		this.creature = creature;
		this.speed = speed;
		this.yMax = yMax;
	}

	/**
	 * Always false here, unlike the game, which can start once it finds the block nearby.
	 */
	public boolean func_75250_a() {
		return false;
	}
}
