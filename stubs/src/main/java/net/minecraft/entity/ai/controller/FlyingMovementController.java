// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/**
 * Adds no flying tick of its own, unlike the game's controller.
 */
public class FlyingMovementController extends MovementController {
	public final int maxTurn;
	public final boolean hoversInPlace;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}
}
