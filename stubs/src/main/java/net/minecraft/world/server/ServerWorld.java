// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.world.server;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, IWorldInfo worldInfo) {
		super(false, dimension, worldInfo);
		this.server = server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/**
	 * Only posts the tick events, ticks live entities and then drops dead non-player ones, unlike
	 * the game, which also runs time, weather, chunks, block ticks and spawning.
	 */
	public void func_72835_b() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved())
				entity.func_70071_h_();
		entities.removeIf(e -> e.isRemoved() || e instanceof LivingEntity && !(e instanceof PlayerEntity) && ((LivingEntity) e).func_233643_dh_());
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
	}
}
