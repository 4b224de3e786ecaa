// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public final MobEntity mob;
	public final float motionY;

	public LeapAtTargetGoal(MobEntity mob, float motionY) {
		this.mob = mob;
		this.motionY = motionY;
	}

	/**
	 * Never runs in this stub, unlike the game's goal.
	 */
	public boolean func_75250_a() {
		return false;
	}
}
