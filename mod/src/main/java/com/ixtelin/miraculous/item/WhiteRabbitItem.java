/*
 * Defines four armor items (head, chest, legs, feet) that share one anonymous armor material and
 * registers them as suppliers added to the mod element's item list, with Forge filling the four
 * static holder fields once registration has run. Each item gives its own texture path and, on the
 * client, a BipedModel whose matching parts are swapped for parts of one of two nested models. The
 * first nested model is a hat built from many small rotated boxes; the second is a suit with body,
 * tail, arms and two sets of legs. Every model is built fresh on each model request, so wearers
 * share no renderer state. Only the helmet has tick logic, which hands the wearing player to a
 * procedure inside a dependency map each tick.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.KingMonkeyTickEventProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class WhiteRabbitItem extends MiraculousModElements.ModElement {
    /**
     * Forge writes the registered helmet into this field after item registration and it is null
     * before that; the path must stay equal to the mod namespace plus the registry name given to
     * the head item below.
     */
    @ObjectHolder("miraculous:white_rabbit_helmet")
    public static final Item helmet = null;

    /**
     * Filled the same way from the chest item's registry name; null until registration.
     */
    @ObjectHolder("miraculous:white_rabbit_chestplate")
    public static final Item body = null;

    /**
     * Filled from the leggings item's registry name; null until registration.
     */
    @ObjectHolder("miraculous:white_rabbit_leggings")
    public static final Item legs = null;

    /**
     * Filled from the boots item's registry name; null until registration.
     */
    @ObjectHolder("miraculous:white_rabbit_boots")
    public static final Item boots = null;

    public WhiteRabbitItem(MiraculousModElements instance) {
        super(instance, 872);
    }

    @Override
    public void initElements() {
        // One material instance is shared by all four items, so any value changed here applies to
        // the whole set.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            // Adding Durability
            @Override
            public int func_200896_a(EquipmentSlotType slot) {
                // The slot's index picks one of four base values, which is then multiplied by
                // 1024. For armor slots the index runs feet 0, legs 1, chest 2, head 3, so the
                // helmet gets 11 * 1024 = 11264 and the chestplate 16 * 1024 = 16384.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
            }

            // Changing Armor
            @Override
            public int func_200902_b(EquipmentSlotType slot) {
                // Uses the same index scheme without scaling: chest 8, legs 6, and head and feet 3
                // each.
                return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
            }

            // Unlike the two methods above, this and the remaining values do not depend on the
            // slot.
            @Override
            public int func_200900_a() {
                return 9;
            }

            // Changing Sound
            @Override
            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            // Changing Repair Item
            @Override
            public Ingredient func_200898_c() {
                return Ingredient.field_193370_a;
            }

            // Changing Name
            @OnlyIn(Dist.CLIENT)
            @Override
            public String func_200897_d() {
                // @OnlyIn(Dist.CLIENT) removes this method from the dedicated server, so code
                // running on the server must not call it.
                return "white_rabbit";
            }

            @Override
            public float func_200901_e() {
                return 3F;
            }

            @Override
            public float func_230304_f_() {
                return 0;
            }
        };
        // Each item is added as a supplier, so the ArmorItem and its anonymous subclass are
        // created only when the list is consumed. setRegistryName runs on that new instance, and
        // its name must match the @ObjectHolder path above.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
            // This override exists only on the client, where armor rendering happens.
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                // A new BipedModel is created per call, and only its head part is replaced. The
                // hat's ears and hat pieces are children of that head renderer, so they are drawn
                // with it.
                BipedModel armorModel = new BipedModel(1.0f);
                // Reading the private head field works because nested classes share access inside
                // WhiteRabbitItem. A whole ModelWhiteRabbitHat is built on each call, rerunning
                // its full constructor.
                armorModel.field_78116_c = new ModelWhiteRabbitHat().head;
                // These three assignments carry pose state over, two values from the wearing
                // entity and one from the default model Forge passes in, so the replacement model
                // poses the way the default would.
                armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = entityLiving.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/white_rabbit_hat.png";
            }

            @Override
            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
                // super runs first so the base item's own per-tick armor behaviour is kept.
                super.onArmorTick(itemstack, world, entity);
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                {
                    // A fresh map is built every tick. The procedure receives the player under the
                    // key "entity", and this map is everything it is given.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    // Only the helmet makes this call; wearing the chest, legs or boots alone runs
                    // no procedure.
                    KingMonkeyTickEventProcedure.executeProcedure($_dependencies);
                }
            }
        }.setRegistryName("white_rabbit_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                // The chest replaces three parts: the body and both arms, each taken from a
                // separately built ModelBunnyxSuit. The tail comes along because it is a child of
                // the body renderer.
                BipedModel armorModel = new BipedModel(1.0f);
                armorModel.field_78115_e = new ModelBunnyxSuit().bipedBody;
                armorModel.field_178724_i = new ModelBunnyxSuit().bipedLeftArm;
                armorModel.field_178723_h = new ModelBunnyxSuit().bipedRightArm;
                armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = entityLiving.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // The chest and the boots share layer_1, while the leggings use layer_2.
                return "miraculous:textures/white_rabbit_layer_1.png";
            }
        }.setRegistryName("white_rabbit_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                BipedModel armorModel = new BipedModel(1.0f);
                // The leggings take the legs inflated by 0.26, the same amount as the chest's body
                // and arms.
                armorModel.field_178722_k = new ModelBunnyxSuit().bipedLeftLeg;
                armorModel.field_178721_j = new ModelBunnyxSuit().bipedRightLeg;
                armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = entityLiving.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/white_rabbit_layer_2.png";
            }
        }.setRegistryName("white_rabbit_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                BipedModel armorModel = new BipedModel(1.0f);
                // The boots take the second leg pair, inflated by 0.27 instead of 0.26. When
                // leggings are worn too, the boot boxes sit 0.01 outside the legging boxes rather
                // than on the same surfaces.
                armorModel.field_178722_k = new ModelBunnyxSuit().bipedLeftLeg2;
                armorModel.field_178721_j = new ModelBunnyxSuit().bipedRightLeg2;
                armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
                armorModel.field_217113_d = _default.field_217113_d;
                armorModel.field_217114_e = entityLiving.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/white_rabbit_layer_1.png";
            }
        }.setRegistryName("white_rabbit_boots"));
    }

    /**
     * Holds the hat geometry as a tree rooted at head. The constructor builds the tree, and
     * rendering draws only the root, which carries every child with it.
     */
    public static class ModelWhiteRabbitHat extends EntityModel<Entity> {
        /**
         * This is the tree's root: every other renderer here is attached beneath it, either
         * directly or through Hat.
         */
        private final ModelRenderer head;
        private final ModelRenderer right_ear;
        private final ModelRenderer left_ear;
        private final ModelRenderer Hat;
        private final ModelRenderer bottom;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer trim;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer top;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r27_r1;
        private final ModelRenderer cube_r28;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer cube_r32;
        private final ModelRenderer cube_r33;

        public ModelWhiteRabbitHat() {
            // The 64 by 64 size must fit every texture offset used below. A 2x5x5 box at (0, 54)
            // uses a strip 2*(2+5) = 14 wide and 5+5 = 10 tall, which ends exactly at row 64. The
            // 10x1x2 bars at (40, 53) use 2*(10+2) = 24 columns, which ends exactly at column 64.
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            // The head box is 8 on each side, from (-4, -8, -4), so it spans y from -8 to 0 above
            // its pivot.
            head.func_78784_a(0, 2).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            right_ear = new ModelRenderer(this);
            right_ear.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(right_ear);
            // Angles are in radians: 0.2618 is about 15 degrees and 0.0873 about 5. The right ear
            // turns -15 degrees on two axes and the left ear +15, so the ears lean apart
            // symmetrically.
            setRotationAngle(right_ear, -0.0873F, -0.2618F, -0.2618F);
            right_ear.func_78784_a(0, 0).func_228303_a_(0.0F, -16.0F, -1.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);

            left_ear = new ModelRenderer(this);
            left_ear.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(left_ear);
            setRotationAngle(left_ear, -0.0873F, 0.2618F, 0.2618F);
            // This box starts at x -1 instead of 0 and has its mirror flag set, making it the
            // reflection of the right ear on the same texture patch. Each ear box runs from y -16
            // to -8, directly on top of the head box.
            left_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -16.0F, -1.0F, 1.0F, 8.0F, 2.0F, 0.0F, true);

            Hat = new ModelRenderer(this);
            // The Hat pivot is raised 13 and moved back 5 from the head origin, then tilted
            // -0.5236 rad (about -30 degrees). Every brim, trim and crown piece below inherits
            // this tilt.
            Hat.func_78793_a(0.0F, -13.0F, 5.0F);
            head.func_78792_a(Hat);
            setRotationAngle(Hat, -0.5236F, 0.0F, 0.0F);

            bottom = new ModelRenderer(this);
            bottom.func_78793_a(0.0F, 0.0F, 0.0F);
            Hat.func_78792_a(bottom);
            // Two crossing bars, 10 long along x and along z, lie at y 6.5 below the Hat pivot.
            bottom.func_78784_a(40, 53).func_228303_a_(-5.0F, 6.5F, -1.0F, 10.0F, 1.0F, 2.0F, 0.0F, false);
            bottom.func_78784_a(40, 53).func_228303_a_(-1.0F, 6.5F, -5.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);

            // cube_r7, cube_r8 and cube_r9 repeat the crossed bars, turned by 0.3927, 0.7854 and
            // -0.3927 rad (22.5, 45 and -22.5 degrees). With the unturned pair at 0 and 90, the
            // eight bars point along 0, 22.5, 45, 67.5, 90, 112.5, 135 and 157.5 degrees. Each bar
            // reaches both sides, so together they fan into a 16-spoke disc.
            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            bottom.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.3927F, 0.0F);
            cube_r7.func_78784_a(40, 53).func_228303_a_(-1.0F, 6.5F, -5.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);
            cube_r7.func_78784_a(40, 53).func_228303_a_(-5.0F, 6.5F, -1.0F, 10.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
            bottom.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.7854F, 0.0F);
            cube_r8.func_78784_a(40, 53).func_228303_a_(-1.0F, 6.5F, -5.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);
            cube_r8.func_78784_a(40, 53).func_228303_a_(-5.0F, 6.5F, -1.0F, 10.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            bottom.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, -0.3927F, 0.0F);
            cube_r9.func_78784_a(40, 53).func_228303_a_(-5.0F, 6.5F, -1.0F, 10.0F, 1.0F, 2.0F, 0.0F, false);
            cube_r9.func_78784_a(40, 53).func_228303_a_(-1.0F, 6.5F, -5.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);

            trim = new ModelRenderer(this);
            // Pivot y 39 plus box y -33 puts the band at y 6 to 7 under the Hat pivot, overlapping
            // the brim's 6.5 to 7.5. Every trim child keeps its pivot at y 0 and its box at -33,
            // so all segments share that height.
            trim.func_78793_a(0.0F, 39.0F, -3.0F);
            Hat.func_78792_a(trim);
            trim.func_78784_a(51, 40).func_228303_a_(-1.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            trim.func_78784_a(51, 40).func_228303_a_(-1.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            // Each trim segment has its own pivot and yaw, and the box x offset steps outward (-2,
            // -3, -5, -7 ...), chaining 2-wide pieces around a curve. cube_r12 to cube_r19 mirror
            // these segments with pivot x negated, yaw negated and the mirror flag off. For
            // example, cube_r1 at x -0.1689 with yaw 0.4363 pairs with cube_r19 at x 0.1689 with
            // yaw -0.4363.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-0.1689F, 0.0F, -0.2034F);
            trim.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.4363F, 0.0F);
            cube_r1.func_78784_a(51, 40).func_228303_a_(-2.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-0.7205F, 0.0F, -0.5985F);
            trim.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.829F, 0.0F);
            cube_r2.func_78784_a(51, 40).func_228303_a_(-3.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-1.3569F, 0.0F, -1.8062F);
            trim.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 1.2217F, 0.0F);
            cube_r3.func_78784_a(51, 40).func_228303_a_(-5.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-3.1782F, 0.0F, -2.7971F);
            trim.func_78792_a(cube_r4);
            // The half-turns about x and z combine into a half-turn about the vertical axis and
            // reverse the middle angle, so (-π, θ, -π) acts as a single vertical turn of π − θ.
            // Here π − 1.5272 ≈ 1.6144 rad, about 92.5 degrees, which continues the 25, 47.5 and
            // 70 degree steps of cube_r1 to cube_r3.
            setRotationAngle(cube_r4, -3.1416F, 1.5272F, -3.1416F);
            cube_r4.func_78784_a(51, 40).func_228303_a_(-7.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-13.4771F, 0.0F, 8.3753F);
            trim.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -3.1416F, -0.1745F, -3.1416F);
            cube_r5.func_78784_a(51, 40).func_228303_a_(-15.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-5.9982F, 0.0F, -2.8301F);
            trim.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -3.1416F, 1.1345F, -3.1416F);
            cube_r6.func_78784_a(51, 40).func_228303_a_(-9.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-9.5633F, 0.0F, -1.0766F);
            trim.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -3.1416F, 0.6981F, -3.1416F);
            cube_r10.func_78784_a(51, 40).func_228303_a_(-11.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-12.4532F, 0.0F, 2.7872F);
            trim.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -3.1416F, 0.2618F, -3.1416F);
            cube_r11.func_78784_a(51, 40).func_228303_a_(-13.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(13.4771F, 0.0F, 8.3753F);
            trim.func_78792_a(cube_r12);
            // A half-turn about z is the same whether its sign is + or -, so this right-hand form
            // matches the left-hand one with the sign of θ reversed.
            setRotationAngle(cube_r12, -3.1416F, 0.1745F, 3.1416F);
            cube_r12.func_78784_a(51, 40).func_228303_a_(13.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(12.4532F, 0.0F, 2.7872F);
            trim.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -3.1416F, -0.2618F, 3.1416F);
            cube_r13.func_78784_a(51, 40).func_228303_a_(11.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(9.5633F, 0.0F, -1.0766F);
            trim.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, -3.1416F, -0.6981F, 3.1416F);
            cube_r14.func_78784_a(51, 40).func_228303_a_(9.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(5.9982F, 0.0F, -2.8301F);
            trim.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, -3.1416F, -1.1345F, 3.1416F);
            cube_r15.func_78784_a(51, 40).func_228303_a_(7.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(3.1782F, 0.0F, -2.7971F);
            trim.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, -3.1416F, -1.5272F, 3.1416F);
            cube_r16.func_78784_a(51, 40).func_228303_a_(5.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(1.3569F, 0.0F, -1.8062F);
            trim.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, -1.2217F, 0.0F);
            cube_r17.func_78784_a(51, 40).func_228303_a_(3.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.7205F, 0.0F, -0.5985F);
            trim.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, -0.829F, 0.0F);
            cube_r18.func_78784_a(51, 40).func_228303_a_(1.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.1689F, 0.0F, -0.2034F);
            trim.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, -0.4363F, 0.0F);
            cube_r19.func_78784_a(51, 40).func_228303_a_(0.0F, -33.0F, -1.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            top = new ModelRenderer(this);
            top.func_78793_a(1.5F, 6.0F, -4.0F);
            Hat.func_78792_a(top);
            // The crown base sits at (1.5, 6, -4) under Hat. Its children pivot at y 32 and place
            // their boxes at -36, giving a net -4 that matches this base box's top.
            top.func_78784_a(0, 54).func_228303_a_(-2.5F, -4.0F, -0.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);
            top.func_78784_a(0, 54).func_228303_a_(-2.5F, -4.0F, -0.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(0.0504F, 32.0F, -2.5208F);
            top.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, 0.8727F, 0.0F);
            // Crown segments step their box x offset by 3 (-4, -7, -10 ...) and their yaw by about
            // 25 degrees. Yaws of 0.4363, 0.8727 and 1.309 rad give 25, 50 and 75 degrees; the
            // flipped 1.3963 becomes π − 1.3963 ≈ 1.7453, or 100 degrees.
            cube_r20.func_78784_a(0, 54).func_228303_a_(-7.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(-0.0535F, 32.0F, 0.0142F);
            top.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.0F, 0.4363F, 0.0F);
            cube_r21.func_78784_a(0, 54).func_228303_a_(-4.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(-2.0787F, 32.0F, -5.4619F);
            top.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, 0.0F, 1.309F, 0.0F);
            cube_r22.func_78784_a(0, 54).func_228303_a_(-10.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(-6.5487F, 32.0F, -7.2842F);
            top.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, -3.1416F, 1.3963F, -3.1416F);
            cube_r23.func_78784_a(0, 54).func_228303_a_(-13.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(-12.0256F, 32.0F, -6.8346F);
            top.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, -3.1416F, 1.0036F, -3.1416F);
            cube_r24.func_78784_a(0, 54).func_228303_a_(-16.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(-18.6664F, 32.0F, -2.3335F);
            top.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, -3.1416F, 0.5236F, -3.1416F);
            cube_r25.func_78784_a(0, 54).func_228303_a_(-19.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, true);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(-22.595F, 32.0F, 4.3679F);
            top.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, -3.1416F, 0.1309F, -3.1416F);
            cube_r26.func_78784_a(0, 54).func_228303_a_(-21.0F, -36.0F, -1.5F, 1.0F, 5.0F, 5.0F, 0.0F, true);

            // cube_r27 has no box of its own. Its single piece sits in the nested cube_r27_r1,
            // which adds a further -0.0436 rad (about -2.5 degrees) and its own offset, so moving
            // or turning cube_r27 also moves that piece.
            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(19.595F, 32.0F, 4.3679F);
            top.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, -3.1416F, -0.1309F, 3.1416F);

            cube_r27_r1 = new ModelRenderer(this);
            cube_r27_r1.func_78793_a(-20.8871F, -1.0F, -7.1567F);
            cube_r27.func_78792_a(cube_r27_r1);
            setRotationAngle(cube_r27_r1, 0.0F, -0.0436F, 0.0F);
            cube_r27_r1.func_78784_a(0, 54).func_228303_a_(41.095F, -35.0F, 3.8679F, 2.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(15.6664F, 32.0F, -2.3335F);
            top.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, -3.1416F, -0.5236F, 3.1416F);
            cube_r28.func_78784_a(0, 54).func_228303_a_(17.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(9.0256F, 32.0F, -6.8346F);
            top.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, -3.1416F, -1.0036F, 3.1416F);
            cube_r29.func_78784_a(0, 54).func_228303_a_(14.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(3.5487F, 32.0F, -7.2842F);
            top.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, -3.1416F, -1.3963F, 3.1416F);
            cube_r30.func_78784_a(0, 54).func_228303_a_(11.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(-0.9213F, 32.0F, -5.4619F);
            top.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, 0.0F, -1.309F, 0.0F);
            cube_r31.func_78784_a(0, 54).func_228303_a_(8.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(-3.0504F, 32.0F, -2.5208F);
            top.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, 0.0F, -0.8727F, 0.0F);
            cube_r32.func_78784_a(0, 54).func_228303_a_(5.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r33 = new ModelRenderer(this);
            cube_r33.func_78793_a(-2.9465F, 32.0F, 0.0142F);
            top.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, 0.0F, -0.4363F, 0.0F);
            cube_r33.func_78784_a(0, 54).func_228303_a_(2.0F, -36.0F, -1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);
        }

        /**
         * Only the root is drawn, and children render through it. The colour arguments are not
         * passed on.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three given angles, in radians, to the renderer in x, y, z order. The
         * constructor uses it to fix each part's tilt.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
            // Dividing by 180/π turns degrees into radians; for example, 90 / 57.2958 ≈ 1.5708. f3
            // goes to the field that setRotationAngle treats as y, and f4 to the one it treats as
            // x.
            head.field_78796_g = f3 / (180F / (float) Math.PI);
            head.field_78795_f = f4 / (180F / (float) Math.PI);
        }
    }

    /**
     * Each part is a separate root except Tail, which hangs under the body. The armor items take
     * single parts out of fresh instances of this model.
     */
    public static class ModelBunnyxSuit extends EntityModel<Entity> {
        private final ModelRenderer bipedBody;
        private final ModelRenderer Tail;
        private final ModelRenderer bipedRightLeg;
        private final ModelRenderer bipedLeftLeg;
        private final ModelRenderer bipedLeftArm;
        private final ModelRenderer bipedRightArm;
        private final ModelRenderer bipedLeftLeg2;
        private final ModelRenderer bipedRightLeg2;

        public ModelBunnyxSuit() {
            field_78090_t = 64;
            // The texture is 64 wide and 32 tall, half the hat's height. The body patch at (16,
            // 16) spans 2*(8+4) = 24 columns and 4+12 = 16 rows, ending at row 32.
            field_78089_u = 32;

            bipedBody = new ModelRenderer(this);
            bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
            // The 0.26 value grows each box outward past its nominal 8x12x4 size.
            bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);

            Tail = new ModelRenderer(this);
            // The tail sits 11 down and 1.4 back on the body, tilted -0.9163 rad (about -52.5
            // degrees), so it moves with the body.
            Tail.func_78793_a(0.0F, 11.0F, 1.4F);
            bipedBody.func_78792_a(Tail);
            setRotationAngle(Tail, -0.9163F, 0.0F, 0.0F);
            Tail.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.5657F, -0.5657F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            bipedRightLeg = new ModelRenderer(this);
            // With pivots at ±1.9 and box offsets of -2.1 and -1.9, the right leg spans x -4 to 0
            // and the left leg spans 0 to 4. Together they sit under the body's -4 to 4.
            bipedRightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            bipedRightLeg.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

            bipedLeftLeg = new ModelRenderer(this);
            bipedLeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            bipedLeftLeg.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

            bipedLeftArm = new ModelRenderer(this);
            // The left arm's box runs from -1 to 3 about pivot 5, spanning x 4 to 8 beside the
            // body. The right arm mirrors it, from -8 to -4.
            bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            bipedLeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

            bipedRightArm = new ModelRenderer(this);
            bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

            bipedLeftLeg2 = new ModelRenderer(this);
            bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
            // The second leg pair repeats the first pair's geometry, grown by 0.27 instead of
            // 0.26.
            bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);

            bipedRightLeg2 = new ModelRenderer(this);
            bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
            bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All seven root parts are drawn, with the tail drawn through the body. Both leg pairs
            // render, one just inside the other.
            bipedBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedLeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedRightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedLeftLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedRightLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only f and f1 are used. f1 scales every angle, so when f1 is 0 all six swing angles are
         * 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
            // Adding π puts the right arm half a cycle apart from the left, so the arms swing
            // opposite each other. Both arms use rate 0.6662, while the legs use rate 1.0.
            this.bipedRightArm.field_78795_f = MathHelper.func_76134_b((f) * 0.6662F + (float) Math.PI) * f1;
            // Each leg pair uses the same term multiplied by +1 and -1. At f = 0 and f1 = 1, for
            // example, the right legs get 1 and the left legs get -1.
            this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b((f) * 0.6662F) * f1;
            this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
        }
    }
}
