// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class FunctionObject {
	private final ResourceLocation id;
	private final List<String> lines;

	public FunctionObject(ResourceLocation id, List<String> lines) {
		this.id = id;
		this.lines = lines;
	}

	public ResourceLocation func_197001_a() {
		return id;
	}

	public List<String> getLines() {
		return lines;
	}
}
