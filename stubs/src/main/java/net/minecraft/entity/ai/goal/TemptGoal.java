// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	public final CreatureEntity creature;
	public final double speed;
	private final Ingredient temptItem;
	public final boolean scaredByMovement;

	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByMovement) {
		this.creature = creature;
		this.speed = speed;
		this.temptItem = temptItem;
		this.scaredByMovement = scaredByMovement;
	}

	/**
	 * Never runs in this stub, unlike the game's goal.
	 */
	public boolean func_75250_a() {
		return false;
	}

	// stand-in only: what the creature follows
	public Ingredient getTemptItem() {
		return temptItem;
	}
}
