/*
 * Sends a player to the third saved waypoint, or tells them it is not set. executeProcedure reads
 * entity, x, y, z and world from the dependency map, then reads WaypointThreeX, WaypointThreeY,
 * WaypointThreeZ and WaypointThreeD from the entity's player-variables capability. If the waypoint
 * is unset it calls func_71053_j and sends a sorry message. Otherwise it runs a tellraw broadcast
 * and an execute-in/tp command from a level-4 CommandSource, plays the voyage sound, gives
 * FiveMinutesPotionEffect to non-creative living entities, and finally calls func_71053_j.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@MiraculousModElements.ModElement.Tag
public class GoToWaypoint3Procedure extends MiraculousModElements.ModElement {
	public GoToWaypoint3Procedure(MiraculousModElements instance) {
		super(instance, 456);
	}

	/**
	 * The five keys are checked in order, and all must be present. The first missing one is
	 * printed to System.err and the method returns before anything touches the world, so a bad
	 * call changes nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GoToWaypoint3!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GoToWaypoint3!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GoToWaypoint3!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GoToWaypoint3!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GoToWaypoint3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate arrives boxed as Integer or Double. An Integer is widened, and anything
		// else is cast to Double, so a Long or Float here throws ClassCastException. These values
		// serve only as the command source position.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A waypoint counts as unset only when X, Y and Z are all 0 and D equals "overworld", so a
		// point really saved at 0 0 0 in the overworld reads as unset. Each field read fetches the
		// capability again, and an entity without it falls back to a fresh PlayerVariables.
		if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeX == 0
				&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeY == 0
				&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeZ == 0
				&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeD.equals("overworld")) {
			if ((entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeX == 0
					&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeY == 0
					&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeZ == 0
					&& (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeD.equals("overworld")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// The message is sent only when field_72995_K is false on the entity's own world.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sorry, this waypoint isn't set."), true);
				}
			}
		} else {
			// Both commands need field_72995_K false and a non-null func_73046_m, and the cast of
			// world to ServerWorld depends on that. The source has permission level 4, an empty
			// name and the x, y, z position, and func_197031_a is applied to it before dispatch.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(),
						"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Voyage!\"}]");
			}
			// The command text is joined from the waypoint fields by Java string conversion. With
			// D "the_nether" and coordinates 10, 64, -5, it reads "execute in minecraft:the_nether
			// run tp @p 10 64 -5". @p resolves against the source position x, y, z, so the player
			// moved is the one nearest that point.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("execute in minecraft:" + (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeD + "" + " run tp @p " + ""
										+ (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeX
										+ "" + " " + ""
										+ (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeY
										+ "" + " " + ""
										+ (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculousModVariables.PlayerVariables())).WaypointThreeZ
										+ ""));
			}
			{
				// When field_72995_K is false, the sound goes through the world with a null player
				// at a BlockPos built with (int) casts. These truncate toward zero, so -3.7
				// becomes -3. Otherwise it plays at the entity's exact doubles. Both use NEUTRAL,
				// volume 1 and pitch 1.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.horse.voyage")), SoundCategory.NEUTRAL,
							1, 1);
				} else {
					world.func_201672_e().func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:power.horse.voyage")),
							SoundCategory.NEUTRAL, 1, 1, false);
				}
			}
			// checkGamemode is true only for creative players. A ServerPlayerEntity is read
			// through field_71134_c. A PlayerEntity whose world has field_72995_K true is looked
			// up in NetworkPlayerInfo by profile id, and a missing entry counts as not creative.
			// Every other entity gives false. A non-creative LivingEntity then gets
			// FiveMinutesPotionEffect with duration 6000 (EffectInstance counts ticks), amplifier
			// 0 and both flags false.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, 6000, 0, false, false));
			}
			// On the set-waypoint path func_71053_j comes last, after the commands, sound and
			// effect, while on the unset path it comes before the message.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
