/*
 * Links a second client key binding to the server-side unequip logic. Its flow matches the ability
 * key: clientLoad registers the key and then subscribes this element, onKeyInput sends an empty
 * KeyBindingPressedMessage on a press, and the server handler runs UnequipMiraculousKeyProcedure
 * for the sending player. Its message class is separate from the ability key's and is registered
 * under this element. The message carries nothing, so the server uses the sender's position and
 * world.
 */
package com.ixtelin.miraculous.keybind;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.UnequipMiraculousKeyProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@MiraculousModElements.ModElement.Tag
public class UnequipMiraculousKeyBinding extends MiraculousModElements.ModElement {
	/**
	 * Assigned in clientLoad and used only by onKeyInput, which is subscribed after the
	 * assignment; it is never set on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public UnequipMiraculousKeyBinding(MiraculousModElements instance) {
		super(instance, 1411);
		// The message has an empty encoder and a decoder that ignores the buffer. It is registered
		// when the element is constructed, which happens on both sides.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, (message, buffer) -> {
		}, buffer -> new KeyBindingPressedMessage(), KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.miraculous.unequip_miraculous", 85, "key.categories.miraculous");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The key is compared against keys.getKey() when each event arrives, so a binding the player
	 * has changed is still matched.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// 1 is GLFW_PRESS
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c() && event.getAction() == 1)
			MiraculousMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	public static class KeyBindingPressedMessage {
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The procedure is queued onto the main thread via enqueueWork, while
			// setPacketHandled(true) marks the packet handled at once, before that work runs.
			context.enqueueWork(() -> {
				// The player comes from the network context, not from the message, so a client can
				// only act on itself; its position is sampled when the queued task runs.
				PlayerEntity entity = context.getSender();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", entity.func_226277_ct_());
				$_dependencies.put("y", entity.func_226278_cu_());
				$_dependencies.put("z", entity.func_226281_cx_());
				$_dependencies.put("world", entity.field_70170_p);
				UnequipMiraculousKeyProcedure.executeProcedure($_dependencies);
			});
			context.setPacketHandled(true);
		}
	}
}
