// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TagCollection<T> implements ITagCollection<T> {
	private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

	// the tag with this id, created empty on first use
	public Tag<T> func_241834_b(ResourceLocation id) {
		return tags.computeIfAbsent(id, Tag::new);
	}
}
