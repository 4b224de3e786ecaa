// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
	/**
	 * Empty unless filled by add, unlike Minecraft's water tag, which is loaded from data.
	 */
	public static final ITag.INamedTag<Fluid> field_206959_a = new Tag<>(new ResourceLocation("water"));
}
