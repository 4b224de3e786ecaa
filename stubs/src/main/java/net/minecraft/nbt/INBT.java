// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
