// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.advancements;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class FunctionManager {
	private final MinecraftServer server;

	public FunctionManager(MinecraftServer server) {
		this.server = server;
	}

	public Optional<FunctionObject> func_215361_a(ResourceLocation id) {
		// The game returns functions loaded at reload; this stub re-reads the file from the
		// classpath each call, dropping blank and # lines.
		String path = "data/" + id.func_110624_b() + "/functions/" + id.func_110623_a() + ".mcfunction";
		try (InputStream in = FunctionManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			return Optional.of(new FunctionObject(id, new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines()
					.map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int func_195447_a(FunctionObject function, CommandSource source) {
		int count = 0;
		for (String line : function.getLines()) {
			server.func_195571_aL().func_197059_a(source, line);
			count++;
		}
		return count;
	}
}
