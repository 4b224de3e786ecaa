/*
 * Handles a submitted password screen for a storage block: the typed text is compared with the
 * world-wide Password, and on a match the Miracle Box is either handed back to the player or taken
 * from the player, depending on the shared IsMiracleBoxStored flag. Inputs come only through the
 * dependencies map. World state lives in MiraculousModVariables.MapVariables, and each flag write
 * is followed by syncData. Every outcome closes the player's screen, and all but the hand-back
 * also play a chest sound and show an action-bar message.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.block.MiracleBoxBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all work happens in the static executeProcedure.
 */
@MiraculousModElements.ModElement.Tag
public class PasswordEnteredProcedure extends MiraculousModElements.ModElement {
	public PasswordEnteredProcedure(MiraculousModElements instance) {
		super(instance, 397);
	}

	/**
	 * Returns early with no effect if any of the six keys is missing; otherwise exactly one of
	 * four outcomes runs: hand back, store, empty, or wrong password.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in order, so only the first missing one is logged to standard error.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PasswordEntered!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			System.err.println("Failed to load dependency guistate for procedure PasswordEntered!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PasswordEntered!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PasswordEntered!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PasswordEntered!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PasswordEntered!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Coordinates may arrive as Integer or Double; any other boxed type, such as Float, fails
		// the double cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous object just reads the widget stored under text:Password; with no such
		// widget the text is taken as empty.
		if ((new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:Password");
				if (textField != null) {
					return textField.func_146179_b();
				}
				return "";
			}
		}.getText()).equals(MiraculousModVariables.MapVariables.get(world).Password)) {
			if (MiraculousModVariables.MapVariables.get(world).IsMiracleBoxStored == true) {
				if (entity instanceof PlayerEntity) {
					// giveItemToPlayer drops in the world whatever does not fit in the inventory.
					ItemStack _setstack = new ItemStack(MiracleBoxBlock.block, (int) (1));
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				{
					// The flag is cleared only after the item has been given, and syncData then
					// publishes the change.
					boolean _setval = (boolean) false;
					MiraculousModVariables.MapVariables mapdata = MiraculousModVariables.MapVariables.get(world);
					mapdata.IsMiracleBoxStored = _setval;
					mapdata.syncData(world);
				}
			} else if (!(MiraculousModVariables.MapVariables.get(world).IsMiracleBoxStored == true)) {
				// Box not stored: the player can store it only if the inventory holds a
				// MiracleBoxBlock item.
				if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(MiracleBoxBlock.block, (int) (1))))) {
					// field_72995_K picks the call: the server form plays at a BlockPos, the
					// client form at the raw doubles. BlockPos truncates toward zero, so x = 3.7
					// gives 3 and x = -2.5 gives -2.
					if (!((World) world).field_72995_K)
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.close")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					else
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.close")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					// Sent only when the entity's world is server-side; the true argument targets
					// the action bar.
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(
										("Your Miracle Box is being safley stored in the Phonograph.")), (true));
					// Removes at most one item matching MiracleBoxBlock's item type, including any
					// in the player's crafting grid.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> stack
								.func_77973_b() == new ItemStack(MiracleBoxBlock.block, (int) (1)).func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					{
						// Set to true only after the removal, so the flag and the inventory agree
						// when this block ends.
						boolean _setval = (boolean) true;
						MiraculousModVariables.MapVariables mapdata = MiraculousModVariables.MapVariables.get(world);
						mapdata.IsMiracleBoxStored = _setval;
						mapdata.syncData(world);
					}
				} else if (!((entity instanceof PlayerEntity)
						&& (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MiracleBoxBlock.block, (int) (1)))))) {
					// Neither stored nor carried: a locked sound and a notice are given, and the
					// flag is left false.
					if (!((World) world).field_72995_K)
						world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.locked")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					else
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.locked")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("There seems to be no Miracle Box inside here right now.")), (true));
				}
			}
		}
		// No branch above writes Password, so this second read is true exactly when the first test
		// was false.
		if (!(new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:Password");
				if (textField != null) {
					return textField.func_146179_b();
				}
				return "";
			}
		}.getText()).equals(MiraculousModVariables.MapVariables.get(world).Password)) {
			if (!((World) world).field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.locked")), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
			else
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.locked")), SoundCategory.NEUTRAL,
						(float) 1, (float) 1, false);
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.field_72995_K))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You entered the wrong password.")), (true));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
