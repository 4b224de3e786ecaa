/*
 * Keeps two sets of mod state and mirrors them to clients. MapVariables is one saved-data object
 * per server, broadcast to every player; PlayerVariables is a capability attached to every player
 * and sent only to its owner. Both are stored and transmitted as NBT built by reflection over
 * their public fields, so a field's name is its key on disk and on the wire. Player events on the
 * Forge bus trigger the syncs at login, respawn and dimension change, and the client handlers
 * replace or overwrite the local copies.
 */
package com.ixtelin.miraculous;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class MiraculousModVariables {
	public MiraculousModVariables(MiraculousModElements elements) {
		// Registered on both buses: the setup event arrives on the mod bus, and the player and
		// capability events arrive on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// PLAYER_VARIABLES_CAPABILITY stays null until this registration leads Forge to inject it;
		// PlayerVariables::new is the default-instance factory the provider relies on.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			// Sends map state to every connected player, not just the one joining, then sends the
			// joining player's own variables to that player only; if the capability is absent, a
			// fresh default PlayerVariables is sent instead.
			MapVariables.get(event.getPlayer().field_70170_p).syncData(event.getPlayer().field_70170_p);
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Writes each public instance field, including inherited public ones, under its own name. Only
	 * boolean, double and String fields are stored, and other types are skipped silently, so
	 * renaming a field orphans its saved value.
	 */
	private static void writeFields(Object variables, CompoundNBT nbt) {
		try {
			for (Field field : variables.getClass().getFields()) {
				if (Modifier.isStatic(field.getModifiers()))
					continue;
				if (field.getType() == boolean.class)
					nbt.func_74757_a(field.getName(), field.getBoolean(variables));
				else if (field.getType() == double.class)
					nbt.func_74780_a(field.getName(), field.getDouble(variables));
				else if (field.getType() == String.class)
					nbt.func_74778_a(field.getName(), (String) field.get(variables));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void readFields(Object variables, CompoundNBT nbt) {
		try {
			for (Field field : variables.getClass().getFields()) {
				// A key missing from the tag leaves the field at its current value, which for a
				// freshly built object is its initializer, e.g. a tag without Password leaves it
				// as "".
				if (Modifier.isStatic(field.getModifiers()) || !nbt.func_74764_b(field.getName()))
					continue;
				if (field.getType() == boolean.class)
					field.setBoolean(variables, nbt.func_74767_n(field.getName()));
				else if (field.getType() == double.class)
					field.setDouble(variables, nbt.func_74769_h(field.getName()));
				else if (field.getType() == String.class)
					field.set(variables, nbt.func_74779_i(field.getName()));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * World-wide state saved under DATA_NAME. On the server, get returns the stored copy, creating
	 * it through MapVariables::new when absent; on the client it returns the last copy received.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "miraculous_mapvars";
		public boolean HeroesTargeted = false;
		public boolean PlayersTargeted = false;
		public boolean PlayersTargetedByAkumas = false;
		public boolean CharactersTargeted = false;
		public boolean MonstersTargeted = false;
		public boolean VillagersTargeted = false;
		public boolean VillagerTargeted = false;
		public boolean IllagersTargeted = false;
		public boolean PillagerTargeted = false;
		public boolean VindicatorTargeted = false;
		public boolean GolemTargeted = false;
		public boolean CreeperTargeted = false;
		public boolean SkeletonTargeted = false;
		public boolean ZombieTargeted = false;
		public boolean SpiderTargeted = false;
		public boolean EndermanTargeted = false;
		public boolean EndermiteTargeted = false;
		public boolean GuardianTargeted = false;
		public boolean HoglinTargeted = false;
		public boolean PiglinTargeted = false;
		public boolean ShulkerTargeted = false;
		public boolean TraderTargeted = false;
		public boolean AnimalsTargeted = false;
		public double IsTikkiSad = 0;
		public double IsPlaggSad = 0;
		public double IsPollenSad = 0;
		public double IsTrixxSad = 0;
		public double IsWayzzSad = 0;
		public double IsDuusuSad = 0;
		public double IsNoorooSad = 0;
		public double IsSassSad = 0;
		public double IsKaalkiSad = 0;
		public double IsXuppuSad = 0;
		public double IsLonggSad = 0;
		public double isMulloSad = 0;
		public double IsFluffSad = 0;
		public double IsLiiriSad = 0;
		public double IsDaizziSad = 0;
		public boolean LadybugInBox = false;
		public boolean CatInBox = false;
		public boolean BeeInBox = false;
		public boolean FoxInBox = false;
		public boolean TurtleInBox = false;
		public boolean PeacockInBox = false;
		public boolean ButterflyInBox = false;
		public boolean SnakeInBox = false;
		public boolean HorseInBox = false;
		public boolean MonkeyInBox = false;
		public boolean DragonInBox = false;
		public boolean MouseInBox = false;
		public boolean DaizziInBox = false;
		public boolean RabbitInBox = false;
		public boolean IsMiracleBoxStored = false;
		public String Password = "";
		public boolean LuckyCharmOn = false;
		public boolean IsShellterOn = false;
		public boolean PowerUp = false;
		public boolean WayzzPowerUp = false;
		public boolean DuusuPowerUp = false;
		public boolean TrixxPowerUp = false;
		public boolean doorManInUse = false;
		public boolean liberationActive = false;
		public boolean isRabbitUsing = false;
		public boolean noPig = false;
		public boolean CanAkumasExist = false;
		public boolean CanAkumatizedMobsExist = false;
		public boolean CanBurrowExist = false;
		public double portalCount = 0;
		public double portal1X = 0;
		public double portal1Y = 0;
		public double portal1Z = 0;
		public double portal2X = 0;
		public double portal2Y = 0;
		public double portal2Z = 0;
		public double block1posx = 0;
		public double block1posy = 0;
		public double block1posz = 0;
		public double block2posx = 0;
		public double block2posy = 0;
		public double block2posz = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			readFields(this, nbt);
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			writeFields(this, nbt);
			return nbt;
		}

		/**
		 * After func_76185_a, broadcasts the full set of fields to every player, but only when
		 * given a World whose field_72995_K is false; any other IWorld gets just the first call.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !((World) world).field_72995_K)
				MiraculousMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * Client copy; it starts with default values and is replaced, not updated, by each
		 * WorldSavedDataSyncMessage the client handles.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// The chain starts from the given world's server, so every ServerWorld of one
				// server goes through the same lookup.
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class WorldSavedDataSyncMessage {
		public WorldSavedData data;

		/**
		 * Decoding side: builds a fresh MapVariables and fills it from the NBT tag read from the
		 * buffer.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(WorldSavedData data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap runs on the main thread through enqueueWork; on the server reception side
			// the message is ignored, but it is still marked handled.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Every player, server or client, gets a provider; non-player entities get nothing.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("miraculous", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// A missing capability on either player falls back to a throwaway default instance, so the
		// copy is lost or is made from defaults.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		// Copies by writing every field of the old player's data to NBT and reading it into the
		// new one, the same path used for saving and loading.
		CompoundNBT nbt = new CompoundNBT();
		writeFields(original, nbt);
		readFields(clone, nbt);
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Server side only; resends this player's variables to that player alone so the client
		// copy is refreshed after respawn.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Same resend as on respawn, for a dimension change.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference evaluates PLAYER_VARIABLES_CAPABILITY when the provider is built,
		 * so providers may only be created after injection; the PlayerVariables itself is made on
		 * first access.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for this capability, for every side including null.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading delegate to PlayerVariablesStorage, i.e. writeFields and
			// readFields on the one lazily created instance.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Stateless, which is why the sync message code can create a new one per call and pass null
	 * for capability and side, which these methods never read.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			writeFields(instance, nbt);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag is a CompoundNBT, as writeNBT produces.
			readFields(instance, (CompoundNBT) inbt);
		}
	}

	/**
	 * Per-player state stored with the player and sent only to that player; every field must stay
	 * boolean, double or String to be saved and synced.
	 */
	public static class PlayerVariables {
		public double SecondChanceX = 0;
		public double SecondChanceY = 0;
		public double SecondChanceZ = 0;
		public double SecondChanceYaw = 0;
		public double SecondChancePitch = 0;
		public double WaypointOneX = 0;
		public double WaypointOneY = 0;
		public double WaypointOneZ = 0;
		public String WaypointOneD = "overworld";
		public double WaypointTwoX = 0;
		public double WaypointTwoY = 0;
		public double WaypointTwoZ = 0;
		public String WaypointTwoD = "overworld";
		public double WaypointThreeX = 0;
		public double WaypointThreeY = 0;
		public double WaypointThreeZ = 0;
		public String WaypointThreeD = "overworld";
		public double WaypointFourX = 0;
		public double WaypointFourY = 0;
		public double WaypointFourZ = 0;
		public String WaypointFourD = "overworld";
		public double WaypointFiveX = 0;
		public double WaypointFiveY = 0;
		public double WaypointFiveZ = 0;
		public String WaypointFiveD = "overworld";
		public String firstUnificationSuit = "none";
		public boolean hasUsedCataclysm = false;
		public boolean hasUsedLuckyCharm = false;
		public boolean hasUsedMirage = false;
		public boolean hasUsedMultitude = false;
		public boolean hasUsedSecondChance = false;
		public boolean hasUsedDragons = false;
		public boolean isBig = false;
		public boolean isSmall = false;
		public boolean isPlayerAkumatized = false;
		public double ladybugSuitId = 0;
		public double horseSuitId = 0;
		public double peacockSuitId = 0;
		public double pigSuitId = 0;
		public double beeSuitId = 0;
		public double rabbitSuitId = 0;

		public void syncPlayerVariables(Entity entity) {
			// Non-server entities, including a client player, send nothing.
			if (entity instanceof ServerPlayerEntity)
				MiraculousMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh instance; fields absent from the tag keep their initializers.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies into the client player's existing capability object by an NBT round
					// trip, so references held to that object see the new values; without the
					// capability, the values go to a discarded instance.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
