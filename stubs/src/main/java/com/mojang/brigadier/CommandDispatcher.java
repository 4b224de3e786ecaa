// Stand-in: small working replacement for Brigadier, written from its callers.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		root.addChild(command.build());
		return root.getChild(command.getLiteral());
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Unlike Brigadier, whose parse returns a ParseResults and leaves errors to execute, this
	 * stub's parse returns a CommandContext and throws the error itself.
	 */
	public CommandContext<S> parse(String input, S source) throws CommandSyntaxException {
		return parseChildren(root, new StringReader(input), source, new LinkedHashMap<>());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = parse(input, source);
		return context.getCommand().run(context);
	}

	// tries each child at the cursor; the first that reads the rest of the input down to a node with a command wins
	private CommandContext<S> parseChildren(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException error = reader.error(node == root ? "Unknown command" : "Incorrect argument for command");
		for (CommandNode<S> child : node.getChildren()) {
			Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
			try {
				child.parse(reader, childArguments);
				if (!reader.canRead()) {
					if (child.getCommand() == null)
						throw reader.error("Unknown or incomplete command");
					return new CommandContext<>(source, reader.getString(), childArguments, child.getCommand());
				}
				if (reader.peek() != ' ')
					throw reader.error("Expected whitespace to end one argument, but found trailing data");
				reader.skip();
				return parseChildren(child, reader, source, childArguments);
			} catch (CommandSyntaxException e) {
				error = e;
				reader.setCursor(start);
			}
		}
		throw error;
	}
}
