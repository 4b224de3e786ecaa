/*
 * Turns a sad Xuppu into a happy one when the feeding entity holds a banana in its main hand. One
 * banana is used up unless a creative player did the feeding. On a server world the fed entity is
 * then replaced by a new XuppuEntity at x, y, z with a random yaw, and a feeding sound plays
 * there.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.entity.XuppuEntity;
import com.ixtelin.miraculous.item.BananaItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class XuppuFedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call, but only a missing key logs the warning. The same holds for
		// each check below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure XuppuFed!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure XuppuFed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure XuppuFed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure XuppuFed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure XuppuFed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure XuppuFed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Coordinates must be an Integer or a Double; an Integer is widened to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A source that is not living counts as holding the empty stack, which never matches the
		// banana.
		ItemStack food = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a;
		// fed with what Xuppu likes, the sad kwami becomes a happy one
		if (food.func_77973_b() == BananaItem.block) {
			// Creative players keep the banana. Any other feeder, player or not, loses one from
			// the held stack.
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d))
				food.func_190918_g(1);
			// The swap happens only on a server world. Elsewhere the stack is still shrunk, but no
			// entity changes.
			if (world instanceof ServerWorld) {
				entity.func_70106_y();
				Entity entityToSpawn = new XuppuEntity.CustomEntity(XuppuEntity.entity, (World) world);
				// Yaw is nextFloat() times 360, so a draw of 0.5 gives 180 degrees. Pitch is 0.
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:entity.xuppu.feed")), SoundCategory.NEUTRAL, 1, 1);
			}
		}
	}
}
