// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerAbilities;

public enum GameType {
	NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public void func_77147_a(PlayerAbilities abilities) {
		abilities.field_75101_c = this == CREATIVE || this == SPECTATOR;
		abilities.field_75102_a = this == CREATIVE || this == SPECTATOR;
		abilities.field_75098_d = this == CREATIVE;
		// SPECTATOR keeps field_75100_b as it was, unlike Minecraft, which sets it true.
		abilities.field_75100_b = abilities.field_75100_b && abilities.field_75101_c;
	}
}
