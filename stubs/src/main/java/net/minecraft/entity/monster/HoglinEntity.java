// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class HoglinEntity extends net.minecraft.entity.passive.AnimalEntity {
	public HoglinEntity(EntityType<? extends HoglinEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Null here; the game's hoglin breeds a new hoglin.
	 */
	@Override
	public net.minecraft.entity.AgeableEntity func_241840_a(net.minecraft.world.server.ServerWorld world, net.minecraft.entity.AgeableEntity mate) {
		return null;
	}
}
