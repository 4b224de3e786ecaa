/*
 * Registers a four-piece armor set and defines the three custom models that the first three pieces
 * draw with. initElements builds one shared armor material, then adds four deferred item suppliers
 * to the shared elements list, one per equipment slot. The static fields receive the registered
 * items by id once registration has run. On the client, the helmet, chestplate and leggings each
 * build a fresh BipedModel and swap in parts from ModelRyuko, ModelMiraculousSuit or ModelLegs,
 * while the boots keep the default model. Only the helmet runs per-tick logic, handing the wearing
 * player to LadybugTickEventProcedure.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.LadybugTickEventProcedure;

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

/**
 * The Tag annotation marks this element for discovery by MiraculousModElements; all registration
 * work happens in initElements, not in the constructor.
 */
@MiraculousModElements.ModElement.Tag
public class RyukoItem
extends MiraculousModElements.ModElement {
    /**
     * Each of these four fields is declared null and is filled by Forge's ObjectHolder injection
     * with the item whose id matches. The path after the colon equals the name given to
     * setRegistryName below, so renaming one without the other leaves the field null. Read these
     * fields only after item registration has completed.
     */
    @ObjectHolder(value="miraculous:ryuko_helmet")
    public static final Item helmet = null;
    @ObjectHolder(value="miraculous:ryuko_chestplate")
    public static final Item body = null;
    @ObjectHolder(value="miraculous:ryuko_leggings")
    public static final Item legs = null;
    @ObjectHolder(value="miraculous:ryuko_boots")
    public static final Item boots = null;

    /**
     * Passes the shared elements instance and the value 206 up to the base element; this
     * constructor does nothing else.
     */
    public RyukoItem(MiraculousModElements instance) {
        super(instance, 206);
    }

    @Override
    public void initElements() {
        // A single anonymous material object is shared by all four armor items, so any change here
        // affects the whole set at once.
        IArmorMaterial armormaterial = new IArmorMaterial(){

            @Override
            public int func_200896_a(EquipmentSlotType slot) {
                // Picks one of four base values by the slot's index and scales it by 1024. For
                // example, an index of 2 selects 16, giving 16 * 1024 = 16384. An index outside
                // 0..3 would throw ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
            }

            @Override
            public int func_200902_b(EquipmentSlotType slot) {
                // Uses the same slot-index lookup as above without scaling, so an index of 2
                // returns 8.
                return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
            }

            @Override
            public int func_200900_a() {
                return 0;
            }

            @Override
            public SoundEvent func_200899_b() {
                return (SoundEvent)(Object)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            @Override
            public Ingredient func_200898_c() {
                return Ingredient.field_193370_a;
            }

            // The OnlyIn annotation means this method exists only in the client build; server-side
            // code must not call it.
            @OnlyIn(value=Dist.CLIENT)
            @Override
            public String func_200897_d() {
                return "ryuko";
            }

            @Override
            public float func_200901_e() {
                return 3.0f;
            }

            @Override
            public float func_230304_f_() {
                return 0.0f;
            }
        };
        // Each supplier defers building its ArmorItem until the elements list invokes it. The item
        // is therefore created during registration rather than when initElements runs.
        this.elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)){

            @Override
            @OnlyIn(value=Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
                // Builds a new BipedModel on every call and replaces only its head part with the
                // head of a freshly built ModelRyuko. The horns are children of that head, so they
                // come along with it. The remaining parts stay those of the plain BipedModel.
                BipedModel armorModel = new BipedModel(1.0f);
                armorModel.field_78116_c = new ModelRyuko().head;
                // These three assignments copy state onto the new model: two values are read from
                // the wearer and one from the default model passed in. Without them the returned
                // model keeps the BipedModel constructor's initial values for these fields.
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = defaultModel.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/dragon_mask.png";
            }

            @Override
            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
                super.onArmorTick(itemstack, world, entity);
                entity.func_226277_ct_();
                entity.func_226278_cu_();
                entity.func_226281_cx_();
                Map<String, Object> $_dependencies = new HashMap<String, Object>();
                $_dependencies.put("entity", entity);
                LadybugTickEventProcedure.executeProcedure($_dependencies);
            }
        }.setRegistryName("ryuko_helmet"));
        this.elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)){

            @Override
            @OnlyIn(value=Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
                BipedModel armorModel = new BipedModel(1.0f);
                // The body and both arms are each taken from a separate new ModelMiraculousSuit
                // instance. The legs and the second leg layer of that model are not used by the
                // chestplate.
                armorModel.field_78115_e = new ModelMiraculousSuit().bipedBody;
                armorModel.field_178724_i = new ModelMiraculousSuit().bipedLeftArm;
                armorModel.field_178723_h = new ModelMiraculousSuit().bipedRightArm;
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = defaultModel.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Unlike the helmet, this piece has no onArmorTick override, so wearing it alone
                // does not run the procedure.
                return "miraculous:textures/ryuko_layer_1.png";
            }
        }.setRegistryName("ryuko_chestplate"));
        this.elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)){

            @Override
            @OnlyIn(value=Dist.CLIENT)
            public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
                BipedModel armorModel = new BipedModel(1.0f);
                // Leg parts come from two separate ModelLegs instances. Note that ModelLegs pivots
                // right_leg at x = 2 and left_leg at x = -2.
                armorModel.field_178722_k = new ModelLegs().right_leg;
                armorModel.field_178721_j = new ModelLegs().left_leg;
                armorModel.field_228270_o_ = living.func_225608_bj_();
                armorModel.field_217113_d = defaultModel.field_217113_d;
                armorModel.field_217114_e = living.func_70631_g_();
                return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/ryuko_pants.png";
            }
        }.setRegistryName("ryuko_leggings"));
        // The boots override neither getArmorModel nor onArmorTick, so they render with the
        // default armor model and carry no tick logic.
        this.elements.items.add((Supplier<Item>) () -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)){

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Chooses the texture by the slot argument rather than this item's own slot. A
                // call with FEET yields ".../empty_layer_1.png", and only a LEGS slot yields
                // ".../empty_layer_2.png".
                return "miraculous:textures/models/armor/empty_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("ryuko_boots"));
    }

    /**
     * Suit model with a body, two arms and two sets of legs. The chestplate copies only the body
     * and arm parts out of it.
     */
    public static class ModelMiraculousSuit
    extends EntityModel<Entity> {
        private final ModelRenderer bipedBody;
        private final ModelRenderer bipedRightLeg;
        private final ModelRenderer bipedLeftLeg;
        private final ModelRenderer bipedLeftArm;
        private final ModelRenderer bipedRightArm;
        /**
         * This second pair of legs repeats the first pair's pivots and boxes with 0.27 instead of
         * 0.26 as the seventh box argument. Both pairs are drawn, one over the other.
         */
        private final ModelRenderer bipedLeftLeg2;
        private final ModelRenderer bipedRightLeg2;

        public ModelMiraculousSuit() {
            // These two model-wide values are set first, before any ModelRenderer is constructed
            // from this model.
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            this.bipedBody = new ModelRenderer((EntityModel)this);
            this.bipedBody.func_78793_a(0.0f, 0.0f, 0.0f);
            // The same seventh argument, 0.26, is used for the body, arms and first leg pair. The
            // final boolean is true only for the left-side limbs.
            this.bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0f, 0.0f, -2.0f, 8.0f, 12.0f, 4.0f, 0.26f, false);
            this.bipedRightLeg = new ModelRenderer((EntityModel)this);
            this.bipedRightLeg.func_78793_a(-1.9f, 12.0f, 0.0f);
            this.bipedRightLeg.func_78784_a(0, 16).func_228303_a_(-2.1f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.26f, false);
            this.bipedLeftLeg = new ModelRenderer((EntityModel)this);
            this.bipedLeftLeg.func_78793_a(1.9f, 12.0f, 0.0f);
            this.bipedLeftLeg.func_78784_a(0, 16).func_228303_a_(-1.9f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.26f, true);
            this.bipedLeftArm = new ModelRenderer((EntityModel)this);
            this.bipedLeftArm.func_78793_a(5.0f, 2.0f, 0.0f);
            this.bipedLeftArm.func_78784_a(40, 16).func_228303_a_(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.26f, true);
            this.bipedRightArm = new ModelRenderer((EntityModel)this);
            this.bipedRightArm.func_78793_a(-5.0f, 2.0f, 0.0f);
            this.bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.26f, false);
            this.bipedLeftLeg2 = new ModelRenderer((EntityModel)this);
            this.bipedLeftLeg2.func_78793_a(1.9f, 12.0f, 0.0f);
            this.bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.27f, true);
            this.bipedRightLeg2 = new ModelRenderer((EntityModel)this);
            this.bipedRightLeg2.func_78793_a(-1.9f, 12.0f, 0.0f);
            this.bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.27f, false);
        }

        /**
         * Draws every part with the given light and overlay values. The colour and alpha arguments
         * are not forwarded to the parts.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.bipedBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bipedRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bipedLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bipedLeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bipedRightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bipedLeftLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bipedRightLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes all three rotation fields of the given part in x, y, z order. ModelRyuko calls
         * its own copy of this helper while building its horns.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The right arm's input is offset by Math.PI relative to the left arm. Every swing
            // value is multiplied by limbSwingAmount, so an amount of 0 leaves all six parts at
            // rotation 0.
            this.bipedRightArm.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 0.6662f + (float)Math.PI)) * limbSwingAmount;
            this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 1.0f)) * 1.0f * limbSwingAmount;
            // Each leg receives the same function value as its opposite leg, multiplied by 1 or
            // -1. The two legs therefore always get equal and opposite angles; if the right leg
            // gets 0.5, the left gets -0.5.
            this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 1.0f)) * -1.0f * limbSwingAmount;
            this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 0.6662f)) * limbSwingAmount;
            this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 1.0f)) * 1.0f * limbSwingAmount;
            this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 1.0f)) * -1.0f * limbSwingAmount;
        }
    }

    /**
     * Helmet model: one 8 x 8 x 8 head box with four horns attached as children.
     */
    public static class ModelRyuko
    extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer horn1;
        private final ModelRenderer horn2;
        private final ModelRenderer horn3;
        private final ModelRenderer horn4;

        public ModelRyuko() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.head = new ModelRenderer((EntityModel)this);
            this.head.func_78793_a(0.0f, 0.0f, 0.0f);
            this.head.func_78784_a(0, 0).func_228303_a_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, 0.0f, false);
            this.horn1 = new ModelRenderer((EntityModel)this);
            this.horn1.func_78793_a(0.0f, 0.0f, 0.0f);
            // Each horn is handed to head through func_78792_a. Head is the only part this model
            // renders and the only part the helmet copies, so a horn not attached here would never
            // appear.
            this.head.func_78792_a(this.horn1);
            // The horns come in pairs. horn1 and horn2 share the same first angle with opposite
            // third angles (-0.4363 and 0.4363), and horn3 and horn4 do the same with ±0.4189.
            this.setRotationAngle(this.horn1, -0.3491f, 0.0f, -0.4363f);
            this.horn1.func_78784_a(0, 0).func_228303_a_(-1.1698f, -11.3107f, -3.8939f, 2.0f, 5.0f, 2.0f, 0.0f, false);
            this.horn2 = new ModelRenderer((EntityModel)this);
            this.horn2.func_78793_a(0.0f, 0.0f, 0.0f);
            this.head.func_78792_a(this.horn2);
            this.setRotationAngle(this.horn2, -0.3491f, 0.0f, 0.4363f);
            this.horn2.func_78784_a(0, 0).func_228303_a_(-0.8302f, -11.3107f, -3.8939f, 2.0f, 5.0f, 2.0f, 0.0f, false);
            this.horn3 = new ModelRenderer((EntityModel)this);
            this.horn3.func_78793_a(0.0f, 0.0f, 0.0f);
            this.head.func_78792_a(this.horn3);
            this.setRotationAngle(this.horn3, -0.6109f, 0.0f, 0.4189f);
            // The two smaller horns sample the texture at offset (60, 0) and use 0.2 as their
            // seventh box argument. The larger horns use (0, 0) and 0.0.
            this.horn3.func_78784_a(60, 0).func_228303_a_(0.3661f, -10.7492f, -3.1466f, 1.0f, 5.0f, 1.0f, 0.2f, false);
            this.horn4 = new ModelRenderer((EntityModel)this);
            this.horn4.func_78793_a(0.0f, 0.0f, 0.0f);
            this.head.func_78792_a(this.horn4);
            this.setRotationAngle(this.horn4, -0.6109f, 0.0f, -0.4189f);
            this.horn4.func_78784_a(60, 0).func_228303_a_(-1.2886f, -10.5279f, -3.0434f, 1.0f, 5.0f, 1.0f, 0.2f, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only head is drawn directly; the horns render through it as its children.
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Divides by 57.295776, the number of degrees in one radian, to turn degree inputs
            // into radians. For example, a yaw of 90 becomes about 1.5708. Because the horns are
            // children of head, they turn with it.
            this.head.field_78796_g = netHeadYaw / 57.295776f;
            this.head.field_78795_f = headPitch / 57.295776f;
        }
    }

    /**
     * Leg model used by the leggings, with its own 32 x 32 texture size and two leg boxes.
     */
    public static class ModelLegs
    extends EntityModel<Entity> {
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;

        public ModelLegs() {
            this.field_78090_t = 32;
            this.field_78089_u = 32;
            this.right_leg = new ModelRenderer((EntityModel)this);
            this.right_leg.func_78793_a(2.0f, 12.0f, 0.0f);
            // Both leg boxes pass true as the final argument. They differ only in pivot x (2
            // versus -2) and texture offset (16, 0 versus 0, 0).
            this.right_leg.func_78784_a(16, 0).func_228303_a_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.26f, true);
            this.left_leg = new ModelRenderer((EntityModel)this);
            this.left_leg.func_78793_a(-2.0f, 12.0f, 0.0f);
            this.left_leg.func_78784_a(0, 0).func_228303_a_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, 0.26f, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Same rule as the suit's legs: the two legs always get equal and opposite angles
            // scaled by limbSwingAmount.
            this.left_leg.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 1.0f)) * -1.0f * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b((float)(limbSwing * 1.0f)) * 1.0f * limbSwingAmount;
        }
    }
}
