// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/**
	 * Binds nothing in this stub.
	 */
	public void func_110577_a(ResourceLocation resource) {
	}
}
