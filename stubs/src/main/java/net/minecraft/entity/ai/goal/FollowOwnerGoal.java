// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	public final TameableEntity tameable;
	public final double speed;
	public final float minDist;
	public final float maxDist;
	public final boolean teleportToLeaves;

	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.tameable = tameable;
		this.speed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		this.teleportToLeaves = teleportToLeaves;
	}

	/**
	 * Always false here, unlike the game, which starts when the owner is farther away than
	 * minDist.
	 */
	public boolean func_75250_a() {
		return false;
	}
}
