// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;

public class RegistryKey<T> {
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	/**
	 * Not interned, so equal locations give unequal keys, unlike Minecraft.
	 */
	public static <T> RegistryKey<T> of(ResourceLocation location) {
		return new RegistryKey<>(location);
	}

	public ResourceLocation func_240901_a_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + location + "]";
	}
}
