// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static ServerPlayerEntity connectedPlayer;
	private static int windowId;
	private static final List<Runnable> toServer = new ArrayList<>();

	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		// Window ids come from one static counter that never wraps, whereas Forge uses the
		// player's own counter, which cycles from 1 to 100.
		int id = ++windowId;
		Container container = containerSupplier.createMenu(id, player.field_71071_by, player);
		if (container == null)
			return;
		// Replaces the player's open container without closing the old one, adding listeners or
		// firing the container-open event, all of which Forge does.
		player.field_71070_bA = container;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		ContainerType type = container.func_216957_a();
		toClient(player, minecraft -> ScreenManager.openScreen(type, minecraft,
				(Container) type.create(id, minecraft.field_71439_g.field_71071_by, extraData), containerSupplier.func_145748_c_()));
	}

	// the single-process host: the one client connected to this server, and how work reaches it
	public static void connect(ServerPlayerEntity player) {
		connectedPlayer = player;
		toServer.clear();
	}

	public static ServerPlayerEntity getClientPlayerOnServer() {
		return connectedPlayer;
	}

	public static List<ServerPlayerEntity> getConnectedPlayers() {
		return connectedPlayer == null ? List.of() : List.of(connectedPlayer);
	}

	// what the client sent reaches the server when the server next ticks, as packets do
	public static void toServer(Runnable packet) {
		toServer.add(packet);
	}

	public static void processPackets() {
		List<Runnable> packets = new ArrayList<>(toServer);
		toServer.clear();
		packets.forEach(Runnable::run);
	}

	public static void toClient(ServerPlayerEntity player, Consumer<Minecraft> work) {
		if (player != null && player == connectedPlayer && Minecraft.func_71410_x().field_71439_g != null)
			work.accept(Minecraft.func_71410_x());
	}
}
