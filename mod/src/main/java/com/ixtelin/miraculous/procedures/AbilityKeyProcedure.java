package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.entity.LuckyCharmEntity;
import com.ixtelin.miraculous.gui.VoyageGui;
import com.ixtelin.miraculous.item.BeeMiraculousCamoItem;
import com.ixtelin.miraculous.item.BeeMiraculousItem;
import com.ixtelin.miraculous.item.BeeSpinningTopItem;
import com.ixtelin.miraculous.item.BurrowItem;
import com.ixtelin.miraculous.item.ButterflyCaneItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousCamoItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousItem;
import com.ixtelin.miraculous.item.CatMiraculousCamoItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.CatStaffItem;
import com.ixtelin.miraculous.item.DragonMiraculousCamoItem;
import com.ixtelin.miraculous.item.DragonMiraculousItem;
import com.ixtelin.miraculous.item.DragonSwordItem;
import com.ixtelin.miraculous.item.FoxMiraculousCamoItem;
import com.ixtelin.miraculous.item.FoxMiraculousItem;
import com.ixtelin.miraculous.item.HorseMiraculousCamoItem;
import com.ixtelin.miraculous.item.HorseMiraculousItem;
import com.ixtelin.miraculous.item.HorseshoeItem;
import com.ixtelin.miraculous.item.LadybugMiraculousCamoItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;
import com.ixtelin.miraculous.item.LadybugYoyoItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousCamoItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousItem;
import com.ixtelin.miraculous.item.PeacockMiraculousCamoItem;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;
import com.ixtelin.miraculous.item.RabbitMiraculousCamoItem;
import com.ixtelin.miraculous.item.RabbitMiraculousItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaItem;
import com.ixtelin.miraculous.item.RabbitUmbrellaOpenItem;
import com.ixtelin.miraculous.item.SnakeLyreItem;
import com.ixtelin.miraculous.item.SnakeMiraculousCamoItem;
import com.ixtelin.miraculous.item.SnakeMiraculousItem;
import com.ixtelin.miraculous.item.TurtleMiraculousCamoItem;
import com.ixtelin.miraculous.item.TurtleMiraculousItem;
import com.ixtelin.miraculous.item.VenomItemItem;
import com.ixtelin.miraculous.potion.CataclysmPotionEffect;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;
import com.ixtelin.miraculous.potion.WindDragonPotionEffect;

import io.netty.buffer.Unpooled;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; every effect of a key press comes from the static executeProcedure,
 * which needs no instance of this class.
 */
@MiraculousModElements.ModElement.Tag
public class AbilityKeyProcedure extends MiraculousModElements.ModElement {
	/**
	 * Passes the shared element instance and the number 370 straight to the ModElement base;
	 * nothing else is set up here.
	 */
	public AbilityKeyProcedure(MiraculousModElements instance) {
		super(instance, 370);
	}

	/**
	 * Expects the map to carry entity, x, y, z and world under those exact keys. On the first
	 * missing key it prints to standard error and returns, so no power fires on partial input.
	 * After the reads, every block tests its own item condition, so one call may fire none, one or
	 * several powers, always in the order they appear below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Entity is checked first, so a map missing several keys reports only the first one in
		// this order (entity, x, y, z, world).
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AbilityKey!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AbilityKey!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AbilityKey!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AbilityKey!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AbilityKey!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or as Double. An Integer is widened, for example
		// 64 becomes 64.0. Any other value is cast to double, so a Float or Long here would throw
		// a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// Kept as IWorld and cast to World or ServerWorld at each use; the ServerWorld casts all
		// sit behind the server-side test explained at the Cataclysm announcement.
		IWorld world = (IWorld) dependencies.get("world");
		// Gate for the first group of powers. It passes when the entity has no
		// FiveMinutesPotionEffect among its active effects, or when the entity is in creative
		// mode. The effect therefore works as a shared cooldown: Cataclysm, Lucky Charm, Venom and
		// Second Chance apply it, and while it lasts none of the powers in this group can fire for
		// a non-creative user. At 20 ticks per second, its 6000 ticks last five minutes.
		if (!new Object() {
			// Walks the living entity's collection of active EffectInstance objects and returns
			// true at the first one whose effect is the FiveMinutes potion; an empty collection
			// yields false.
			boolean check(LivingEntity living) {
				if (living instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) living).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == FiveMinutesPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check((LivingEntity) entity) || new Object() {
			// Creative test that works on both sides. A ServerPlayerEntity reports its own game
			// type. A player whose world has field_72995_K set is looked up by id in the client
			// connection's player list, and a missing entry counts as not creative. Any entity
			// that is not a player also counts as not creative.
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Cataclysm is keyed on an inventory check for CatStaffItem rather than on a hand
			// check, unlike the Lucky Charm block below.
			if (entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CatStaffItem.block, (int) (1)))) {
				{
					// Runs only when field_72995_K is clear and a server is present, since the
					// command source needs a ServerWorld and the server's command manager;
					// otherwise the announcement is skipped. The source has permission level 4 and
					// sits at x, y, z, so @p resolves to the player nearest that point and @a
					// sends the line to every player.
					if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
						((World) world)
								.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(), "tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Cataclysm!\"}]");
				}
				// The sound plays on either side. The server branch emits it from a block position
				// with a null player argument, and the client branch plays it locally at the exact
				// coordinates. The int casts truncate toward zero, so x = -3.7 becomes block -3,
				// not -4.
				if (!((World) world).field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:power.cat.cataclysm")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world)
							.func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("miraculous:power.cat.cataclysm")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Adds two effects for 200 ticks (ten seconds): a vanilla effect at amplifier 16,
				// which is level 17, and CataclysmPotionEffect at amplifier 0. Both are built with
				// the ambient and particle flags false.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 200, (int) 16, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CataclysmPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
				// Only non-creative users get the five-minute cooldown, so a creative player can
				// fire Cataclysm on every press.
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
				}
			}
			// Lucky Charm checks both hands for LadybugYoyoItem by comparing the Item of each held
			// stack with the Item of a fresh one-count stack. A non-living entity is treated as
			// holding the empty stack, which does not match.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(LadybugYoyoItem.block, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(LadybugYoyoItem.block, (int) (1)).func_77973_b()) {
				{
					if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
						((World) world)
								.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(), "tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Lucky Charm!\"}]");
				}
				if (!((World) world).field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:power.ladybug.luckycharm")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world)
							.func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("miraculous:power.ladybug.luckycharm")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Spawning happens only when field_72995_K is clear. The entity is placed two
				// blocks above y, with a random yaw in [0, 360) from nextFloat() * 360 and a pitch
				// of 0.
				if (world instanceof World && !((World) world).field_72995_K) {
					Entity entityToSpawn = new LuckyCharmEntity.CustomEntity(LuckyCharmEntity.entity,
							(World) ((World) world));
					// Position and rotation are set before the entity is added below, so it enters
					// the world at its spawn point and not at a default position.
					entityToSpawn.func_70012_b(x, (y + 2), z, world.func_201674_k().nextFloat() * 360F, 0);
					// Only a MobEntity gets the initialisation call, with MOB_SUMMONED, the local
					// difficulty at its own position, and null spawn data and tag.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				{
					// Kills every entity the selector matches for type miraculous:lucky_charm
					// through the same server command path as the announcement; this command is
					// issued after the add above within the same call.
					if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
						((World) world)
								.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(), "kill @e[type=miraculous:lucky_charm]");
				}
				{
					// Sets the world-wide LuckyCharmOn flag to true and syncs the map variables
					// straight away. Within this method the flag is only ever set to true.
					boolean _setval = (boolean) (true);
					MiraculousModVariables.MapVariables.get(world).LuckyCharmOn = _setval;
					MiraculousModVariables.MapVariables.get(world).syncData(world);
				}
				// Same cooldown rule as Cataclysm: creative users are exempt.
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
				}
			}
			// Venom is keyed on an inventory check for BeeSpinningTopItem. It announces itself,
			// gives one VenomItemItem, plays its sound and, for non-creative users, starts the
			// shared cooldown.
			if (entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeSpinningTopItem.block, (int) (1)))) {
				{
					if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
						((World) world)
								.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(), "tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Venom!\"}]");
				}
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(VenomItemItem.block, (int) (1));
						// The count set here, not the one in the constructor, decides how many
						// items are handed over, because this call overwrites the constructor
						// value.
						_setstack.func_190920_e((int) (1));
						// Forge's giveItemToPlayer puts the stack into the player's inventory and
						// drops whatever does not fit into the world, so a full inventory does not
						// lose the item.
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) _ent), _setstack);
					}
				}
				if (!((World) world).field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:power.bee.venom")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world)
							.func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("miraculous:power.bee.venom")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
				}
			}
			// Wind Dragon has its own extra gate: the player needs DragonSwordItem in the
			// inventory and must not already have WindDragonPotionEffect. The effect check runs
			// before the instanceof test in this condition.
			if (!new Object() {
				boolean check(LivingEntity living) {
					if (living instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) living).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == WindDragonPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check((LivingEntity) entity) && entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DragonSwordItem.block, (int) (1)))) {
				{
					if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
						((World) world)
								.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(), "tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Wind Dragon!\"}]");
				}
				// Three vanilla effects for 300 ticks (15 seconds) at amplifiers 49, 29 and 4.
				// Amplifier 0 is level 1, so these are levels 50, 30 and 5.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 300, (int) 49, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 300, (int) 29, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 300, (int) 4, (false), (false)));
				if (!((World) world).field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:power.dragon.wind")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world)
							.func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("miraculous:power.dragon.wind")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Instead of the five-minute cooldown, non-creative users get
				// WindDragonPotionEffect for 20,000,000 ticks. That is 1,000,000 seconds, about
				// 11.6 days of play, and for as long as it lasts the Wind Dragon condition above
				// stays false. Creative users get neither effect, so they can repeat the power.
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(WindDragonPotionEffect.potion, (int) 20000000, (int) 0, (false), (false)));
				}
			}
			// Voyage opens a container screen for a player with HorseshoeItem in the inventory.
			// Only a ServerPlayerEntity is handled, so a call on the client does nothing here. No
			// cooldown is applied, so each press opens it again.
			if (entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HorseshoeItem.block, (int) (1)))) {
				{
					Entity ent = entity;
					if (ent instanceof ServerPlayerEntity) {
						// The block position comes from truncating x, y and z. It goes to
						// NetworkHooks as the extra data for the screen, and the server-side
						// container gets the same position in a fresh PacketBuffer.
						BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
						NetworkHooks.openGui((ServerPlayerEntity) ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("Voyage");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								// Called when the screen opens; the window id and the player
								// inventory come from the opening call, and the buffer holds
								// nothing but the block position.
								return new VoyageGui.GuiContainerMod(id, inventory,
										new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
							}
						}, pos);
					}
				}
			}
			// Second Chance save needs SnakeLyreItem in the inventory and all five stored values
			// (X, Y, Z, Yaw, Pitch) equal to zero. This method treats all zeros as no saved point,
			// and the return block further down uses the opposite test.
			if (entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block, (int) (1))) && (new Object() {
						// Reads the value from the entity's PlayerVariables capability, or from a
						// freshly built PlayerVariables when the entity has none; the same reader
						// shape is repeated for each stored value wherever one is needed.
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceX;
							return 0;
						}
					}.getValue()) == 0 && (new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceY;
							return 0;
						}
					}.getValue()) == 0 && (new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceZ;
							return 0;
						}
					}.getValue()) == 0 && (new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceYaw;
							return 0;
						}
					}.getValue()) == 0 && (new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChancePitch;
							return 0;
						}
					}.getValue()) == 0) {
				{
					if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
						((World) world)
								.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(), "tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Second Chance!\"}]");
				}
				if (!((World) world).field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("miraculous:power.snake.second_chance")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world)
							.func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("miraculous:power.snake.second_chance")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				{
					// Stores the current X position, then, in the blocks below, Y, Z, yaw and
					// pitch. Each value is its own capability write followed by a sync, so one
					// save sends five syncs, and nothing is written when the entity lacks the
					// capability.
					double _setval = (double) (entity.func_226277_ct_());
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculousModVariables.PlayerVariables) capability).SecondChanceX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (entity.func_226278_cu_());
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculousModVariables.PlayerVariables) capability).SecondChanceY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (entity.func_226281_cx_());
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculousModVariables.PlayerVariables) capability).SecondChanceZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Yaw and pitch are floats widened to double for storage; the return path
					// casts them back to float.
					double _setval = (double) (entity.field_70177_z);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculousModVariables.PlayerVariables) capability).SecondChanceYaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (entity.field_70125_A);
					entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculousModVariables.PlayerVariables) capability).SecondChancePitch = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Unlike the other powers in this group, the cooldown here is applied without a
				// creative check, so creative players get it too. The outer gate still admits
				// them, because it also passes on creative mode.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
			}
		}
		// Runs on every call, outside the cooldown gate. Holding ButterflyCaneItem in either hand
		// sets both akuma flags in the world map variables to false, each followed by its own
		// sync, and nothing in this method sets them back to true.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ButterflyCaneItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ButterflyCaneItem.block, (int) (1)).func_77973_b()) {
			{
				boolean _setval = (boolean) (false);
				MiraculousModVariables.MapVariables.get(world).CanAkumasExist = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
			{
				boolean _setval = (boolean) (false);
				MiraculousModVariables.MapVariables.get(world).CanAkumatizedMobsExist = _setval;
				MiraculousModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Second Chance return: with SnakeLyreItem in the inventory and any stored value non-zero,
		// the entity is sent back to the saved point. This block follows the save block and sits
		// outside the gate, so a call that has just saved a point into an existing capability
		// passes this test too and moves to that point in the same call. The stored values are not
		// cleared here, so every later press returns to the same point, and the cooldown does not
		// stop it.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SnakeLyreItem.block, (int) (1))) && ((new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceX;
						return 0;
					}
				}.getValue()) != 0 || (new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceY;
						return 0;
					}
				}.getValue()) != 0 || (new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceZ;
						return 0;
					}
				}.getValue()) != 0 || (new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceYaw;
						return 0;
					}
				}.getValue()) != 0 || (new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChancePitch;
						return 0;
					}
				}.getValue()) != 0)) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Second Chance!\"}]");
			}
			// Plays the second_chance_reset sound instead of the save sound, on either side, in
			// the same way as the other powers.
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:power.snake.second_chance_reset")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world)
						.func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:power.snake.second_chance_reset")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			{
				// Moves the entity to the stored X, Y and Z; when the capability is missing, the
				// fallback values from a fresh PlayerVariables are used instead.
				Entity ent = entity;
				ent.func_70634_a((new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceX;
						return 0;
					}
				}.getValue()), (new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceY;
						return 0;
					}
				}.getValue()), (new Object() {
					public double getValue() {
						if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()) != null)
							return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceZ;
						return 0;
					}
				}.getValue()));
				// A ServerPlayerEntity also has the position pushed through its connection, with
				// its current yaw and pitch and an empty set of relative flags, so all three
				// coordinates are absolute.
				if (ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) ent).field_71135_a.func_175089_a((new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceX;
							return 0;
						}
					}.getValue()), (new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceY;
							return 0;
						}
					}.getValue()), (new Object() {
						public double getValue() {
							if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculousModVariables.PlayerVariables()) != null)
								return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceZ;
							return 0;
						}
					}.getValue()), ent.field_70177_z, ent.field_70125_A, Collections.emptySet());
				}
			}
			// Rotation is restored only after the move by writing the two fields directly, so the
			// connection call above still carried the angles the entity had before this step.
			entity.field_70177_z = (float) (new Object() {
				public double getValue() {
					if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculousModVariables.PlayerVariables()) != null)
						return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()).SecondChanceYaw;
					return 0;
				}
			}.getValue());
			entity.field_70125_A = (float) (new Object() {
				public double getValue() {
					if (entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculousModVariables.PlayerVariables()) != null)
						return entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculousModVariables.PlayerVariables()).SecondChancePitch;
					return 0;
				}
			}.getValue());
		}
		// Burrow works from either RabbitUmbrellaItem or RabbitUmbrellaOpenItem in the inventory.
		// It sits outside the gate, so it fires even while the five-minute cooldown is active.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RabbitUmbrellaItem.block, (int) (1)))
				|| entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(RabbitUmbrellaOpenItem.block, (int) (1)))) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"tellraw @a [{\"text\":\"<\"},{\"selector\":\"@p\"},{\"text\":\"> Burrow!\"}]");
			}
			if (!((World) world).field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("miraculous:power.rabbit.burrow")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world)
						.func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("miraculous:power.rabbit.burrow")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			{
				// Hands over one BurrowItem in the same way that Venom hands over its item,
				// dropping it when the inventory is full.
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(BurrowItem.block, (int) (1));
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) _ent), _setstack);
				}
			}
			// Applies the cooldown only to a non-creative entity that does not have it yet. A
			// press during an active cooldown leaves the remaining time unchanged and does not
			// restart it at 6000 ticks.
			if (!new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity) && !new Object() {
				boolean check(LivingEntity living) {
					if (living instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) living).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == FiveMinutesPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check((LivingEntity) entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, (int) 6000, (int) 0, (false), (false)));
			}
		}
		// First of twelve blocks with the same shape, one per miraculous item. When the item is in
		// either hand, three entity types tied to it (the plain, _sad and aqua_ ids) are killed by
		// command, then each hand holding the item gets a one-count camo item in its place. The
		// kills run only server-side; the hand swap runs on whichever side calls this.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				// @e with only a type argument matches entities of that type regardless of their
				// distance from x, y, z, so this removes every matching tikki, not just one near
				// the player.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:tikki]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:tikki_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_tikki]");
			}
			// The main hand is tested on its own so that only a hand that really holds the item
			// gets replaced; a player holding the item in both hands has both swapped.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				// Setting the hand replaces the held stack outright, including its size and any
				// data on it, and the camo stack always has a count of 1.
				ItemStack _setstack = new ItemStack(LadybugMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a ServerPlayerEntity gets the inventory call, and it comes after the hand
				// has been replaced.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Off-hand counterpart of the swap above, using the same Item identity test, so stack
			// size and data on the held item do not affect the match.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(LadybugMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(LadybugMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Cat version of the pattern: CatMiraculousItem in either hand removes the plagg entity
		// types and swaps in CatMiraculousCamoItem. It is independent of Cataclysm, which needs
		// CatStaffItem in the inventory, so both can fire in one call.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				// The three kills run as separate commands in a fixed order (plain, sad, aqua),
				// and each repeats the side and server check, so on a client none of them runs.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:plagg]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:plagg_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_plagg]");
			}
			// Main-hand swap for the cat item; if the off hand also holds it, the next branch
			// converts that hand as well.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(CatMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(CatMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(CatMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Butterfly version, removing the nooroo types and swapping in
		// ButterflyMiraculousCamoItem. It is unrelated to the ButterflyCaneItem block above, which
		// keys on a different item and only clears the akuma flags.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:nooroo]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:nooroo_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_nooroo]");
			}
			// Main-hand swap for the butterfly item; the held stack is tested before this branch
			// changes it.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(ButterflyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ButterflyMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(ButterflyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Peacock version, removing the duusu types and swapping in PeacockMiraculousCamoItem in
		// each hand that holds PeacockMiraculousItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				// Kill commands use the same permission-level-4 source at x, y, z as the
				// announcements, so they do not depend on the caller's own permissions.
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:duusu]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:duusu_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_duusu]");
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(PeacockMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(PeacockMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(PeacockMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Turtle version, removing the wayzz types and swapping in TurtleMiraculousCamoItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:wayzz]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:wayzz_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_wayzz]");
			}
			// The camo item is only placed in a hand that held the turtle item; the other hand
			// keeps whatever it holds.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(TurtleMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(TurtleMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(TurtleMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Fox version, removing the trixx types and swapping in FoxMiraculousCamoItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:trixx]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:trixx_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_trixx]");
			}
			// Main-hand swap for the fox item; as in every block, the check re-reads the hand
			// rather than reusing the outer test.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(FoxMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(FoxMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(FoxMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Bee version, removing the pollen types and swapping in BeeMiraculousCamoItem. It is
		// independent of Venom, which keys on BeeSpinningTopItem in the inventory.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:pollen]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:pollen_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_pollen]");
			}
			// Main-hand swap for the bee item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BeeMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Off-hand swap for the bee item, with the same ServerPlayerEntity-only inventory call
			// afterwards.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(BeeMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BeeMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Monkey version, removing the xuppu types and swapping in MonkeyMiraculousCamoItem; none
		// of the powers above key on a monkey item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:xuppu]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:xuppu_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_xuppu]");
			}
			// Main-hand swap for the monkey item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(MonkeyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(MonkeyMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(MonkeyMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Dragon version, removing the longg types and swapping in DragonMiraculousCamoItem. It is
		// independent of Wind Dragon, which keys on DragonSwordItem, and it does not touch
		// WindDragonPotionEffect.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:longg]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:longg_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_longg]");
			}
			// Main-hand swap for the dragon item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(DragonMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(DragonMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(DragonMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Rabbit version, removing the fluff types and swapping in RabbitMiraculousCamoItem. It is
		// independent of Burrow, which keys on the umbrella items.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:fluff]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:fluff_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_fluff]");
			}
			// Main-hand swap for the rabbit item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(RabbitMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(RabbitMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(RabbitMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Horse version, removing the kaalki types and swapping in HorseMiraculousCamoItem. It is
		// independent of Voyage, which keys on HorseshoeItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:kaalki]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:kaalki_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_kaalki]");
			}
			// Main-hand swap for the horse item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(HorseMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(HorseMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(HorseMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Snake version and the last block, removing the sass types and swapping in
		// SnakeMiraculousCamoItem. It is independent of both Second Chance blocks, which key on
		// SnakeLyreItem and leave the stored values alone.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SnakeMiraculousItem.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SnakeMiraculousItem.block, (int) (1)).func_77973_b()) {
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:sass]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:sass_sad]");
			}
			{
				if (!((World) world).field_72995_K && ((World) world).func_73046_m() != null)
					((World) world)
							.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"kill @e[type=miraculous:aqua_sass]");
			}
			// Main-hand swap for the snake item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(SnakeMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(SnakeMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Off-hand swap for the snake item; after this the method returns without any further
			// cleanup.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(SnakeMiraculousItem.block, (int) (1)).func_77973_b()
					&& entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(SnakeMiraculousCamoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
