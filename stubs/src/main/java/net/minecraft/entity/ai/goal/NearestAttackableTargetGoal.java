// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	public final MobEntity goalOwner;
	public final Class<T> targetClass;
	public final boolean checkSight;
	public final boolean nearbyOnly;
	protected LivingEntity nearestTarget;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
		this.checkSight = checkSight;
		this.nearbyOnly = nearbyOnly;
	}

	/**
	 * Never searches; true only while nearestTarget is set, as in canTarget.
	 */
	public boolean func_75250_a() {
		return nearestTarget != null;
	}

	// stand-in only: would the owner take this candidate as its target (class check, then the goal's shouldExecute as the mob overrides it)
	public boolean canTarget(LivingEntity candidate) {
		if (!targetClass.isInstance(candidate))
			return false;
		LivingEntity previous = nearestTarget;
		nearestTarget = candidate;
		try {
			return func_75250_a();
		} finally {
			nearestTarget = previous;
		}
	}
}
