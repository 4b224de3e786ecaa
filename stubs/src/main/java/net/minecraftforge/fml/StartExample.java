// The example that the README's start command runs: it does the host's part with the stand-in (not part of Forge).
// It starts the server with the mods on the classpath and one player, prints what the mods registered, then runs each line typed on standard input as that player's command.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class StartExample {
	public static void main(String[] args) throws Exception {
		Map<String, Object> mods = ModLoader.loadMods();
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = ModLoader.joinPlayer(server, "Marinette");
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			TreeSet<String> names = new TreeSet<>();
			for (ResourceLocation key : registry.getKeys())
				if (mods.containsKey(key.func_110624_b()))
					names.add(key.toString());
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " (" + names.size() + "): " + String.join(" ", names));
		}
		System.out.println("Commands: " + server.func_195571_aL().func_197054_a().getRoot().getChildren().stream().map(c -> c.getName()).toList());
		System.out.println("Type a command for " + player.func_146103_bH().getName() + " (e.g. preference bee); end with Ctrl-D.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			int sent = server.getReceivedCommands().size(), said = player.getReceivedMessages().size();
			int result = server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.trim());
			server.func_71217_p();
			System.out.println("-> " + result);
			server.getReceivedCommands().subList(sent, server.getReceivedCommands().size()).forEach(c -> System.out.println("   server received: /" + c));
			player.getReceivedMessages().subList(said, player.getReceivedMessages().size()).forEach(m -> System.out.println("   " + m.getString()));
			if (net.minecraft.client.Minecraft.func_71410_x().field_71462_r != null)
				System.out.println("   screen open: " + net.minecraft.client.Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName());
		}
	}
}
