// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

	public AttributeModifierManager(AttributeModifierMap defaults) {
		defaults.getValues().forEach((attribute, value) -> instances.put(attribute, new ModifiableAttributeInstance(attribute, value)));
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return instances.get(attribute);
	}

	public double func_233795_c_(Attribute attribute) {
		ModifiableAttributeInstance instance = instances.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.func_233754_c_());
		return instance.func_111126_e();
	}
}
