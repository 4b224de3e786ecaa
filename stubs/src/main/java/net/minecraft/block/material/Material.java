// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.block.material;

/**
 * Carries no flags such as solidity, unlike the game.
 */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151592_s = new Material();
	public static final Material field_151575_d = new Material();
}
