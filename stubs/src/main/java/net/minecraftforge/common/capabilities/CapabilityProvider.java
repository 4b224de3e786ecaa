// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider implements ICapabilityProvider {
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void gatherCapabilities(Object owner) {
		// Non-entities all post as TileEntity; Forge uses each provider's base class.
		Class<?> base = owner instanceof net.minecraft.entity.Entity ? net.minecraft.entity.Entity.class : net.minecraft.tileentity.TileEntity.class;
		AttachCapabilitiesEvent event = new AttachCapabilitiesEvent(base, owner);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public List<ICapabilityProvider> getAttachedCapabilities() {
		return capabilities;
	}
}
