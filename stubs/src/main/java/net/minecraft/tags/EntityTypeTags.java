// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeTags {
	private static final TagCollection<EntityType<?>> COLLECTION = new TagCollection<>("entity_types", ForgeRegistries.ENTITIES);

	public static TagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}
}
