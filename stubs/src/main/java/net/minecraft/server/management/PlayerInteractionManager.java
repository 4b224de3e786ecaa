// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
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

	/**
	 * Unlike Minecraft, this stub runs the block's activation even when the player sneaks with an
	 * item in hand, and skips the spectator check and the Forge click event.
	 */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_177230_c().func_225533_a_(world.func_180495_p(hit.func_216350_a()), world,
				hit.func_216350_a(), player, hand, hit);
		if (result.func_226246_a_() || stack.func_190926_b())
			return result;
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
	}
}
