// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public final CreatureEntity creature;
	public final Class<?>[] excludedClasses;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedClasses) {
		this.creature = creature;
		this.excludedClasses = excludedClasses;
	}

	// strike back at the one who last hurt it
	public boolean func_75250_a() {
		// Ignores excludedClasses and the revenge timer, which the game's goal checks.
		return creature.func_70643_av() != null;
	}
}
