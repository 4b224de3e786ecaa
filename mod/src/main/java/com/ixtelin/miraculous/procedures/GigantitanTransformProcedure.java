/*
 * Turns the entity into the Gigantitan form. It first flags the entity's player variables as big.
 * On a server world it then runs four replaceitem commands at the given coordinates, which put
 * cursed Gigantitan armor on the nearest player. Each piece's AkumatizedItem tag records the id,
 * count and NBT of the piece the entity wore in that slot. Player entities then get func_71053_j
 * called, and the player variables are flagged as akumatized. On any other world only the two flag
 * updates happen.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class GigantitanTransformProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // Dependencies are checked in the order entity, x, y, z, world, and the method stops at the
      // first null one. A warning is logged only when the key is absent, so a key mapped to null
      // is skipped silently.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure GigantitanTransform!");
         }
      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency x for procedure GigantitanTransform!");
         }
      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency y for procedure GigantitanTransform!");
         }
      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency z for procedure GigantitanTransform!");
         }
      } else if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure GigantitanTransform!");
         }
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Coordinates may arrive as Integer or Double: an Integer 3 widens to 3.0, while any
         // other type, such as a Float, fails the Double cast.
         double x = dependencies.get("x") instanceof Integer ? (double)(Integer)dependencies.get("x") : (Double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (double)(Integer)dependencies.get("y") : (Double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (double)(Integer)dependencies.get("z") : (Double)dependencies.get("z");
         IWorld world = (IWorld)dependencies.get("world");
         // Kept in a local so the capability lambda can capture it; if the entity has no
         // player-variables capability, ifPresent skips both the assignment and
         // syncPlayerVariables.
         boolean big = true;
         entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            ((MiraculousModVariables.PlayerVariables)capability).isBig = big;
            ((MiraculousModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
         });
         // Commands run only on a ServerWorld, from a source placed at (x, y, z) with permission
         // level 4 and no entity, so @p resolves relative to those coordinates rather than to the
         // entity itself. The whole command string is built before the command runs, so
         // AkumatizedItem records the head piece worn before the swap; armor index 3 pairs with
         // armor.head.
         if (world instanceof ServerWorld) {
            ((World)world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), ((World)world).func_73046_m(), (Entity)null).func_197031_a(), "replaceitem entity @p armor.head miraculous:gigantitan_helmet{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}],AkumatizedItem:{id:\"" + ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()).toString() + "" + "\",Count:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_190916_E() + "" + ",tag:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_196082_o() + "" + "}}");
         }
         // Same pattern for the chest slot: armor index 2 is read and armor.chest is replaced.
         if (world instanceof ServerWorld) {
            ((World)world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), ((World)world).func_73046_m(), (Entity)null).func_197031_a(), "replaceitem entity @p armor.chest miraculous:gigantitan_chestplate{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}],AkumatizedItem:{id:\"" + ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()).toString() + "" + "\",Count:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_190916_E() + "" + ",tag:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_196082_o() + "" + "}}");
         }
         // Legs slot: armor index 1 is read and armor.legs is replaced.
         if (world instanceof ServerWorld) {
            ((World)world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), ((World)world).func_73046_m(), (Entity)null).func_197031_a(), "replaceitem entity @p armor.legs miraculous:gigantitan_leggings{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}],AkumatizedItem:{id:\"" + ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()).toString() + "" + "\",Count:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_190916_E() + "" + ",tag:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_196082_o() + "" + "}}");
         }
         // Boots use armor index 0 and, besides the two curses shared by all four pieces, carry
         // feather_falling at level 100.
         if (world instanceof ServerWorld) {
            ((World)world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), ((World)world).func_73046_m(), (Entity)null).func_197031_a(), "replaceitem entity @p armor.feet miraculous:gigantitan_boots{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1},{id:feather_falling,lvl:100}],AkumatizedItem:{id:\"" + ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()).toString() + "" + "\",Count:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_190916_E() + "" + ",tag:" + "" + (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_196082_o() + "" + "}}");
         }
         // Runs only for players, and only after all four armor commands have been issued.
         if (entity instanceof PlayerEntity) {
            ((PlayerEntity)entity).func_71053_j();
         }

         // Set last, after the armor swap, through the same capability-and-sync path used for
         // isBig.
         boolean akumatized = true;
         entity.getCapability(MiraculousModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            ((MiraculousModVariables.PlayerVariables)capability).isPlayerAkumatized = akumatized;
            ((MiraculousModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
         });
      }
   }
}
