// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.command;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ICommandSource source;
	private final Vector3d pos;
	private final Vector2f rotation;
	private final ServerWorld world;
	private final int permissionLevel;
	private final String name;
	private final ITextComponent displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean feedbackDisabled;

	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name, ITextComponent displayName,
			MinecraftServer server, @Nullable Entity entity) {
		this(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, false);
	}

	private CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name, ITextComponent displayName,
			MinecraftServer server, @Nullable Entity entity, boolean feedbackDisabled) {
		this.source = source;
		this.pos = pos;
		this.rotation = rotation;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, true);
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	@Nullable
	public Entity func_197022_f() {
		return entity;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	/**
	 * Casts directly here, so a non-player entity throws ClassCastException and a missing entity
	 * gives null, unlike Minecraft, which throws a command syntax error.
	 */
	public ServerPlayerEntity func_197035_h() {
		return (ServerPlayerEntity) entity;
	}

	/**
	 * allowLogging is ignored here, whereas Minecraft also relays logged feedback to operators.
	 */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		if (!feedbackDisabled)
			source.func_145747_a(message, Util.field_240973_b_);
	}

	public void func_197021_a(ITextComponent message) {
		source.func_145747_a(message, Util.field_240973_b_);
	}
}
