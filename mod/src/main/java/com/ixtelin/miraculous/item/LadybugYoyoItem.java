/*
 * Registers a sword-type item and the entity type for its projectile. On each right-click the item
 * runs a mod procedure, and when world.field_72995_K is false it also fires a projectile.
 * initElements hands both the item and the type to the shared elements lists as suppliers, while
 * the static arrow type is built once when the class loads. shoot builds, aims, spawns and sounds
 * the projectile, then returns it so the caller can adjust it further. When the projectile strikes
 * a living entity it passes the target and its shooter to a second procedure, and it removes
 * itself once its field_70254_i flag is set.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.entity.renderer.LadybugYoyoRenderer;
import com.ixtelin.miraculous.procedures.LadybugYoyoBulletHitsLivingEntityProcedure;
import com.ixtelin.miraculous.procedures.LadybugYoyoRightClickedInAirProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class LadybugYoyoItem extends MiraculousModElements.ModElement {
    /**
     * Filled in by Forge's object holder after registration under miraculous:ladybug_yoyo and null
     * before then, so the projectile's item stacks depend on registration having run.
     */
    @ObjectHolder("miraculous:ladybug_yoyo")
    public static final Item block = null;
    /**
     * Built once at class load and shared by the item code, all three projectile constructors and
     * shoot. It sets tracking range 64, update interval 1 and 0.5f, 0.5f for func_220321_a, and
     * points the client factory at the packet constructor so clients also build ArrowCustomEntity.
     */
    public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
            .setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletladybug_yoyo").setRegistryName("entitybulletladybug_yoyo"));
    public LadybugYoyoItem(MiraculousModElements instance) {
        super(instance, 85);
        // Each construction of this element registers the renderer's model handler on the mod
        // event bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(new LadybugYoyoRenderer.ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // Added as a supplier, so the anonymous SwordItem and its tier are only built when the
        // supplier is called, and a new pair on each call.
        elements.items.add(
                () -> new SwordItem(new IItemTier() {
                    // Tier values read by SwordItem are 128000, 8f, 8f, 1, 0 and the Ingredient
                    // constant; the constructor arguments 3 and -2f come after the tier.
                    public int func_200926_a() {
                        return 128000;
                    }

                    public float func_200928_b() {
                        return 8f;
                    }

                    public float func_200929_c() {
                        return 8f;
                    }

                    public int func_200925_d() {
                        return 1;
                    }

                    public int func_200927_e() {
                        return 0;
                    }

                    public Ingredient func_200924_f() {
                        return Ingredient.field_193370_a;
                    }
                }, 3, -2f, new Item.Properties().func_200916_a(null)) {
                    @Override
                    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
                        // The base result is taken first and returned unchanged at the end, so
                        // neither the procedure nor the shot alters the hand's action result.
                        ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
                        // String keys passed to the procedure are the player, its x, y and z
                        // coordinates, and the world; the map is rebuilt on every click.
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("entity", entity);
                        $_dependencies.put("x", entity.func_226277_ct_());
                        $_dependencies.put("y", entity.func_226278_cu_());
                        $_dependencies.put("z", entity.func_226281_cx_());
                        $_dependencies.put("world", world);
                        // Runs before the side check, so it executes whatever field_72995_K holds.
                        LadybugYoyoRightClickedInAirProcedure.executeProcedure($_dependencies);
                        // Only when field_72995_K is false is a projectile fired, with power 1,
                        // damage 0, knockback 0 and the item's field_77697_d as the random source.
                        // DISALLOWED pickup is set on the returned projectile after shoot has
                        // already added it to the world.
                        if (!world.field_72995_K)
                            shoot(world, entity, field_77697_d, 1f, 0, 0).field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                        return retval;
                    }
                }.setRegistryName("ladybug_yoyo"));
        // The supplier returns the same static type instance on every call.
        elements.entities.add(() -> arrow);
    }

    /**
     * Forge strips IRendersAsItem from this class outside the client, so the class still loads on
     * a dedicated server.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Client-side constructor reached through the custom client factory; it ignores the packet
         * contents and always uses the static arrow type.
         */
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            super(arrow, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
            super(type, world);
        }

        /**
         * Constructor used by shoot; the LivingEntity is handed to AbstractArrowEntity as the
         * shooter.
         */
        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
            super(type, entity, world);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawn packet makes the client build the entity through the custom client
            // factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            // Builds a fresh stack of the yoyo item on each call, reading block at call time,
            // after the object holder has run.
            return new ItemStack(block);
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(block);
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            // Base hit handling runs first; then the value read by func_85035_bI is written back
            // one lower through func_85034_r, so a reading of 3 becomes 2.
            super.func_184548_a(entity);
            entity.func_85034_r(entity.func_85035_bI() - 1);
            // The struck entity goes in as entity and the func_234616_v_ result as sourceentity.
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entity);
            $_dependencies.put("sourceentity", func_234616_v_());
            LadybugYoyoBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
        }

        @Override
        public void func_70071_h_() {
            // The flag is checked after the base tick so it reflects this tick's movement; once
            // set, func_70106_y removes the projectile on that same tick.
            super.func_70071_h_();
            if (field_70254_i)
                func_70106_y();
        }
    }

    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
        // Aimed along the shooter's func_70040_Z vector with speed power * 2, so power 1 gives 2,
        // and a final argument of 0.
        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        // Spawned before the sound plays; the returned reference still lets the caller change
        // fields afterwards.
        world.func_217376_c(entityarrow);
        // Pitch is 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1). With power 1 it is 1.5 at r = 0
        // and falls toward about 1.17 as r nears 1, at volume 1.
        world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
        return entityarrow;
    }
}
