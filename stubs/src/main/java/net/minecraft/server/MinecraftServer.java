// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.FunctionManager;
import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final FunctionManager functions = new FunctionManager(this);
	private final AdvancementManager advancements = new AdvancementManager();
	private final List<String> receivedCommands = new ArrayList<>();
	private int tickCounter;

	public MinecraftServer() {
		ServerWorldInfo info = new ServerWorldInfo();
		for (RegistryKey<World> key : List.of(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_))
			worlds.put(key, new ServerWorld(this, key, info));
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public FunctionManager func_193030_aL() {
		return functions;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	public int func_71259_af() {
		return tickCounter;
	}

	public List<String> getReceivedCommands() {
		return Collections.unmodifiableList(receivedCommands);
	}

	public void receiveVanillaCommand(String command) {
		receivedCommands.add(command);
	}

	/**
	 * This tick only advances the counter, drains queued packets, ticks each world and posts the
	 * start and end tick events; Minecraft's tick also runs functions, ticks the player list and
	 * autosaves.
	 */
	public void func_71217_p() {
		tickCounter++;
		NetworkHooks.processPackets();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerWorld world : worlds.values())
			world.func_72835_b();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
