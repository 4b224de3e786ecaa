// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class ServerPlayerEntity extends PlayerEntity implements ICommandSource {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	public ServerPlayNetHandler field_71135_a;
	private final PlayerAdvancements advancements;
	private ITextComponent lastStatusMessage;
	private final List<ITextComponent> messages = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = new PlayerInteractionManager(this);
		this.field_71135_a = new ServerPlayNetHandler(this);
		this.advancements = new PlayerAdvancements(this);
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public void func_71033_a(GameType gameType) {
		field_71134_c.func_73076_a(gameType);
	}

	/**
	 * This stub only stores the message, while the game sends it to the client.
	 */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		this.lastStatusMessage = message;
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
		messages.add(message);
	}

	public List<ITextComponent> getReceivedMessages() {
		return messages;
	}

	/**
	 * The permission level is fixed at 4 here, while the game takes it from the server for this
	 * profile.
	 */
	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_213303_ch(), new Vector2f(field_70125_A, field_70177_z), func_71121_q(), 4, func_146103_bH().getName(), func_145748_c_(),
				field_71133_b, this);
	}

	public ITextComponent getLastStatusMessage() {
		return lastStatusMessage;
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		NetworkHooks.toClient(this, minecraft -> minecraft.func_147108_a(null));
	}
}
