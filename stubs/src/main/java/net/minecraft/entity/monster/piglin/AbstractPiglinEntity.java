// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractPiglinEntity extends net.minecraft.entity.monster.MonsterEntity {
	protected AbstractPiglinEntity(EntityType<? extends AbstractPiglinEntity> type, World world) {
		super(type, world);
	}
}
