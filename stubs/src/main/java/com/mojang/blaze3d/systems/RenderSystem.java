// Stand-in for Minecraft 1.16.5 (com.mojang.blaze3d): plain replacement written from the mod's calls; drawing does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
