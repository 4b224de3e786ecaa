// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.network.play;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private final GameProfile field_178867_a;
	private GameType field_178866_b;

	public NetworkPlayerInfo(GameProfile profile, GameType gameType) {
		this.field_178867_a = profile;
		this.field_178866_b = gameType;
	}

	public GameProfile func_178845_a() {
		return field_178867_a;
	}

	public GameType func_178848_b() {
		return field_178866_b;
	}

	public void func_178839_a(GameType gameType) {
		this.field_178866_b = gameType;
	}

	/**
	 * Gives only the UUID's default skin, unlike Minecraft, which returns the profile's own skin
	 * once loaded.
	 */
	public ResourceLocation func_178837_g() {
		return DefaultPlayerSkin.func_177334_a(field_178867_a.getId());
	}
}
