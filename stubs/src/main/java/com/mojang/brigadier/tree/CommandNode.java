// Stand-in: small working replacement for Brigadier, written from its callers.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// One node of the command tree: a literal word (type == null) or a named argument.
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	public ArgumentType<?> getType() {
		return type;
	}

	public Command<S> getCommand() {
		return command;
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	// literals first, then arguments, each in the order added
	public Collection<CommandNode<S>> getChildren() {
		List<CommandNode<S>> sorted = new ArrayList<>(children.values());
		sorted.sort((a, b) -> Boolean.compare(a.type != null, b.type != null));
		return sorted;
	}

	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.name);
		if (existing == null) {
			children.put(node.name, node);
			return;
		}
		// A new node replaces the existing one, where Brigadier merges into it in place, so
		// references to the old child miss the update.
		CommandNode<S> merged = new CommandNode<>(node.name, node.type, node.command != null ? node.command : existing.command);
		merged.children.putAll(existing.children);
		for (CommandNode<S> child : node.children.values())
			merged.addChild(child);
		children.put(node.name, merged);
	}

	// reads this node's word or argument at the reader's cursor; an argument's value goes into arguments
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		if (type != null) {
			arguments.put(name, type.parse(reader));
			return;
		}
		String remaining = reader.getRemaining();
		if (!remaining.startsWith(name) || remaining.length() > name.length() && remaining.charAt(name.length()) != ' ')
			throw reader.error("Unknown command");
		reader.setCursor(reader.getCursor() + name.length());
	}
}
