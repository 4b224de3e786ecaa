// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	private final ServerPlayerEntity player;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.player = player;
	}

	public GameType func_73081_b() {
		return gameType;
	}

	public void func_73076_a(GameType gameType) {
		this.gameType = gameType;
		gameType.func_77147_a(player.field_71075_bZ);
	}

	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		if (result.func_188398_b() != stack || result.func_188398_b().func_190926_b())
			player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}
}
