/*
 * Picks one detransformation routine for an entity from what it wears in its four armor slots,
 * then passes the entity, world and position to that routine in a new dependency map. A single
 * static method first checks its own dependency map and then walks one if/else-if chain. The chain
 * holds fifteen tag-based full-set tests, two exact four-piece item tests, two three-piece tests
 * that skip the head slot, and finally an akumatized flag read from the player-variables
 * capability. Only the first branch whose condition holds runs, so the order of the chain decides
 * which routine wins. The akumatized branch also clears the isBig flag and resets five Pehkui
 * scale types through server commands.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.DoorManItem;
import com.ixtelin.miraculous.item.KnightowlItem;
import com.ixtelin.miraculous.item.MajestiaItem;
import com.ixtelin.miraculous.item.SparrowItem;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Has only a static entry point and no fields, so nothing carries over between calls. Every call
 * reads the armor slots and the capability afresh.
 */
public class UnequipMiraculousKeyProcedure {

	/**
	 * Expects the keys entity, x, y, z and world. The method returns without doing anything when
	 * no branch matches. Examples are an entity wearing only part of a set, or one wearing pieces
	 * from two different tags, since each test needs all of its slots to agree.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null stops the call just as a missing key does. Because get returns null
		// in both cases, this outer test cannot tell them apart.
		if (dependencies.get("entity") == null) {
			// containsKey separates the two cases. The warning is logged only when the key is
			// absent; a key that is present with a null value returns silently with nothing
			// logged.
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure UnequipMiraculousKey!");
			// Returning here skips every branch, so no routine runs, no capability is written and
			// no command is sent.
			return;
		}
		// The checks run in the order entity, x, y, z, world, and each failure returns at once. A
		// map missing both x and world therefore logs only the x warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure UnequipMiraculousKey!");
			return;
		}
		// Only the presence of y is checked here, not its type. A value of the wrong type passes
		// this test and fails later at the conversion below.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure UnequipMiraculousKey!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure UnequipMiraculousKey!");
			return;
		}
		// world is checked last. Its type is not tested here either; the cast to IWorld below is
		// where an unsuitable value would fail.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure UnequipMiraculousKey!");
			return;
		}
		// Cast without an instanceof test, so a value under entity that is not an Entity throws
		// ClassCastException before any armor is inspected.
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double are accepted. An Integer is unboxed and widened, so 5 becomes
		// 5.0, and any other value is cast to Double, so a Float or Long here fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// y and z use the same Integer-or-Double rule independently, so a caller may pass x as
		// Integer 10 and y as Double 64.5 and get 10.0 and 64.5.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Held as IWorld and passed on unchanged to every routine. Only the scale reset at the end
		// narrows it to ServerWorld and World to reach the server.
		IWorld world = (IWorld) dependencies.get("world");
		// Detransform according to the full armor set currently worn
		 if((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:ladybug_armor".toLowerCase(Locale.ENGLISH)))
				 .func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				 && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:ladybug_armor".toLowerCase(Locale.ENGLISH)))
				 .func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				 && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:ladybug_armor".toLowerCase(Locale.ENGLISH)))
				 .func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				 && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:ladybug_armor".toLowerCase(Locale.ENGLISH)))
				 .func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// Runs when the head, chest, legs and feet items (armor indices 3, 2, 1 and 0) all
				// belong to the ladybug_armor item tag. The tag is looked up by its id in the item
				// tag collection. A non-living entity is tested as if each slot held the empty
				// stack, so its result rests on that stack's item alone.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// The routine gets a new map rather than the caller's, so it sees exactly these
				// five keys and anything it adds stays out of the caller's map.
				SpotsOffPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:cat_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:cat_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:cat_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:cat_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// Tried only after the ladybug test failed. Lower-casing with Locale.ENGLISH
				// leaves these already lower-case ids unchanged, and the fixed locale keeps the
				// result independent of the system locale. The tag is fetched again for each of
				// the four slots.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// x, y and z are already doubles at this point, so the routine always receives
				// Double values. For example, a caller's Integer 12 arrives as 12.0.
				ClawsInPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:butterfly_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:butterfly_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:butterfly_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:butterfly_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// The && chain short-circuits at the first slot not in butterfly_armor, reading
				// from the head down. A set missing only its boots still reads all four slots
				// before failing.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				DarkWingsFallPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:peacock_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:peacock_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:peacock_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:peacock_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// Reached only when none of the ladybug, cat or butterfly tags covered all four
				// slots. An item that sits in two tags is handled by whichever tag comes earlier
				// in this chain.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				FallMyFeathersPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:turtle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:turtle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:turtle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:turtle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// turtle_armor follows the same four-slot rule. Swapping in one piece from another
				// set, such as a cat_armor helmet, makes this test fail, and the cat test earlier
				// also failed, so control moves on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				ShellOffPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:fox_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:fox_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:fox_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:fox_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// A set whose helmet is tagged fox_armor but whose boots are not skips this
				// routine. It then falls through the remaining tag tests to the item-identity
				// checks further down.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				LetsRestPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:bee_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:bee_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:bee_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:bee_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// bee_armor is tested only after the fox test failed. Like every tag branch, it
				// forwards the entity together with world and position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				BuzzOffPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:monkey_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:monkey_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:monkey_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:monkey_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// monkey_armor uses the same four-slot tag test. Its routine receives the same
				// five entries as every tag branch above.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				NaptimePProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:dragon_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:dragon_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:dragon_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:dragon_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// dragon_armor is tested next. Tag membership is read at call time from the item
				// tag collection, so items added to the tag by data count without any code change
				// here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				OpenSkiesPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:rabbit_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:rabbit_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:rabbit_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:rabbit_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// rabbit_armor is tested the same way. As with the other tag branches, the
				// caller's world object is forwarded as is, without a type check.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				CounterClockwisePProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:horse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:horse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:horse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:horse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// horse_armor must cover all four slots. A horse_armor set worn by a non-living
				// entity is not seen, because its slots read as the empty stack.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				DismountPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:snake_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// snake_armor is checked only after the eleven tag tests before it have all
				// failed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				ScalesRestPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:mouse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:mouse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:mouse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:mouse_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// mouse_armor is tested the same way. Its routine gets the entity even when it is
				// not a LivingEntity, because only the slot reads test that.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				DarkSqueakyFallPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// eagle_armor uses the same four-slot rule. If it fails, only the pig tag remains
				// before the item-identity tests.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				WingsRestPProcedure.executeProcedure($_dependencies);
			}
		} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:pig_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:pig_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:pig_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:pig_armor".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			{
				// pig_armor is the last tag test. Past this point, sets are recognised by exact
				// item identity rather than by tag membership.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				ByeByePigPProcedure.executeProcedure($_dependencies);
			}
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b() == SparrowItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == SparrowItem.body)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
						.func_77973_b() == SparrowItem.legs)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a)
						.func_77973_b() == SparrowItem.boots) {
			{
				// Sparrow is matched by comparing each slot's item with four specific item fields,
				// so only those exact items qualify, not anything sharing a tag. This map has no
				// entity key, so the routine gets only the world and position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				SparrowUnequipProcedure.executeProcedure($_dependencies);
			}
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a).func_77973_b() == KnightowlItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == KnightowlItem.body)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
						.func_77973_b() == KnightowlItem.legs)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a)
						.func_77973_b() == KnightowlItem.boots) {
			{
				// Knightowl uses the same exact four-item test and is tried only after Sparrow
				// failed. The entity is again left out of the forwarded map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				KnightowlUnequipProcedure.executeProcedure($_dependencies);
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == DoorManItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
						.func_77973_b() == DoorManItem.legs)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a)
						.func_77973_b() == DoorManItem.boots) {
			{
				// Only the chest, legs and feet are compared for DoorMan. The head slot is never
				// read, so any helmet, or none, is accepted. The entity is not forwarded.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				DoorManUnequipProcedure.executeProcedure($_dependencies);
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
				.func_77973_b() == MajestiaItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
						.func_77973_b() == MajestiaItem.legs)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a)
						.func_77973_b() == MajestiaItem.boots) {
			{
				// Majestia also ignores the head slot, but unlike DoorMan its map carries the
				// entity as well.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				MajestiaUnequipProcedure.executeProcedure($_dependencies);
			}
		} else if (((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculousModVariables.PlayerVariables())).isPlayerAkumatized)) {
			{
				// Reached only when no armor test matched. The flag comes from the
				// player-variables capability. When the entity has none, a new PlayerVariables
				// object is read instead, so the outcome then depends on that object's initial
				// isPlayerAkumatized value.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				AkumatizedPlayerDetransformProcedure.executeProcedure($_dependencies);
			}
			// isBig is read after the detransform routine has returned, so the size reset below
			// sees any change that routine made to the flag.
			if (((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MiraculousModVariables.PlayerVariables())).isBig)) {
				{
					// The flag is cleared whatever the world type. The scale commands below, by
					// contrast, are sent only when the world is a ServerWorld.
					boolean _setval = (false);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The write happens inside ifPresent, so an entity without the
								// capability is left unchanged. The fallback object used when
								// reading is never written back.
								capability.isBig = _setval;
								// The sync is inside the same lambda, so it happens only when the
								// write happened and always sees the new false value.
								capability.syncPlayerVariables(entity);
							});
				}
				// Reset the Pehkui scales back to normal size
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(0, 0, 0), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:height 1 " + entity.func_110124_au().toString());
				}
				// Each command is run by the server's command manager from a dummy source at
				// permission level 4, with feedback turned off so nothing is echoed. The target is
				// the entity's UUID string, giving for example scale set pehkui:width 1 followed
				// by that UUID.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(0, 0, 0), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:width 1 " + entity.func_110124_au().toString());
				}
				// Each block repeats the ServerWorld test on its own. On any other world all five
				// commands are skipped, while isBig has already been cleared.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(0, 0, 0), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:reach 1 " + entity.func_110124_au().toString());
				}
				// The value 1 is the unscaled baseline used for every scale type reset here, so
				// projectiles go back to normal size the same way as height and width.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(0, 0, 0), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:projectiles 1 " + entity.func_110124_au().toString());
				}
				// motion is the last of the five scale types reset. These resets run only when
				// isBig was true after the akumatized detransform.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(0, 0, 0), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"scale set pehkui:motion 1 " + entity.func_110124_au().toString());
				}
			}
		}
	}
}
