// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;

public class RangedAttackGoal extends Goal {
	public final IRangedAttackMob rangedAttackMob;
	public final double moveSpeed;
	public final int maxAttackTime;
	public final float maxAttackDistance;

	public RangedAttackGoal(IRangedAttackMob rangedAttackMob, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		this.rangedAttackMob = rangedAttackMob;
		this.moveSpeed = moveSpeed;
		this.maxAttackTime = maxAttackTime;
		this.maxAttackDistance = maxAttackDistance;
	}

	/**
	 * Always false here, unlike the game, which starts once the mob has a living attack target.
	 */
	public boolean func_75250_a() {
		return false;
	}
}
