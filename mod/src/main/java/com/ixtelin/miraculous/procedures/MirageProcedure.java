/*
 * Applies six status effects, each lasting 300 ticks, to the entity taken from the dependency map.
 * They are withheld only from a creative-mode player for whom func_70431_c on its field_71071_by
 * succeeds with a one-item FoxFluteItem stack. Creative mode is read from a server player's game
 * type. For a client-side player, it comes from a lookup through Minecraft.func_71410_x() keyed by
 * the id from func_146103_bH().
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.item.FoxFluteItem;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.GameType;

public class MirageProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure Mirage!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        boolean isCreative = false;
        // Server players are checked first. The client branch applies only to other PlayerEntity
        // instances whose world passes func_201670_d(), and every other entity stays non-creative.
        if (entity instanceof ServerPlayerEntity)
            isCreative = ((ServerPlayerEntity) entity).field_71134_c.func_73081_b() == GameType.CREATIVE;
        else if (entity instanceof PlayerEntity && entity.field_70170_p.func_201670_d())
            isCreative = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) entity).func_146103_bH().getId()) != null && Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) entity).func_146103_bH().getId())
                    .func_178848_b() == GameType.CREATIVE;
        // All three conditions must hold to skip the effects. A non-creative player, a creative
        // player failing the flute check, or a non-player living entity gets all six.
        if (!(isCreative && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxFluteItem.block, (int) (1)))))) {
            // The EffectInstance arguments here are the effect, a 300-tick duration (15 seconds at
            // 20 ticks per second), an amplifier and two false flags. Amplifier 2 gives level III.
            // A non-living entity receives none of the six.
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) (300), (int) 2, (false), (false)));
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) (300), (int) 2, (false), (false)));
            // This effect and the last one use amplifier 0, which is level I; the other four use
            // 2.
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) (300), (int) 0, (false), (false)));
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) (300), (int) 2, (false), (false)));
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) (300), (int) 2, (false), (false)));
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) (300), (int) 0, (false), (false)));
        }
    }

}
