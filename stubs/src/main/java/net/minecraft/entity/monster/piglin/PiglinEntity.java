// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PiglinEntity extends AbstractPiglinEntity {
	public PiglinEntity(EntityType<? extends PiglinEntity> type, World world) {
		super(type, world);
	}
}
