// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.util.math.vector;

public class Quaternion {
	private final Vector3f axis;
	private final float angle;

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		this.axis = axis;
		this.angle = degrees ? (float) Math.toRadians(angle) : angle;
	}
}
