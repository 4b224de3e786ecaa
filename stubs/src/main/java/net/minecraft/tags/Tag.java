// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Tag<T> implements ITag.INamedTag<T> {
	private final ResourceLocation id;
	private final Set<T> elements = new LinkedHashSet<>();

	public Tag(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation func_230234_a_() {
		return id;
	}

	public boolean func_230235_a_(T element) {
		return elements.contains(element);
	}

	// stand-in only: tags hold what a test or the host puts in them
	@SafeVarargs
	public final Tag<T> add(T... added) {
		for (T element : added)
			elements.add(element);
		return this;
	}
}
