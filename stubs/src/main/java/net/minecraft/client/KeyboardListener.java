// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	private final Minecraft field_197973_f;
	private boolean field_197972_e;

	public KeyboardListener(Minecraft minecraft) {
		this.field_197973_f = minecraft;
	}

	public void func_197967_a(boolean repeatEvents) {
		this.field_197972_e = repeatEvents;
	}

	public boolean isRepeatEvents() {
		return field_197972_e;
	}

	// action: 0 release, 1 press, 2 repeat
	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		Screen screen = field_197973_f.field_71462_r;
		// Releases never reach the screen here; the game passes them to its key-released handler.
		if (screen != null && (action == 1 || action == 2 && field_197972_e))
			screen.func_231046_a_(key, scanCode, modifiers);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
