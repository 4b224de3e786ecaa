// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no tick, so added goals never run, unlike the game's selector.
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
	}

	// stand-in only: the (priority, goal) pairs in the order they were added
	public List<Entry> getGoals() {
		return goals;
	}

	public record Entry(int priority, Goal goal) {
	}
}
