// Stand-in for Mojang's authlib (com.mojang.authlib), used by Minecraft 1.16.5: plain replacement written from the mod's calls.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	/**
	 * No check here; authlib rejects an id and name that are both blank.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
