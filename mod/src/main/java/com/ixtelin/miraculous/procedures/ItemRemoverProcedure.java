/*
 * Runs at the end of each player tick and removes granted items from a player's inventory once the
 * conditions for keeping them fail. GlobalTrigger packs the player, its world, its position and
 * the tick event into a dependency map and passes it to executeProcedure. That method then makes
 * six independent checks in order. Five of them test all four armor slots against an item tag, and
 * four of those five also need a companion item in the inventory. The last reads the shared noPig
 * world flag. Every check that fails removes its own item, so a single tick can strip several
 * items.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.AmokFeatherItem;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.BurrowItem;
import com.ixtelin.miraculous.item.LiberationItem;
import com.ixtelin.miraculous.item.PeacockFanItem;
import com.ixtelin.miraculous.item.PigGiftItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;
import com.ixtelin.miraculous.item.RuyiJinguBangItem;
import com.ixtelin.miraculous.item.UproarItem;
import com.ixtelin.miraculous.item.VenomItemItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state. Every tick re-evaluates the player's current armor and inventory from scratch,
 * so a removed item is removed again if it reappears while the condition still fails.
 */
public class ItemRemoverProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events arrive in both START and END phases. Filtering to END runs the
			// checks once per tick, after the player's own update. No side check is made, so the
			// logic runs on whichever side posts the event.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// executeProcedure requires the entity and world keys and returns early if either
				// is null.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				ItemRemoverProcedure.executeProcedure(dependencies);
			}
		}
	}

	/**
	 * The required dependencies are validated before any cast. A key present but null returns
	 * silently, while a missing key also logs a warning. For example, a map holding only entity
	 * passes the first check and then stops at world with one warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure ItemRemover!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure ItemRemover!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The trigger stores a World, and it is read back here as IWorld. Only the final noPig
		// check uses it.
		IWorld world = (IWorld) dependencies.get("world");
		// Peacock set removal rule. It applies only to players, and fires when any of armor slot
		// indices 3, 2, 1, 0 holds an item outside the miraculous:peacock_armor tag, or when the
		// inventory lacks a PeacockFanItem. An empty slot contributes ItemStack.field_190927_a,
		// whose item must also pass the tag test. So a player keeps AmokFeatherItem only with all
		// four slots tagged and the fan present. Taking off one piece or dropping the fan triggers
		// removal.
		if (((!ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(
						("miraculous:peacock_armor").toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity
						? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:peacock_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												2))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:peacock_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												1))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:peacock_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												0))
								: ItemStack.field_190927_a).func_77973_b())
				|| (!(((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PeacockFanItem.block))
								== true))))
				&& (entity instanceof PlayerEntity))) {
			{
				// The predicate compares only func_77973_b results, so any stack of
				// AmokFeatherItem matches, whatever its count or extra data. The call also
				// receives a count of 1 and a second inventory taken from field_71069_bz.
				final ItemStack _stktoremove = new ItemStack(AmokFeatherItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Bee set rule. It has the same shape as the peacock check, with the miraculous:bee_armor
		// tag and BeeSpinningTopItem as the companion that must be in the inventory.
		if (((!ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(
						("miraculous:bee_armor").toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity
						? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:bee_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												2))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:bee_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												1))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:bee_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												0))
								: ItemStack.field_190927_a).func_77973_b())
				|| (!(((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block))
								== true))))
				&& (entity instanceof PlayerEntity))) {
			{
				// This block removes only VenomItemItem and never the spinning top itself. A
				// player who still holds the top but has swapped one armor piece loses the venom
				// item.
				final ItemStack _stktoremove = new ItemStack(VenomItemItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Monkey set rule. All four slots must be in miraculous:monkey_armor and RuyiJinguBangItem
		// must be carried. Otherwise UproarItem is removed.
		if (((!ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(
						("miraculous:monkey_armor").toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity
						? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:monkey_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												2))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:monkey_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												1))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:monkey_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												0))
								: ItemStack.field_190927_a).func_77973_b())
				|| (!(((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RuyiJinguBangItem.block))
								== true))))
				&& (entity instanceof PlayerEntity))) {
			{
				final ItemStack _stktoremove = new ItemStack(UproarItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Rabbit set rule. It differs in its last disjunct: && binds tighter than ||, so that term
		// is true only when neither RabbitUmbrellaItem nor RabbitUmbrellaOpenItem is present.
		// Either umbrella form satisfies the companion requirement. For example, full rabbit armor
		// plus only the open umbrella keeps BurrowItem, while full armor with no umbrella removes
		// it.
		if (((!ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(
						("miraculous:rabbit_armor").toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity
						? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:rabbit_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												2))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:rabbit_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												1))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:rabbit_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												0))
								: ItemStack.field_190927_a).func_77973_b())
				|| (!((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(RabbitUmbrellaItem.block)) == true))
						&& (!((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block)) == true)))
				&& (entity instanceof PlayerEntity))) {
			{
				// The match is by item alone, so BurrowItem stacks are removed however they were
				// obtained.
				final ItemStack _stktoremove = new ItemStack(BurrowItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Eagle set rule. It checks armor only, with no companion item. LiberationItem is
		// therefore kept in this block exactly while all four slots hold miraculous:eagle_armor
		// items.
		if ((((!ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation(
						("miraculous:eagle_armor").toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity
						? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:eagle_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												2))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:eagle_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												1))
								: ItemStack.field_190927_a).func_77973_b())
				|| !ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("miraculous:eagle_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity
								? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR,
												0))
								: ItemStack.field_190927_a).func_77973_b())))
				&& (entity instanceof PlayerEntity))) {
			{
				// This is the same removal call as the other blocks, aimed at LiberationItem.
				final ItemStack _stktoremove = new ItemStack(LiberationItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Unlike the armor blocks, this one depends on world-level state. While the shared noPig
		// map variable is true, PigGiftItem is removed from each ticking player regardless of
		// armor. Setting the flag back to false stops the removal on the next tick.
		if ((((MiraculousModVariables.MapVariables.get(world).noPig == (true)))
				&& (entity instanceof PlayerEntity))) {
			{
				// Because this block runs last, it removes the pig gift after the five armor-based
				// checks in the same tick.
				final ItemStack _stktoremove = new ItemStack(PigGiftItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
