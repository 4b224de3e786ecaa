/*
 * Replaces each armor slot of the player nearest x, y, z with a cursed Bubbler piece. Each piece
 * records, in its AkumatizedItem tag, what entity wore in that slot. It then calls func_71053_j
 * for players and sets isPlayerAkumatized. The commands use @p, while the recorded items come from
 * entity itself, so the two only line up when entity is that nearest player.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class BubblerTransformProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure BubblerTransform!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure BubblerTransform!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure BubblerTransform!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure BubblerTransform!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure BubblerTransform!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// as GigantitanTransform: the Bubbler suit replaces the armor, which is kept in the suit's AkumatizedItem tag
		String[] slots = {"feet", "legs", "chest", "head"};
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		for (int i = 0; i < 4; i++) {
			// A non-living entity contributes an empty stack for every slot, so each piece still
			// gets an AkumatizedItem built from that empty stack.
			ItemStack worn = entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, i))
					: ItemStack.field_190927_a;
			// Commands run only on a ServerWorld; on other worlds the armor is left as it is, but
			// the akumatized flag below is still set.
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
						(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"replaceitem entity @p armor." + slots[i] + " miraculous:bubbler_" + pieces[i]
								+ "{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}],AkumatizedItem:{id:\""
								+ ForgeRegistries.ITEMS.getKey(worn.func_77973_b()).toString() + "\",Count:" + worn.func_190916_E() + ",tag:" + worn.func_196082_o() + "}}");
		}
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// The flag is set only after all four replacements and is synced straight away.
		entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.isPlayerAkumatized = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
