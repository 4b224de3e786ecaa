// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.world.biome;

public class MobSpawnInfo {
	public final boolean playerSpawnFriendly;

	private MobSpawnInfo(boolean playerSpawnFriendly) {
		this.playerSpawnFriendly = playerSpawnFriendly;
	}

	public static class Builder {
		private boolean playerSpawnFriendly;

		public Builder func_242571_a() {
			this.playerSpawnFriendly = true;
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo(playerSpawnFriendly);
		}
	}
}
