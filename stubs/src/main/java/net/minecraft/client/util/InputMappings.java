// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client.util;

public class InputMappings {
	public static final class Input {
		private final int field_197947_c;

		public Input(int keyCode) {
			this.field_197947_c = keyCode;
		}

		public int func_197937_c() {
			return field_197947_c;
		}
	}
}
