// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = register();

	@SuppressWarnings("unchecked")
	private static Capability<IItemHandler> register() {
		// Passes null storage, whereas Forge registers a real IStorage for this capability.
		CapabilityManager.INSTANCE.register(IItemHandler.class, null, ItemStackHandler::new);
		return (Capability<IItemHandler>) CapabilityManager.INSTANCE.get(IItemHandler.class.getName());
	}
}
