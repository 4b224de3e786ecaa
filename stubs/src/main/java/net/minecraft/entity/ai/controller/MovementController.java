// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	/**
	 * Does nothing in this stub, unlike the game, whose tick steers the mob toward the set target.
	 */
	public void func_75641_c() {
	}

	protected float func_75639_a(float from, float to, float maxChange) {
		float change = ((to - from) % 360f + 540f) % 360f - 180f;
		change = Math.max(-maxChange, Math.min(maxChange, change));
		float angle = from + change;
		return angle < 0 ? angle + 360f : angle > 360f ? angle - 360f : angle;
	}

	// stand-in only
	public MobEntity getMob() {
		return field_75648_a;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
