// Stand-in: small working replacement for Brigadier, written from its callers.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private final StringType type;

	private StringArgumentType(StringType type) {
		this.type = type;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(StringType.SINGLE_WORD);
	}

	public static StringArgumentType string() {
		return new StringArgumentType(StringType.QUOTABLE_PHRASE);
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(StringType.GREEDY_PHRASE);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	public StringType getType() {
		return type;
	}

	public String parse(StringReader reader) throws CommandSyntaxException {
		String value;
		if (type == StringType.GREEDY_PHRASE) {
			value = reader.getRemaining();
			reader.setCursor(reader.getString().length());
		} else {
			value = type == StringType.SINGLE_WORD ? reader.readUnquotedString() : reader.readString();
		}
		// Brigadier returns an empty word or greedy string without error; this stub throws a
		// syntax error for one.
		if (value.isEmpty() && type != StringType.QUOTABLE_PHRASE)
			throw reader.error("Expected string");
		return value;
	}

	public enum StringType {
		SINGLE_WORD, QUOTABLE_PHRASE, GREEDY_PHRASE
	}
}
