/*
 * A slotless menu summons one sentimonster at the player who pressed a button. The constructor
 * registers ButtonPressedMessage and creates the container type, which ContainerRegisterHandler
 * registers as "amok_gui"; clientLoad pairs that type with AmokGUIGuiWindow. The packet handler
 * queues handleButtonAction. handleButtonAction drops the press unless both of its guards pass,
 * then builds the chosen entity and hands it to summon to be placed, prepared and added to the
 * world.
 */
package com.ixtelin.miraculous.gui;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.BeeSentimonsterEntity;
import com.ixtelin.miraculous.entity.CandySentimonsterEntity;
import com.ixtelin.miraculous.entity.PigSentimonsterEntity;
import com.ixtelin.miraculous.entity.RabbitSentimonsterEntity;
import com.ixtelin.miraculous.entity.SteveSentimonsterEntity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

@MiraculousModElements.ModElement.Tag
public class AmokGUIGui extends MiraculousModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public AmokGUIGui(MiraculousModElements instance) {
		super(instance, 1808);
		// Registers buffer, the reading constructor and handler as the encode, decode and handle
		// steps for ButtonPressedMessage.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// containerType must be set before the registry event fires, because
		// ContainerRegisterHandler and the GuiContainerMod constructor both read this static
		// field.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("amok_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, AmokGUIGuiWindow::new);
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		/**
		 * When extraData is null, x, y and z keep their default 0.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Java evaluates arguments left to right, so the ints come back in written order:
			// button ID, x, y, z.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the action on the main thread for the player returned by getSender.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// buttons 0-7 sit above Chicken, Wolf, Pig, Bee, Cow, Steve, Candyman, Rabbit; no sentimonster exists for Chicken, Wolf or Cow
		if (entity.field_70170_p.field_72995_K)
			return;
		// A packet that arrives after the player's field_71070_bA has stopped holding this GUI's
		// container summons nothing.
		if (!(entity.field_71070_bA instanceof GuiContainerMod))
			return;
		// The IDs are distinct, so one press summons at most one entity; for example, ID 6 builds
		// only a CandySentimonsterEntity.CustomEntity in the player's world.
		if (buttonID == 2)
			summon(entity, new PigSentimonsterEntity.CustomEntity(PigSentimonsterEntity.entity, entity.field_70170_p));
		if (buttonID == 3)
			summon(entity, new BeeSentimonsterEntity.CustomEntity(BeeSentimonsterEntity.entity, entity.field_70170_p));
		if (buttonID == 5)
			summon(entity, new SteveSentimonsterEntity.CustomEntity(SteveSentimonsterEntity.entity, entity.field_70170_p));
		if (buttonID == 6)
			summon(entity, new CandySentimonsterEntity.CustomEntity(CandySentimonsterEntity.entity, entity.field_70170_p));
		if (buttonID == 7)
			summon(entity, new RabbitSentimonsterEntity.CustomEntity(RabbitSentimonsterEntity.entity, entity.field_70170_p));
	}

	/**
	 * This is reached only after handleButtonAction's two early returns, so the world's
	 * field_72995_K is false whenever the ServerWorld cast below runs.
	 */
	private static void summon(PlayerEntity entity, Entity sentimonster) {
		// The fourth argument is a random value in [0, 360): a nextFloat of 0.25 gives 90. The
		// fifth is a fixed 0.
		sentimonster.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70170_p.field_73012_v.nextFloat() * 360F, 0);
		// Only MobEntity instances get func_213386_a, called with SpawnReason.MOB_SUMMONED and
		// null data and NBT, and always before the entity goes to func_217376_c.
		if (sentimonster instanceof MobEntity)
			((MobEntity) sentimonster).func_213386_a((ServerWorld) entity.field_70170_p, entity.field_70170_p.func_175649_E(sentimonster.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
					(ILivingEntityData) null, (CompoundNBT) null);
		entity.field_70170_p.func_217376_c(sentimonster);
		// func_71053_j on the player comes last, after the entity has been handed to the world.
		entity.func_71053_j();
	}
}
