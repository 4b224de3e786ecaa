// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.world.biome;

/**
 * Each method only records a group name, while the game's versions add the actual features and
 * structures.
 */
public class DefaultBiomeFeatures {
	public static void func_243733_b(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("land_structures");
	}

	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("caves_and_canyons");
	}

	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("monster_room");
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("overworld_ores");
	}
}
