package com.ixtelin.miraculous;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod through the stand-in host's loading (as the start does), with a fresh server and one player for each test. */
public final class Host {
	public final MinecraftServer server;
	public final ServerWorld world;
	public final ServerPlayerEntity player;

	public Host() {
		ModLoader.loadMods();
		this.server = ModLoader.startServer();
		this.world = server.func_241755_D_();
		this.player = ModLoader.joinPlayer(server, "Marinette");
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.func_71217_p();
	}

	public int command(String line) {
		return server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
	}

	/** Puts the stack in the player's main hand and uses it, as a right click in the air does. */
	public void use(ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		player.field_71134_c.func_187250_a(player, world, stack, Hand.MAIN_HAND);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> T spawn(EntityType<?> type, double x, double y, double z) {
		T entity = (T) type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	public boolean received(String commandStart) {
		return server.getReceivedCommands().stream().anyMatch(c -> c.startsWith(commandStart));
	}
}
