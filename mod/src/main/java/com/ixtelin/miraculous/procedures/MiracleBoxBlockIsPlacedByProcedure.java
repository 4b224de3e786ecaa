/*
 * Fills the item-handler inventory of the tile entity at the given coordinates with one item for
 * each flag that is set in the world's MiraculousModVariables.MapVariables. Each of the fourteen
 * boolean flags maps to its own fixed slot, 0 through 13, and to its own item class's block, so
 * the blocks never write the same slot and their order does not matter. A set flag replaces
 * whatever that slot holds with a one-item stack, and a clear flag leaves the slot as it is. The
 * dependencies x, y, z and world are all required.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.BeeMiraculousItem;
import com.ixtelin.miraculous.item.ButterflyMiraculousItem;
import com.ixtelin.miraculous.item.CatMiraculousItem;
import com.ixtelin.miraculous.item.DragonMiraculousItem;
import com.ixtelin.miraculous.item.FoxMiraculousItem;
import com.ixtelin.miraculous.item.HorseMiraculousItem;
import com.ixtelin.miraculous.item.LadybugMiraculousItem;
import com.ixtelin.miraculous.item.MonkeyMiraculousItem;
import com.ixtelin.miraculous.item.MouseMiraculousItem;
import com.ixtelin.miraculous.item.PeacockMiraculousItem;
import com.ixtelin.miraculous.item.PigMiraculousItem;
import com.ixtelin.miraculous.item.RabbitMiraculousItem;
import com.ixtelin.miraculous.item.SnakeMiraculousItem;
import com.ixtelin.miraculous.item.TurtleMiraculousItem;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MiracleBoxBlockIsPlacedByProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early. A key that is present but mapped to null returns
		// without logging, and only an absent key is warned about.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure MiracleBoxBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure MiracleBoxBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure MiracleBoxBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure MiracleBoxBlockIsPlacedBy!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double; the int branch widens to double,
		// while any other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The map variables are fetched again through MapVariables.get(world) for each flag rather
		// than held in a local, so every test reads whatever that call returns at that moment.
		if (MiraculousModVariables.MapVariables.get(world).LadybugInBox) {
			{
				// The tile entity is looked up at the truncated block position, for example x =
				// 12.9 becomes 12. If there is no tile entity there, this flag has no effect.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					// The slot index is held in an effectively final local so that the lambda
					// below can capture it.
					int _sltid = (int) (0);
					// A fresh ItemStack is built for each flag, so no two slots ever share one
					// stack object.
					ItemStack _setstack = new ItemStack(LadybugMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					// The capability is requested with a null side. If the capability is absent,
					// ifPresent skips the lambda, and a handler that is not IItemHandlerModifiable
					// is also left untouched, since only that interface offers setStackInSlot.
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// CatInBox puts CatMiraculousItem.block in slot 1, using the same lookup and guards as
		// slot 0.
		if (MiraculousModVariables.MapVariables.get(world).CatInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (1);
					ItemStack _setstack = new ItemStack(CatMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// ButterflyInBox puts ButterflyMiraculousItem.block in slot 2.
		if (MiraculousModVariables.MapVariables.get(world).ButterflyInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (2);
					ItemStack _setstack = new ItemStack(ButterflyMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// PeacockInBox puts PeacockMiraculousItem.block in slot 3; a missing tile entity or
		// capability again skips the write.
		if (MiraculousModVariables.MapVariables.get(world).PeacockInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (3);
					ItemStack _setstack = new ItemStack(PeacockMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// TurtleInBox puts TurtleMiraculousItem.block in slot 4.
		if (MiraculousModVariables.MapVariables.get(world).TurtleInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (4);
					ItemStack _setstack = new ItemStack(TurtleMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// FoxInBox puts FoxMiraculousItem.block in slot 5, overwriting any stack already there.
		if (MiraculousModVariables.MapVariables.get(world).FoxInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (5);
					ItemStack _setstack = new ItemStack(FoxMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// BeeInBox puts BeeMiraculousItem.block in slot 6.
		if (MiraculousModVariables.MapVariables.get(world).BeeInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (6);
					ItemStack _setstack = new ItemStack(BeeMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// MonkeyInBox puts MonkeyMiraculousItem.block in slot 7.
		if (MiraculousModVariables.MapVariables.get(world).MonkeyInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (7);
					ItemStack _setstack = new ItemStack(MonkeyMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// DragonInBox puts DragonMiraculousItem.block in slot 8; when the flag is clear, whatever
		// slot 8 already holds stays.
		if (MiraculousModVariables.MapVariables.get(world).DragonInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (8);
					ItemStack _setstack = new ItemStack(DragonMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// RabbitInBox puts RabbitMiraculousItem.block in slot 9.
		if (MiraculousModVariables.MapVariables.get(world).RabbitInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (9);
					ItemStack _setstack = new ItemStack(RabbitMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// HorseInBox puts HorseMiraculousItem.block in slot 10.
		if (MiraculousModVariables.MapVariables.get(world).HorseInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (10);
					ItemStack _setstack = new ItemStack(HorseMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// SnakeInBox puts SnakeMiraculousItem.block in slot 11.
		if (MiraculousModVariables.MapVariables.get(world).SnakeInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (11);
					ItemStack _setstack = new ItemStack(SnakeMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// MouseInBox puts MouseMiraculousItem.block in slot 12.
		if (MiraculousModVariables.MapVariables.get(world).MouseInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (12);
					ItemStack _setstack = new ItemStack(MouseMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
		// DaizziInBox puts PigMiraculousItem.block in slot 13, the highest index this method
		// writes, so reaching every write needs a handler with slots 0 through 13.
		if (MiraculousModVariables.MapVariables.get(world).DaizziInBox) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					int _sltid = (int) (13);
					ItemStack _setstack = new ItemStack(PigMiraculousItem.block);
					_setstack.func_190920_e((int) 1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
		}
	}
}
