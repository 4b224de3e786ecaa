// Stand-in: small working replacement for Brigadier, written from its callers.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		// Appends the whole input, where Brigadier shows at most ten characters before the cursor
		// and a marker.
		super(message + " at position " + cursor + ": " + input);
		this.input = input;
		this.cursor = cursor;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
