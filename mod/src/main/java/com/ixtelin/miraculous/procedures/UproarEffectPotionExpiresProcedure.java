/*
 * Turns tagged held items back into plain items once a player no longer has the Uproar effect. At
 * the end of each player tick where the effect is inactive, onPlayerTick packs the player, its
 * world and its position into a dependency map and calls executeProcedure. executeProcedure takes
 * the entity from that map and checks the main hand and then the off hand against thirteen "tool"
 * tag values in a fixed order. On a match it replaces that hand's stack with a new single item
 * from Items. Because the check repeats on every such tick, a tagged stack that ends up in a hand
 * later is converted on the next tick too.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.potion.UproarEffectPotion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@MiraculousModElements.ModElement.Tag
public class UproarEffectPotionExpiresProcedure extends MiraculousModElements.ModElement {
	public UproarEffectPotionExpiresProcedure(MiraculousModElements instance) {
		super(instance, 507);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Inputs arrive in a string-keyed map, and only the "entity" entry is read here. The body is
	 * 26 independent blocks, one per tag value and hand, and each block reads the hand again
	 * before testing it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null "entity" entry logs to standard error and returns before any hand is
		// touched, so nothing is replaced.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure UproarEffectPotionExpires!");
			return;
		}
		// The cast expects an Entity; any other type stored under this key throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// This reads the main hand. A non-living entity gets the fallback stack instead, and
			// the instanceof test at the end of the condition below also keeps non-living entities
			// away from the cast and set.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			// The tag presence check comes first, so the "tool" string is only read from stacks
			// that carry a tag. Matching uses equals, so it is exact and case-sensitive; "Bow" or
			// " bow" would not match.
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("bow") && (entity instanceof LivingEntity)) {
				// The replacement is a brand-new stack of count 1, so the held stack's tag, count
				// and any other data are discarded rather than carried over.
				ItemStack _setstack = new ItemStack(Items.field_151031_f, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only ServerPlayerEntity instances get their inventory notified of the change;
				// client-side players and other living entities just have their hand set.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// Same test for the off hand. Off-hand blocks write Hand.OFF_HAND, so each hand is
			// handled on its own and both can be replaced in one call when both stacks are tagged.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("bow") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151031_f, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// From here the same pattern repeats for the remaining values in order: crossbow, then
			// wooden, stone, iron, golden and diamond sword and axe, then trident. Example: a
			// main-hand stack tagged tool="iron_axe" fails every earlier test and is swapped at
			// the iron_axe main-hand block, while an untagged off-hand item is left alone.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("crossbow") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_222114_py, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("crossbow") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_222114_py, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// Each block pairs one tag string with one Items constant. A new value needs both a
			// main-hand and an off-hand block of this shape; a hand without its block is never
			// converted for that value.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("wooden_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151041_m, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("wooden_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151041_m, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// The Items constant here must stay in step with the "wooden_axe" string; pairing a
			// string with the wrong constant silently hands the player a different item.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("wooden_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151053_p, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("wooden_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151053_p, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("stone_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151052_q, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("stone_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151052_q, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("stone_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151049_t, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("stone_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151049_t, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// The iron values sit between stone and golden only by position. Since a stack carries
			// one "tool" string, the order decides which block fires but never lets two blocks
			// match the same stack.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("iron_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151040_l, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("iron_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151040_l, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("iron_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151036_c, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("iron_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151036_c, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("golden_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151010_B, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("golden_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151010_B, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("golden_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151006_E, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("golden_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151006_E, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("diamond_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151048_u, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("diamond_sword") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151048_u, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("diamond_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151056_x, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("diamond_axe") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_151056_x, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// Trident is the last value checked. A tag value matching none of the thirteen strings
			// leaves the stack exactly as it is, tag included.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("trident") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_203184_eO, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		{
			// This is the off-hand trident block. After it the method returns without reporting
			// whether anything was replaced.
			ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a);
			if (_ist.func_77942_o() && _ist.func_77978_p().func_74779_i("tool").equals("trident") && (entity instanceof LivingEntity)) {
				ItemStack _setstack = new ItemStack(Items.field_203184_eO, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}

	/**
	 * Forge calls this for every player on each tick, once in the START phase and once in the END
	 * phase.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END gives one run per tick. The potion check means the conversion runs on
		// every tick the effect is absent, not only on the tick it ends, and tagged items are left
		// untouched while the effect is active.
		if (event.phase == TickEvent.Phase.END && !event.player.func_70644_a(UproarEffectPotion.potion)) {
			Entity entity = event.player;
			// The world and coordinates are read from the player at the moment of this tick and
			// stored next to it in the map.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// A new map is built on every qualifying tick, so no state is shared between calls or
			// between players.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			// "entity" is the key executeProcedure checks; without it the call returns early and
			// nothing is converted.
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			// The procedure runs synchronously inside the tick handler, so any hand replacement is
			// in place before the next tick event arrives.
			executeProcedure(dependencies);
		}
	}
}
