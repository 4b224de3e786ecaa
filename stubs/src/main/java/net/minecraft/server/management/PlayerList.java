// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void func_72355_a(ServerPlayerEntity player) {
		players.add(player);
		player.func_71121_q().func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	// respawn after death, or the way back from the End: a new player entity takes the old one's place
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean conqueredEnd) {
		// Unlike Minecraft, which copies the old player's state over and picks the respawn world
		// from the player's spawn point, this stub ignores conqueredEnd and always builds a fresh
		// player in the world from server.func_241755_D_().
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), old.func_146103_bH());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		old.func_71121_q().getEntities().remove(old);
		players.set(players.indexOf(old), player);
		if (NetworkHooks.getClientPlayerOnServer() == old)
			NetworkHooks.connect(player);
		player.func_71121_q().func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public ServerPlayerEntity func_177451_a(UUID uuid) {
		return players.stream().filter(p -> p.func_110124_au().equals(uuid)).findFirst().orElse(null);
	}

	public ServerPlayerEntity func_152612_a(String name) {
		return players.stream().filter(p -> p.func_146103_bH().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
