/*
 * Registers the boolean game rule miraculousCallouts in the chat category, on by default. The
 * Eagle procedures read it to decide whether to broadcast their chat callouts.
 */
package com.ixtelin.miraculous.world;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.world.GameRules;

@MiraculousModElements.ModElement.Tag
public class MiraculousCalloutsGameRule extends MiraculousModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("miraculousCallouts", GameRules.Category.CHAT,
			GameRules.BooleanValue.func_223568_b(true));

	public MiraculousCalloutsGameRule(MiraculousModElements instance) {
		super(instance, 1410);
	}
}
