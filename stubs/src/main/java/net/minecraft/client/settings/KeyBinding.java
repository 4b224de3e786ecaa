// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final String field_74515_c;
	private final String field_151471_f;
	private InputMappings.Input field_74512_d;

	/**
	 * Not registered in any global keybinding list or category set here, unlike Minecraft.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.field_74515_c = description;
		this.field_74512_d = new InputMappings.Input(keyCode);
		this.field_151471_f = category;
	}

	public String func_151464_g() {
		return field_74515_c;
	}

	public String func_151466_e() {
		return field_151471_f;
	}

	public InputMappings.Input getKey() {
		return field_74512_d;
	}
}
