// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, JOCKEY, EVENT, CONVERSION, REINFORCEMENT, TRIGGERED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER, PATROL
}
