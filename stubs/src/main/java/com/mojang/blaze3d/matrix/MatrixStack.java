// Stand-in for Minecraft 1.16.5 (com.mojang.blaze3d): plain replacement written from the mod's calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	// each entry keeps the rotations applied since the stack was made
	private final Deque<List<Quaternion>> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new ArrayList<>());
	}

	public void func_227860_a_() {
		stack.push(new ArrayList<>(stack.peek()));
	}

	public void func_227865_b_() {
		stack.pop();
	}

	public void func_227863_a_(Quaternion rotation) {
		stack.peek().add(rotation);
	}

	public boolean func_227867_d_() {
		return stack.size() == 1;
	}
}
