// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class TagCollection<T> implements ITagCollection<T> {
	private final String kind;
	private final IForgeRegistry<T> registry;
	private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

	public TagCollection(String kind, IForgeRegistry<T> registry) {
		this.kind = kind;
		this.registry = registry;
	}

	// the tag with this id, loaded on first use from the data pack's data/<namespace>/tags/<kind>/<path>.json (empty without one)
	public Tag<T> func_241834_b(ResourceLocation id) {
		return tags.computeIfAbsent(id, this::load);
	}

	private Tag<T> load(ResourceLocation id) {
		Tag<T> tag = new Tag<>(id);
		String path = "data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json";
		try (InputStream in = TagCollection.class.getClassLoader().getResourceAsStream(path)) {
			// Minecraft also accepts entries that name other tags with # and entries written as
			// objects; this stub reads every entry as a plain registry id.
			if (in != null)
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					tag.add(Objects.requireNonNull(registry.getValue(new ResourceLocation(value.getAsString())), "unknown id in " + path + ": " + value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return tag;
	}
}
