/*
 * Acts on one entity whose entity, x, y, z and world are given through a string-keyed map, and
 * returns early if any of them is null. If the world's CanAkumasExist flag is false, func_70106_y
 * is called on the entity and nothing else happens. Otherwise it acts only when the entity is a
 * MobEntity whose live target passes the contact test. A ServerPlayerEntity target has the
 * PlayerAkumasGui container opened for it, and the entity then calls func_70106_y. A non-player
 * target is passed, with this entity as sourceentity, to AkumaThisEntityKillsAnotherOneProcedure.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.gui.PlayerAkumasGui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class AkumaOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure. The warning is logged only when the key is absent, so
		// a key that is present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AkumaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure AkumaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure AkumaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure AkumaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AkumaOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is widened, and anything else is
		// cast through Double, so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The flag comes from MapVariables for the given world, so it is shared by every entity in
		// that world. When it is false, the call always returns here.
		if (MiraculousModVariables.MapVariables.get(world).CanAkumasExist == false) {
			// Only the side where entity.field_70170_p.func_201670_d() is false calls
			// func_70106_y, but the return happens on both sides.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
			return;
		}
		// the akuma has reached its target: a player is offered an akuma, a mob is akumatized
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// All three conditions must hold: a target exists, func_70089_S() is true for it, and the
		// two func_174813_aQ() results intersect. Otherwise the call ends without effect.
		if (target != null && target.func_70089_S() && entity.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
			if (target instanceof ServerPlayerEntity) {
				// The int casts truncate toward zero, so x = -3.7 gives -3, not -4. This one
				// position is used both for the container buffer and for openGui.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				// Forge's openGui has the provider build the server-side container and sends pos
				// as extra data, which the client uses to build its own side.
				NetworkHooks.openGui((ServerPlayerEntity) target, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("PlayerAkumas");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server container gets a fresh buffer holding only the position, the
						// same data that openGui sends to the client.
						return new PlayerAkumasGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
					}
				}, pos);
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
			} else if (!(target instanceof PlayerEntity)) {
				// The roles swap here: the target goes in as entity and this entity as
				// sourceentity, with the original coordinates and world. Unlike the player branch,
				// this branch does not call func_70106_y on the entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", target);
				$_dependencies.put("sourceentity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AkumaThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
