// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final Map<String, Capability<?>> providers = new HashMap<>();
	private BiConsumer<String, Capability<?>> injector = (name, cap) -> {
	};

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
		Capability<T> cap = new Capability<>(name, storage, factory);
		providers.put(name, cap);
		injector.accept(name, cap);
	}

	public Capability<?> get(String name) {
		return providers.get(name);
	}

	public void setInjector(BiConsumer<String, Capability<?>> injector) {
		this.injector = injector;
		providers.forEach(injector);
	}
}
