// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150355_j = register("water");
	public static final Block field_150348_b = register("stone");
	public static final Block field_150340_R = register("gold_block");
	public static final Block field_150367_z = register("dispenser");
	public static final Block field_150407_cf = register("hay_block");
	public static final Block field_150409_cd = register("dropper");
	public static final Block field_150430_aB = register("stone_button");
	public static final Block field_150438_bZ = register("hopper");
	public static final Block field_150442_at = register("lever");
	public static final Block field_150447_bR = register("trapped_chest");
	public static final Block field_150460_al = register("furnace");
	public static final Block field_150462_ai = register("crafting_table");
	public static final Block field_150477_bB = register("ender_chest");
	public static final Block field_150483_bI = register("command_block");
	public static final Block field_150486_ae = register("chest");
	public static final Block field_180409_at = register("oak_door");
	public static final Block field_180410_as = register("dark_oak_door");
	public static final Block field_180411_ar = register("acacia_door");
	public static final Block field_180412_aq = register("jungle_door");
	public static final Block field_180413_ao = register("spruce_door");
	public static final Block field_180414_ap = register("birch_door");
	public static final Block field_185776_dc = register("repeating_command_block");
	public static final Block field_185777_dd = register("chain_command_block");
	public static final Block field_196633_cV = register("white_bed");
	public static final Block field_196636_cW = register("orange_bed");
	public static final Block field_196638_cX = register("magenta_bed");
	public static final Block field_196641_cY = register("light_blue_bed");
	public static final Block field_196644_cZ = register("yellow_bed");
	public static final Block field_196682_da = register("lime_bed");
	public static final Block field_196684_db = register("pink_bed");
	public static final Block field_196689_eF = register("oak_button");
	public static final Block field_196691_eG = register("spruce_button");
	public static final Block field_196693_eH = register("birch_button");
	public static final Block field_196695_eI = register("jungle_button");
	public static final Block field_196697_eJ = register("acacia_button");
	public static final Block field_196699_eK = register("dark_oak_button");
	public static final Block field_196762_fd = register("barrel");
	public static final Block field_203198_aQ = register("kelp");
	public static final Block field_203214_jx = register("seagrass");

	private static Block register(String name) {
		// Every block but air gets stone material and default properties here, unlike the game,
		// whose blocks each have their own material, hardness and behaviour.
		Block block = new Block(AbstractBlock.Properties.func_200945_a(name.endsWith("air") ? Material.field_151579_a : Material.field_151576_e));
		net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(block.setRegistryName(new net.minecraft.util.ResourceLocation(name)));
		return block;
	}
}
