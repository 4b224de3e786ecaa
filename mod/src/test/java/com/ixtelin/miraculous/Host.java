package com.ixtelin.miraculous;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod through the stand-in host's loading (as the start does), with a fresh server and one player for each test. */
public final class Host {
	public final MinecraftServer server;
	public final ServerWorld world;
	public final ServerPlayerEntity player;

	public Host() {
		// A fresh server and player per test: each test class builds its own Host as a field, so
		// no world flags carry over between tests.
		ModLoader.loadMods();
		this.server = ModLoader.startServer();
		this.world = server.func_241755_D_();
		this.player = ModLoader.joinPlayer(server, "Marinette");
		// Centre of block (0, 0) at y 64; the tests' search boxes are laid out around this spot.
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.func_71217_p();
	}

	/** Presses and lets go a key on the client (GLFW key code), as the keyboard listener gets it. */
	public void press(int key) {
		// GLFW action 1 is a press and 0 a release; a repeat (2) is left to callers.
		Minecraft.func_71410_x().field_195559_v.func_197961_a(0, key, 0, 1, 0);
		Minecraft.func_71410_x().field_195559_v.func_197961_a(0, key, 0, 0, 0);
		// The tick lets the server act on what the key press sent.
		tick(1);
	}

	/** Puts a suit on the player, one piece a slot. */
	public void wear(Item head, Item chest, Item legs, Item feet) {
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(head));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(chest));
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(legs));
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(feet));
	}

	public int command(String line) {
		return server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
	}

	/** Puts the stack in the player's main hand and uses it, as a right click in the air does. */
	public void use(ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		player.field_71134_c.func_187250_a(player, world, stack, Hand.MAIN_HAND);
	}

	/** Puts the stack in the player's main hand and right-clicks the top of the block at pos with it. */
	public void useOn(ItemStack stack, BlockPos pos) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The hit is the centre of the block's top face, e.g. pos (8, 63, 8) is hit at (8.5, 64,
		// 8.5).
		player.field_71134_c.func_219441_a(player, world, stack, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> T spawn(EntityType<?> type, double x, double y, double z) {
		// Unlike summon, this skips the mob's initial spawn, so it starts with no equipment or
		// data from that step.
		T entity = (T) type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	/** Spawns a mob as /summon or a spawn egg does: placed, its initial spawn run, then added. */
	@SuppressWarnings("unchecked")
	public <T extends MobEntity> T summon(EntityType<?> type, double x, double y, double z) {
		T mob = (T) type.func_200721_a(world);
		mob.func_70012_b(x, y, z, 0, 0);
		mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
		world.func_217376_c(mob);
		return mob;
	}

	public boolean received(String commandStart) {
		// Prefix match against every command the server has received since it started.
		return server.getReceivedCommands().stream().anyMatch(c -> c.startsWith(commandStart));
	}

	/** Clicks the nth button with this label on the screen that is open on the client. */
	public void click(String label, int nth) {
		Minecraft.func_71410_x().field_71462_r.func_231039_at__().stream()
				.filter(w -> w instanceof Button && ((Button) w).func_230458_i_().getString().equals(label)).skip(nth).map(w -> (Button) w).findFirst()
				.orElseThrow().func_230930_b_();
		tick(1);
	}

	public void click(String label) {
		click(label, 0);
	}
}
