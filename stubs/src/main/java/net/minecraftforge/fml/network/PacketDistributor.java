// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.fml.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(player -> List.of(player));
	/**
	 * ALL reaches at most the one player held by NetworkHooks, not every player on the server as
	 * in Forge.
	 */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(nothing -> NetworkHooks.getConnectedPlayers());
	private final Function<T, List<ServerPlayerEntity>> targets;

	private PacketDistributor(Function<T, List<ServerPlayerEntity>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> targets.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> targets.apply(null));
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayerEntity>> players;

		PacketTarget(Supplier<List<ServerPlayerEntity>> players) {
			this.players = players;
		}

		public List<ServerPlayerEntity> getPlayers() {
			return players.get();
		}
	}
}
