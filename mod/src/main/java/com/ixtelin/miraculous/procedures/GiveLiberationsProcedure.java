/*
 * Rewards an entity that wears a full set of armor tagged miraculous:eagle_armor. Players receive
 * six Liberation items, and the world-wide liberationActive flag is set and synced. Living
 * entities that are not in creative mode also get a five-minute effect. Nothing happens unless all
 * four armor slots match, and the entity and world must be in the dependencies map.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables;
import com.ixtelin.miraculous.item.LiberationItem;
import com.ixtelin.miraculous.potion.FiveMinutesPotionEffect;

import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveLiberationsProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Entity is checked before world; a missing key is logged, while a key present with a null
        // value returns silently.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure GiveLiberations!");
            }
        } else if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world")) {
                MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure GiveLiberations!");
            }
        } else {
            Entity entity = (Entity)dependencies.get("entity");
            IWorld world = (IWorld)dependencies.get("world");
            // All four armor indices, 3 down to 0, must hold an item in the tag. A non-living
            // entity reads the empty stack for every slot, so it never passes.
            if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH))).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()) && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH))).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b()) && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH))).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b()) && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("miraculous:eagle_armor".toLowerCase(Locale.ENGLISH))).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b())) {
                if (entity instanceof PlayerEntity) {
                    ItemStack _setstack = new ItemStack(LiberationItem.block);
                    // The new stack is sized to 6 before being handed to
                    // ItemHandlerHelper.giveItemToPlayer; non-player entities get no items.
                    _setstack.func_190920_e(6);
                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity)entity, _setstack);
                }

                // Set for any matching entity, player or not, and written to the world's map
                // variables before syncData is called.
                MiraculousModVariables.MapVariables.get(world).liberationActive = true;
                MiraculousModVariables.MapVariables.get(world).syncData(world);
                // The anonymous helper decides creative mode. A server player is checked through
                // its own game-mode field, and a client-side player through the network player
                // info looked up by profile id, where missing info counts as not creative. Any
                // other entity is never creative. Non-creative living entities get
                // FiveMinutesPotionEffect for 6000 ticks, which is five minutes at 20 ticks per
                // second, at amplifier 0 with both flags false.
                if (!(new Object() {
                    public boolean checkGamemode(Entity ent) {
                        if (ent instanceof ServerPlayerEntity) {
                            return ((ServerPlayerEntity)ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
                        } else if (ent instanceof PlayerEntity && ent.field_70170_p.func_201670_d()) {
                            NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity)ent).func_146103_bH().getId());
                            return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
                        } else {
                            return false;
                        }
                    }
                }).checkGamemode(entity) && entity instanceof LivingEntity) {
                    ((LivingEntity)entity).func_195064_c(new EffectInstance(FiveMinutesPotionEffect.potion, 6000, 0, false, false));
                }
            }

        }
    }
}
