/*
 * Enforces ownership of the HorseMan suit on every living-entity tick. The nested subscriber packs
 * each ticking entity into a dependencies map and calls executeProcedure. For any entity other
 * than one fixed UUID or one whose display name is Dev, that method swaps each worn HorseMan piece
 * for its Pegasus counterpart. It also resets a horseSuitId of 1.0 to 0.0. Because it runs every
 * tick, a piece put on is replaced at that entity's next update.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.AquaPegasusItem;
import com.ixtelin.miraculous.item.HorseManItem;
import com.ixtelin.miraculous.item.PegasusItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HorseManUltimateJamesOnlyProcedure {
   /**
    * Registered on the Forge event bus through the annotation, so nothing needs to call it
    * directly.
    */
   @Mod.EventBusSubscriber
   private static class GlobalTrigger {
      @SubscribeEvent
      public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
         // Position, world and the event are also put into the map, though executeProcedure reads
         // only entity.
         Entity entity = event.getEntityLiving();
         World world = entity.field_70170_p;
         double x = entity.func_226277_ct_();
         double y = entity.func_226278_cu_();
         double z = entity.func_226281_cx_();
         Map<String, Object> dependencies = new HashMap<>();
         dependencies.put("x", x);
         dependencies.put("y", y);
         dependencies.put("z", z);
         dependencies.put("world", world);
         dependencies.put("entity", entity);
         dependencies.put("event", event);
         HorseManUltimateJamesOnlyProcedure.executeProcedure(dependencies);
      }
   }

   public static void executeProcedure(Map<String, Object> dependencies) {
      // With no entity the procedure does nothing; a warning appears only when the key is absent.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure HorseManUltimateJamesOnly!");
         }
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Everyone except the allowed account and entities named "Dev" gets the HorseMan suit swapped for Pegasus pieces
         if (!entity.func_110124_au().toString().equals("00000000-0000-4000-8000-000000000001") && !entity.func_145748_c_().getString().equals("Dev")) {
            // The head piece becomes AquaPegasusItem.helmet, while the other three slots use
            // PegasusItem. Players have the new stack written straight into index 3 of their armor
            // list; other living entities go through func_184201_a with the same slot.
            if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b() == HorseManItem.helmet && entity instanceof LivingEntity) {
               if (entity instanceof PlayerEntity) {
                  ((PlayerEntity)entity).field_71071_by.field_70460_b.set(3, new ItemStack(AquaPegasusItem.helmet));
               } else {
                  ((LivingEntity)entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3), new ItemStack(AquaPegasusItem.helmet));
               }
               // Only server-side players get func_70296_d called on their inventory after the
               // write.
               if (entity instanceof ServerPlayerEntity) {
                  ((ServerPlayerEntity)entity).field_71071_by.func_70296_d();
               }
            }

            // Body, armor index 2; a non-living entity reads the empty stack here, so the check
            // fails for it.
            if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b() == HorseManItem.body && entity instanceof LivingEntity) {
               if (entity instanceof PlayerEntity) {
                  ((PlayerEntity)entity).field_71071_by.field_70460_b.set(2, new ItemStack(PegasusItem.body));
               } else {
                  ((LivingEntity)entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2), new ItemStack(PegasusItem.body));
               }
               if (entity instanceof ServerPlayerEntity) {
                  ((ServerPlayerEntity)entity).field_71071_by.func_70296_d();
               }
            }

            // Legs, armor index 1, replaced with PegasusItem.legs.
            if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b() == HorseManItem.legs && entity instanceof LivingEntity) {
               if (entity instanceof PlayerEntity) {
                  ((PlayerEntity)entity).field_71071_by.field_70460_b.set(1, new ItemStack(PegasusItem.legs));
               } else {
                  ((LivingEntity)entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1), new ItemStack(PegasusItem.legs));
               }
               if (entity instanceof ServerPlayerEntity) {
                  ((ServerPlayerEntity)entity).field_71071_by.func_70296_d();
               }
            }

            // Boots, armor index 0, replaced with PegasusItem.boots.
            if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b() == HorseManItem.boots && entity instanceof LivingEntity) {
               if (entity instanceof PlayerEntity) {
                  ((PlayerEntity)entity).field_71071_by.field_70460_b.set(0, new ItemStack(PegasusItem.boots));
               } else {
                  ((LivingEntity)entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0), new ItemStack(PegasusItem.boots));
               }
               if (entity instanceof ServerPlayerEntity) {
                  ((ServerPlayerEntity)entity).field_71071_by.func_70296_d();
               }
            }

            // Read through orElse with a fresh PlayerVariables, so an entity without the
            // capability still yields a value to compare; for such an entity the reset below
            // changes nothing, because ifPresent skips it. Only exactly 1.0 is reset, and the new
            // value is 0.0.
            if (((MiraculousModVariables.PlayerVariables)entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculousModVariables.PlayerVariables())).horseSuitId == 1.0) {
               double value = 0.0;
               entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  ((MiraculousModVariables.PlayerVariables)capability).horseSuitId = value;
                  ((MiraculousModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
               });
            }

         }
      }
   }
}
