// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	private static final class Message<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " is already used on channel " + name);
		Message<MSG> message = new Message<>(index, encoder, decoder, messageConsumer);
		messages.put(messageType, message);
		byIndex.put(index, message);
	}

	public boolean isRegistered(Class<?> messageType) {
		return messages.containsKey(messageType);
	}

	public <MSG> void sendToServer(MSG message) {
		ServerPlayerEntity sender = NetworkHooks.getClientPlayerOnServer();
		if (sender != null)
			NetworkHooks.toServer(() -> deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Each message is handled inline within the same process, whereas Forge hands client-bound
		// messages to the client's network thread.
		for (ServerPlayerEntity player : target.getPlayers())
			NetworkHooks.toClient(player, minecraft -> deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		// The message still passes through its encoder and decoder, but only through a fresh local
		// buffer, not over a connection as in Forge.
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeInt(registered.index);
		registered.encoder.accept(message, buffer);
		Message<MSG> decoding = (Message<MSG>) byIndex.get(buffer.readInt());
		MSG decoded = decoding.decoder.apply(buffer);
		decoding.handler.accept(decoded, () -> context);
	}
}
