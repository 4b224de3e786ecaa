/*
 * Teleports the nearest player to the coordinates typed into the Voyage screen, then closes that
 * screen. The dependency map must hold entity, x, y, z, world and guistate, where guistate maps
 * field names to text widgets that getText reads. On the server side, a silent level-4 command
 * source at x, y, z broadcasts a callout and runs the teleport, and a sound plays where the entity
 * stands. A server player who is not in creative then gets the five-minute effect.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class VoyageGoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure, but the warning is logged only when the key is missing
		// altogether. A key mapped to null therefore returns silently. The same holds for each
		// check below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure VoyageGo!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure VoyageGo!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure VoyageGo!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure VoyageGo!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure VoyageGo!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				MiraculousMod.LOGGER.warn("Failed to load dependency guistate for procedure VoyageGo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z may arrive as an Integer or a Double. An Integer is widened to double, and
		// any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// the Voyage screen's inputs: X, Y, Z and Dim (0 for Overworld, 1 for Nether)
		String dimension = getText(guistate, "text:dinput").equals("1") ? "the_nether" : "overworld";
		// Commands run only on the server side with a running server. On the client nothing is
		// sent, but the effect and screen-closing steps below still run.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			// Permission level 4 lets the source run tp and execute, and the trailing call turns
			// off command feedback so these commands print no output.
			CommandSource source = new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
					new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a();
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(source, "tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Voyage!\"}]");
			// @p resolves to the player nearest the source position x, y, z. For example, Dim "1"
			// with fields 10, 64 and -5 builds "execute in minecraft:the_nether run tp @p 10 64
			// -5".
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(source, "execute in minecraft:" + dimension + " run tp @p "
					+ getText(guistate, "text:xinput") + " " + getText(guistate, "text:yinput") + " " + getText(guistate, "text:zinput"));
			// The sound plays at the entity's position, with each coordinate cast to int. That
			// cast truncates toward zero, so 12.7 becomes 12 and -3.4 becomes -3.
			world.func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.horse.voyage")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// The effect lasts 6000 ticks, which is five minutes at twenty ticks per second, at
		// amplifier 0. The two false flags make it non-ambient and hide its particles. Creative
		// players are spared.
		if (entity instanceof ServerPlayerEntity && ((ServerPlayerEntity) entity).field_71134_c.func_73081_b() != GameType.CREATIVE)
			((ServerPlayerEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
		// Any player has its open screen closed, on either side.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}

	/**
	 * Looks up the named widget in guistate and returns its text trimmed. A missing widget gives
	 * an empty string rather than null.
	 */
	private static String getText(HashMap guistate, String name) {
		TextFieldWidget textField = (TextFieldWidget) guistate.get(name);
		return textField != null ? textField.func_146179_b().trim() : "";
	}
}
