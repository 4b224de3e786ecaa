/*
 * Reads an entity, a position and a world from a dependency map and, when the block at that
 * position matches none of a fixed list of blocks (one of them the mod's MiracleBoxBlock), gives a
 * living entity two timed status effects. The constructor only hands the element registry and a
 * fixed number to the ModElement base class. The static executeProcedure keeps no state between
 * calls and works only from its map argument. It checks that every required key is present before
 * it casts anything, then looks up the block, then applies the effects.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.block.MiracleBoxBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The Tag annotation on the ModElement subclass marks it for the mod's element handling, and the
 * constructor below is what that handling calls with the shared MiraculousModElements instance.
 */
@MiraculousModElements.ModElement.Tag
public class LadybugYoyoRightClickedInAirProcedure extends MiraculousModElements.ModElement {
    public LadybugYoyoRightClickedInAirProcedure(MiraculousModElements instance) {
        // The second argument is a fixed number passed unchanged to the base class; nothing in
        // this class reads it again.
        super(instance, 312);
    }

    /**
     * The caller fills the map with keys "entity", "x", "y", "z" and "world"; the method returns
     * nothing and its only output is its effect on the entity, or a line on standard error.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Each key is checked in turn, and the first missing one (or one mapped to null) prints a
        // message and returns, so a call with several keys missing reports only the first. These
        // checks test presence only: a value of the wrong type passes here and fails at the casts
        // below.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure LadybugYoyoRightClickedInAir!");
            return;
        }
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure LadybugYoyoRightClickedInAir!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure LadybugYoyoRightClickedInAir!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure LadybugYoyoRightClickedInAir!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure LadybugYoyoRightClickedInAir!");
            return;
        }
        // A value that is not an Entity makes this cast throw ClassCastException, since the null
        // checks above do not test the type.
        Entity entity = (Entity) dependencies.get("entity");
        // An Integer is unboxed and widened, so 5 becomes 5.0; any other value is cast to Double,
        // so 5.7 stays 5.7, and a value of another Number type such as Long or Float throws
        // ClassCastException. The block lookup later casts each coordinate back to int, which
        // truncates toward zero: 5.7 reads block 5 and -0.5 reads block 0.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        // Same conversion as for x, applied to the vertical coordinate.
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        // Same conversion as for x, applied to the z coordinate.
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // The world is used only to read the block state at the computed position; nothing in it
        // is changed.
        World world = (World) dependencies.get("world");
        // Only applies the effects when the targeted block is not one of the interactable blocks below
        if (((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150486_ae
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150447_bR
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150477_bB
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150462_ai
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150460_al
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_180413_ao
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_180414_ap
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_180412_aq
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_180411_ar
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_180410_as
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_180409_at
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150442_at
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150430_aB
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196689_eF
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196691_eG
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196693_eH
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196695_eI
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196697_eJ
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196699_eK
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196636_cW
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196638_cX
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196641_cY
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196644_cZ
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196682_da
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196684_db
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196633_cV
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196633_cV
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196762_fd
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_196762_fd
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150367_z
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150409_cd
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150438_bZ
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_150483_bI
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_185776_dc
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (Blocks.field_185777_dd
                .func_176223_P()).func_177230_c()
                && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() != (MiracleBoxBlock.block
                .func_176223_P()).func_177230_c())) {
            // An entity that is not a LivingEntity passes the block test but receives nothing.
            // Each effect has its own instanceof check, so the two effects are applied
            // independently. This first instance lasts 60 ticks, which is 3 seconds at the game's
            // 20 ticks per second. Its amplifier is 24, which counts from zero and so means level
            // 25. Both boolean flags are false, which makes it non-ambient and hides its
            // particles.
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 60, 24, false, false));
            // The second instance lasts 100 ticks, or 5 seconds, at amplifier 2, which means level
            // 3. It also uses two false flags, so it is likewise non-ambient and shows no
            // particles.
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 2, false, false));
        }
    }
}
