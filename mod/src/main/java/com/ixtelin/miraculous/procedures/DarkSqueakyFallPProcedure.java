/*
 * Ends the mouse transformation for entity. In order, it clears nearby multitude entities and runs
 * the miraculous:dark_squeaky_fall datapack function. It then plays the detransform sound, removes
 * FiveMinutesPotionEffect.potion and optionally announces the end. Next it sets four pehkui scale
 * types back to 1 through commands. Last it marks isMulloSad in the world variables and clears two
 * per-player flags. Each step has its own world check, so on a client-side call only some steps
 * run: the search loop without removals, the sound, the effect removal and the variable writes.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.AquaMultitudeEntity;
import com.ixtelin.miraculous.entity.AquaMultitudeSlimEntity;
import com.ixtelin.miraculous.entity.MultitudeEntity;
import com.ixtelin.miraculous.entity.MultitudeSlimEntity;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.world.MiraculousCalloutsGameRule;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class DarkSqueakyFallPProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure DarkSqueakyFallP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure DarkSqueakyFallP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure DarkSqueakyFallP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure DarkSqueakyFallP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure DarkSqueakyFallP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// the Multimouse's minis go with the suit
		{
			// The search covers a cube from x, y, z out to 50 blocks each way, 100 blocks across,
			// with no filter. At x=0, y=64, z=0 it spans -50..50, 14..114 and -50..50.
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 50.0, y - 50.0, z - 50.0, x + 50.0, y + 50.0, z + 50.0), null);
			for (Entity entityiterator : _entfound) {
				// Any of the four multitude types in range match, whoever owns them, since no
				// owner test is made. Each is cast to TameableEntity and given
				// func_70903_f(false). It is removed only when its own world is not the client
				// side.
				if (entityiterator instanceof MultitudeEntity.CustomEntity || entityiterator instanceof MultitudeSlimEntity.CustomEntity
						|| entityiterator instanceof AquaMultitudeEntity.CustomEntity || entityiterator instanceof AquaMultitudeSlimEntity.CustomEntity) {
					((TameableEntity) entityiterator).func_70903_f(false);
					if (!entityiterator.field_70170_p.func_201670_d())
						entityiterator.func_70106_y();
				}
			}
		}
		// The function runs only on a ServerWorld with a server; a missing function is skipped.
		if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != null) {
			Optional<FunctionObject> _optfunc = ((ServerWorld) world).func_73046_m().func_193030_aL().func_215361_a(new ResourceLocation("miraculous:dark_squeaky_fall"));
			if (_optfunc.isPresent())
				((ServerWorld) world).func_73046_m().func_193030_aL().func_195447_a(_optfunc.get(), new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
						Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((ServerWorld) world).func_73046_m(), null));
		}
		// A server-side World broadcasts the sound at the block position. Otherwise the sound is
		// played locally at the exact coordinates.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:miraculous.detransform")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(FiveMinutesPotionEffect.potion);
		// The callout needs both the game rule and a ServerWorld. It uses translation key
		// miraculous.mouse.detransform.
		if (world.func_72912_H().func_82574_x().func_223586_b(MiraculousCalloutsGameRule.gamerule) && world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"tellraw @a [\"\",\"<\",{\"selector\":\"@p\"},\"> \",{\"translate\":\"miraculous.mouse.detransform\"}]");
		// The four scale commands run from a source at Vector3d.field_186680_a, because each one
		// targets the entity by UUID. They reset height, width, drops and projectiles, each to 1.
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"scale set pehkui:height 1 " + entity.func_110124_au().toString());
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"scale set pehkui:width 1 " + entity.func_110124_au().toString());
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"scale set pehkui:drops 1 " + entity.func_110124_au().toString());
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, Vector3d.field_186680_a, Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"scale set pehkui:projectiles 1 " + entity.func_110124_au().toString());
		// isMulloSad is set to 1 and synced before the player capability flags are cleared.
		MiraculousModVariables.MapVariables.get(world).isMulloSad = 1;
		MiraculousModVariables.MapVariables.get(world).syncData(world);
		{
			// isSmall and then hasUsedMultitude are each set to false through their own capability
			// lookup, and each is synced to entity. Without PLAYER_VARIABLES_CAPABILITY both
			// writes are skipped silently.
			boolean _setval = false;
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isSmall = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hasUsedMultitude = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
