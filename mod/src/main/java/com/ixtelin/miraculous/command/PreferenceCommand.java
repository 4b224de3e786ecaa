/*
 * Registers a "preference" server command and, when it runs, collects the caller's world, position
 * and entity plus the typed words into a dependency map for PreferenceCommandExecutedProcedure.
 * Registration happens on RegisterCommandsEvent, and both the bare form and the form with
 * arguments are routed through execute.
 */
package com.ixtelin.miraculous.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.ixtelin.miraculous.procedures.PreferenceCommandExecutedProcedure;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PreferenceCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSource> dispatcher = event.getDispatcher();
		// Both the bare literal and the greedy "arguments" branch run execute, so arguments are
		// optional; execute rebuilds the words from the raw input instead of reading the
		// "arguments" value.
		dispatcher.register(
				LiteralArgumentBuilder.<CommandSource>literal("preference")
						.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString())
								.executes(PreferenceCommand::execute))
						.executes(PreferenceCommand::execute));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		ServerWorld _world = ctx.getSource().func_197023_e();
		double x = ctx.getSource().func_197036_d().func_82615_a();
		double y = ctx.getSource().func_197036_d().func_82617_b();
		double z = ctx.getSource().func_197036_d().func_82616_c();
		Entity entity = ctx.getSource().func_197022_f();
		// When the source has no entity, a fake player for this world is used so the procedure
		// still gets an entity.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(_world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// The index starts at -1 so the first token, the command name, gets no key; later tokens
		// get "0", "1" and so on, e.g. "preference dark mode" gives {0=dark, 1=mode}, and a bare
		// "preference" gives an empty map.
		final int[] index = {-1};
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("cmdparams", cmdparams);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", _world);
			PreferenceCommandExecutedProcedure.executeProcedure($_dependencies);
		}
		// Returns 0 whatever the procedure did.
		return 0;
	}
}
