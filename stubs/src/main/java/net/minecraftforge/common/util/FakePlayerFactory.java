// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");

	/**
	 * Makes a new player every call; Forge caches one per world.
	 */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return new FakePlayer(world, MINECRAFT);
	}
}
