/*
 * On the END phase of every player tick, builds a dependency map from the player and calls
 * executeProcedure. That method checks the player's inventory for any of eleven miraculous items
 * or the MiracleBoxBlock item, and on a match passes each criterion name from the player's
 * progress on the miraculous:miracle_box_ad advancement to func_192750_a. The constructor puts the
 * instance on the Forge event bus, which is what makes the tick handler fire.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.block.MiracleBoxBlock;
import com.ixtelin.miraculous.item.BeeMiraculousItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.DragonMiraculousItem;
import com.ixtelin.miraculous.item.FoxMiraculousItem;
import com.ixtelin.miraculous.item.HorseMiraculousItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousItem;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;
import com.ixtelin.miraculous.item.RabbitMiraculousItem;
import com.ixtelin.miraculous.item.TurtleMiraculousItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@MiraculousModElements.ModElement.Tag
public class MiracleBoxADVProcedure extends MiraculousModElements.ModElement {
	public MiracleBoxADVProcedure(MiraculousModElements instance) {
		// Hands the element container and the number 227 to ModElement before subscribing.
		super(instance, 227);
		// Without this registration onPlayerTick is never called and executeProcedure runs only
		// when something calls it directly.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire for both START and END; filtering to END makes the check run once per
		// tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// x, y, z, world and event are put in the map, but executeProcedure reads only entity.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Only entity is required; a null entity prints to stderr and returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MiracleBoxADV!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each term is false for a non-player, and the chain stops at the first true term, so the
		// order only affects how many inventory checks run.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LadybugMiraculousItem.block, (int) (1))) : false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ButterflyMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PeacockMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TurtleMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MonkeyMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DragonMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HorseMiraculousItem.block, (int) (1)))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MiracleBoxBlock.block, (int) (1)))
						: false)) {
			// Only a ServerPlayerEntity proceeds, so on the client this method does nothing after
			// the inventory check.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("miraculous:miracle_box_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// When _ap.func_192105_a() is true the loop is skipped; otherwise every name from
				// func_192107_d() is passed with _adv to func_192750_a. This repeats on each tick
				// while the inventory check holds.
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String criteria = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
		}
	}
}
