/*
 * Places four randomly sized stacks of mirage items into random slots of the tile entity at the
 * given position. Coordinates and world come from the dependency map. Each of the four blocks
 * looks the tile entity up again, fetches its item-handler capability and replaces one slot only
 * if that handler is modifiable. All four slot indices are drawn independently before any write,
 * so two or more can coincide. In that case the later write replaces the earlier stack: gold over
 * emerald, emerald over iron, iron over diamond.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.MirageDiamondItem;
import com.ixtelin.miraculous.item.MirageEmeraldItem;
import com.ixtelin.miraculous.item.MirageGoldItem;
import com.ixtelin.miraculous.item.MirageIronItem;

import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MirageChestBlockAddedProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Each coordinate and the world must be non-null. A missing key logs a warning, while a
        // key mapped to null returns without one.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure MirageChestBlockAdded!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure MirageChestBlockAdded!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure MirageChestBlockAdded!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure MirageChestBlockAdded!");
            return;
        }
        // Coordinates may arrive boxed as Integer or as Double; any other type fails the cast.
        // They are truncated with (int) when the BlockPos is built, so 3.7 becomes 3.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
        double SlotNumber = 0;
        double SlotNumberTwo = 0;
        double SlotNumberThree = 0;
        double SlotNumberFour = 0;
        // nextInt(27) yields 0 to 26, so each index fits a 27-slot handler.
        SlotNumber = new Random().nextInt((int) (27));
        SlotNumberTwo = new Random().nextInt((int) (27));
        SlotNumberThree = new Random().nextInt((int) (27));
        SlotNumberFour = new Random().nextInt((int) (27));
        {
            // If no tile entity is returned, this stack is skipped silently, and the other three
            // blocks repeat the same lookup.
            TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
            if (_ent != null) {
                final int _slotid = (int) SlotNumber;
                final ItemStack _setstack = new ItemStack(MirageDiamondItem.block);
                // nextInt(6 - 1) + 1 gives 1 to 5 as the value passed to func_190920_e. The bound
                // 6 itself is never reached.
                _setstack.func_190920_e(new Random().nextInt((int) (6 - 1)) + 1);
                // The capability is requested with a null side. ifPresent runs the lambda only
                // when a handler exists, and a handler that is not IItemHandlerModifiable is left
                // untouched.
                _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                    if (capability instanceof IItemHandlerModifiable)
                        ((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
                });
            }
        }
        {
            TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
            if (_ent != null) {
                final int _slotid = (int) SlotNumberTwo;
                final ItemStack _setstack = new ItemStack(MirageIronItem.block);
                // nextInt(15 - 8) + 8 yields 8 to 14.
                _setstack.func_190920_e(new Random().nextInt((int) (15 - 8)) + 8);
                _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                    if (capability instanceof IItemHandlerModifiable)
                        ((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
                });
            }
        }
        {
            TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
            if (_ent != null) {
                final int _slotid = (int) SlotNumberThree;
                final ItemStack _setstack = new ItemStack(MirageEmeraldItem.block);
                // nextInt(4 - 0) + 0 yields 0 to 3, the only one of the four ranges that includes
                // 0.
                _setstack.func_190920_e(new Random().nextInt((int) (4 - 0)) + 0);
                _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                    if (capability instanceof IItemHandlerModifiable)
                        ((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
                });
            }
        }
        {
            TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
            if (_ent != null) {
                final int _slotid = (int) SlotNumberFour;
                final ItemStack _setstack = new ItemStack(MirageGoldItem.block);
                // nextInt(10 - 4) + 4 yields 4 to 9. This write comes last, so its slot wins any
                // collision.
                _setstack.func_190920_e(new Random().nextInt((int) (10 - 4)) + 4);
                _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                    if (capability instanceof IItemHandlerModifiable)
                        ((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
                });
            }
        }
    }

}
