/*
 * Opens one of four preference container screens for the player who ran the command, chosen by the
 * first command argument. Argument "0" must be exactly bee, peacock, pig or rabbit, and the entity
 * must be a ServerPlayerEntity; otherwise the call does nothing. NetworkHooks.openGui sends the
 * truncated position to the client, and the server builds the matching GuiContainerMod in
 * createMenu from a buffer holding that same position.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.gui.BeePreferenceGui;
import com.ixtelin.miraculous.gui.PeacockPreferenceGui;
import com.ixtelin.miraculous.gui.PigPreferenceGui;
import com.ixtelin.miraculous.gui.RabbitPreferenceGui;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class PreferenceCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure PreferenceCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				MiraculousMod.LOGGER.warn("Failed to load dependency cmdparams for procedure PreferenceCommandExecuted!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure PreferenceCommandExecuted!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure PreferenceCommandExecuted!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure PreferenceCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The unchecked cast expects the arguments as a HashMap of strings keyed by index, with
		// "0" being the first argument.
		HashMap<String, String> cmdparams = (HashMap<String, String>) dependencies.get("cmdparams");
		// An Integer coordinate such as 3 becomes 3.0; any type other than Integer or Double
		// throws here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// "/preference bee|peacock|pig|rabbit" opens that Miraculous' preference screen
		String screen = cmdparams.get("0");
		// A missing argument yields null, which contains rejects, so createMenu never sees a null
		// screen. The match is case-sensitive, so "Bee" is refused.
		if (!(entity instanceof ServerPlayerEntity) || !Arrays.asList("bee", "peacock", "pig", "rabbit").contains(screen))
			return;
		// The int casts truncate toward zero, so x = -0.5 gives 0.
		BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
		// This overload of openGui writes pos as the extra data sent with the open request.
		NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				// Every one of the four screens gets this same title.
				return new StringTextComponent("Preference");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				// The server-side container gets its own fresh buffer with pos passed to
				// func_179255_a, so it reads the same position the client is sent.
				PacketBuffer data = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
				if (screen.equals("bee"))
					return new BeePreferenceGui.GuiContainerMod(id, inventory, data);
				if (screen.equals("peacock"))
					return new PeacockPreferenceGui.GuiContainerMod(id, inventory, data);
				if (screen.equals("pig"))
					return new PigPreferenceGui.GuiContainerMod(id, inventory, data);
				// Rabbit is the fall-through: the guard before openGui leaves "rabbit" as the only
				// value that can reach this line.
				return new RabbitPreferenceGui.GuiContainerMod(id, inventory, data);
			}
		}, pos);
	}
}
