/*
 * Undoes an akumatized state on an entity: it restores stored armour, plays the miraculous
 * detransform sound at the given position, then clears the player's akumatized flag. Entity,
 * coordinates and world come from the dependency map, and a missing or null entry ends the call
 * before anything changes. Armour comes back first, taken from an item stack saved inside each
 * worn piece's tag. The capability flag is cleared last and then synced.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class AkumatizedPlayerDetransformProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Absent keys log a warning; keys present with a null value return quietly. Every check
		// runs before any state is touched, so a failed check leaves armour, sound and flag all
		// untouched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AkumatizedPlayerDetransform!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure AkumatizedPlayerDetransform!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure AkumatizedPlayerDetransform!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure AkumatizedPlayerDetransform!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AkumatizedPlayerDetransform!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer inputs are widened, so 3 becomes 3.0; any other type is cast to Double, and a
		// Float or Long would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// each piece of the akuma's suit keeps the piece it replaced (GigantitanTransformProcedure): give it back
		for (int index0 = 0; index0 < 4; index0++) {
			// The four slots are reached through the ARMOR group by index 0 to 3. A non-living
			// entity is not cast; ItemStack.field_190927_a stands in as its worn stack.
			ItemStack worn = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, index0))
					: ItemStack.field_190927_a;
			// Only pieces whose tag holds an AkumatizedItem compound are swapped. The stack
			// rebuilt from that compound goes into the same slot the piece came from, and untagged
			// pieces stay on.
			if (worn.func_77978_p() != null && worn.func_77978_p().func_74764_b("AkumatizedItem"))
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, index0),
						ItemStack.func_199557_a(worn.func_77978_p().func_74775_l("AkumatizedItem")));
		}
		// The block position truncates each double toward zero, so x = -3.7 gives -3, not -4. Both
		// branches use the same sound id and category; the first addresses a block position, the
		// second the exact coordinates.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		{
			// _setval is a local so the lambda can capture it; its value here is always false.
			boolean _setval = false;
			// ifPresent skips the update when the entity lacks PLAYER_VARIABLES_CAPABILITY, so the
			// flag write and syncPlayerVariables either both happen or neither does.
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isPlayerAkumatized = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
