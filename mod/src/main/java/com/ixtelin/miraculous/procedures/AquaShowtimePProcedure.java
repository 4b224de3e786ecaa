/*
 * Runs the monkey transformation when sourceentity holds MonkeyMiraculousItem.block in a
 * ServerWorld. If all four armour slots pass the check, it optionally broadcasts the callout,
 * places sourceentity on the KingMonkey team coloured gold, runs miraculous:aqua_showtime, plays
 * the monkey transform sound, gives sourceentity a 10-tick effect and acts on entity last.
 * Otherwise it sends one warning message. Every command uses a single command source at x, y, z.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.MonkeyMiraculousItem;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.Map;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class AquaShowtimePProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged before returning. A null value under an existing key returns
		// without a log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure AquaShowtimeP!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AquaShowtimeP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure AquaShowtimeP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure AquaShowtimeP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure AquaShowtimeP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure AquaShowtimeP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer coordinate is widened, so 12 becomes 12.0; any other boxed type fails the
		// double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All three conditions must hold; if one fails, the procedure exits quietly.
		if (!(sourceentity instanceof LivingEntity) || ((LivingEntity) sourceentity).func_184614_ca().func_77973_b() != MonkeyMiraculousItem.block || !(world instanceof ServerWorld))
			return;
		ServerWorld _serv = (ServerWorld) world;
		// With no entity attached, @p and the function resolve from x, y, z. The level 4
		// permission applies to every command issued here.
		CommandSource _source = new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, _serv, 4, "", new StringTextComponent(""),
				_serv.func_73046_m(), null).func_197031_a();
		boolean armourOff = true;
		// The loop ANDs the result for slots 0 to 3. One failing slot makes armourOff false, and
		// the rest are skipped.
		for (int i = 0; i < 4; i++)
			armourOff = armourOff && ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, i)).func_190926_b();
		if (armourOff) {
			// The callout is broadcast only when MiraculousCalloutsGameRule.gamerule is on.
			if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule))
				_serv.func_73046_m().func_195571_aL().func_197059_a(_source, "tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"text\":\"Aqua Xuppu, Showtime!\"}]");
			// The KingMonkey team is created, joined by sourceentity's UUID and then coloured
			// gold, in that order.
			for (String _cmd : new String[]{"team add KingMonkey", "team join KingMonkey " + sourceentity.func_110124_au().toString(), "team modify KingMonkey color gold"})
				_serv.func_73046_m().func_195571_aL().func_197059_a(_source, _cmd);
			// The function step runs only when the name resolves to a loaded function.
			Optional<FunctionObject> _fopt = _serv.func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:aqua_showtime"));
			if (_fopt.isPresent())
				_serv.func_73046_m().func_193030_aL().func_195447_a(_fopt.get(), _source);
			_serv.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.monkey.transform")), SoundCategory.NEUTRAL, 1, 1);
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_188423_x, 10, 0, false, false));
			// entity is acted on only after the sound and effect, and only in this branch.
			entity.func_70106_y();
		} else {
			// With armour on, only this message is sent, to the player nearest x, y, z.
			_serv.func_73046_m().func_195571_aL().func_197059_a(_source, "tellraw @p {\"text\":\"<Aqua Xuppu> What are you doing you nitwit! If you transform with armour on, it will destroy your miraculous!\"}");
		}
	}
}
