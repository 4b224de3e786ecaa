// Stand-in for Minecraft 1.16.5 (com.mojang.blaze3d): plain replacement written from the mod's calls.
package com.mojang.blaze3d.vertex;

/**
 * Empty here; Minecraft's interface declares the vertex-building methods.
 */
public interface IVertexBuilder {
}
