/*
 * Registers the miracleboxfull command, with or without trailing text. Both forms hand the words
 * typed after the command name, plus the source's world, to
 * MiracleBoxFullCommandExecutedProcedure, and the command returns 0.
 */
package com.ixtelin.miraculous.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.ixtelin.miraculous.procedures.MiracleBoxFullCommandExecutedProcedure;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MiracleBoxFullCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSource> dispatcher = event.getDispatcher();
		// Both branches run execute; the greedy argument takes the rest of the line, but execute
		// ignores it and splits the raw input itself.
		dispatcher.register(LiteralArgumentBuilder.<CommandSource>literal("miracleboxfull")
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(MiracleBoxFullCommand::execute))
				.executes(MiracleBoxFullCommand::execute));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		HashMap<String, String> cmdparams = new HashMap<>();
		// A one-element array serves as a counter the lambda can change. Starting at -1 skips the
		// first token, the command name, so "miracleboxfull a b" gives {"0": "a", "1": "b"}.
		final int[] index = {-1};
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("cmdparams", cmdparams);
			$_dependencies.put("world", ctx.getSource().func_197023_e());
			MiracleBoxFullCommandExecutedProcedure.executeProcedure($_dependencies);
		}
		return 0;
	}
}
