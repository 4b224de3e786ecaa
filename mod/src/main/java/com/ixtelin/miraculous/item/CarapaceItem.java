/*
 * Registers four armour items for the head, chest, legs and feet slots on the mod element's item
 * list. Each item is added as a supplier, so it is only built when that list is consumed. All four
 * share one anonymous armour material. Each item renders through a fresh BipedModel whose
 * slot-specific parts are swapped for boxes taken from ModelCarapaceSuit. The helmet alone also
 * runs CarapaceHelmetTickEventProcedure on every armour tick, and Forge fills the static fields
 * below with the registered instances.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.CarapaceHelmetTickEventProcedure;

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
public class CarapaceItem extends MiraculousModElements.ModElement {
    /**
     * These final fields hold null in the source; Forge's ObjectHolder injection assigns the
     * registered item matching each name once registration runs, so reading them earlier yields
     * null.
     */
    @ObjectHolder("miraculous:carapace_helmet")
    public static final Item helmet = null;
    @ObjectHolder("miraculous:carapace_chestplate")
    public static final Item body = null;
    @ObjectHolder("miraculous:carapace_leggings")
    public static final Item legs = null;
    @ObjectHolder("miraculous:carapace_boots")
    public static final Item boots = null;
    public CarapaceItem(MiraculousModElements instance) {
        super(instance, 151);
    }

    @Override
    public void initElements() {
        // One material instance is captured by all four item suppliers below, so a change here
        // affects every piece at once.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // The slot's index picks one of four entries and scales it by 1024; index 2, for
                // example, gives 16 * 1024 = 16384. An index outside 0 to 3 would throw
                // ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // This uses the same slot-index lookup without scaling, so index 2 returns 8 and
                // index 0 returns 3.
                return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 9;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                return Ingredient.field_193370_a;
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "carapace";
            }

            public float func_200901_e() {
                return 3;
            }

            @Override
            public float func_230304_f_() {
                return 0;
            }
        };
        // Each supplier builds an anonymous ArmorItem subclass bound to one equipment slot and
        // sets its registry name, which must match the ObjectHolder strings above.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                // A new BipedModel is built on every call, and only the head part is replaced.
                // That part comes from a fresh ModelCarapaceSuit, which the outer class can read
                // because private fields of a nested class are visible to it.
                BipedModel model = new BipedModel(1);
                model.field_78116_c = new ModelCarapaceSuit().bipedHead;
                // The next three assignments copy two values from the entity and one from the
                // default model, so the swapped part follows the wearer's current state instead of
                // the new model's defaults.
                model.field_228270_o_ = entity.func_225608_bj_();
                model.field_217113_d = _default.field_217113_d;
                model.field_217114_e = entity.func_70631_g_();
                return model;
            }

            @Override
            public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
                // The head, chest and boots all point at layer_1, while only the leggings use
                // layer_2.
                return "miraculous:textures/carapace_layer_1.png";
            }

            @Override
            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
                // The superclass tick runs first, then the procedure is called with a map holding
                // the wearing player under the key "entity".
                super.onArmorTick(itemstack, world, entity);
                {
                    double x = entity.func_226277_ct_();
                    double y = entity.func_226278_cu_();
                    double z = entity.func_226281_cx_();
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    CarapaceHelmetTickEventProcedure.executeProcedure($_dependencies);
                }
            }
        }.setRegistryName("carapace_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                BipedModel model = new BipedModel(1);
                // Body and both arms each come from their own new ModelCarapaceSuit instance. Only
                // these three parts are replaced, so the model's other parts keep their BipedModel
                // defaults.
                model.field_78115_e = new ModelCarapaceSuit().bipedBody;
                model.field_178724_i = new ModelCarapaceSuit().bipedLeftArm;
                model.field_178723_h = new ModelCarapaceSuit().bipedRightArm;
                model.field_228270_o_ = entity.func_225608_bj_();
                model.field_217113_d = _default.field_217113_d;
                model.field_217114_e = entity.func_70631_g_();
                return model;
            }

            @Override
            public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/carapace_layer_1.png";
            }
        }.setRegistryName("carapace_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                BipedModel model = new BipedModel(1);
                // The leggings replace both leg parts with the 0.26-sized leg boxes.
                model.field_178722_k = new ModelCarapaceSuit().bipedLeftLeg;
                model.field_178721_j = new ModelCarapaceSuit().bipedRightLeg;
                model.field_228270_o_ = entity.func_225608_bj_();
                model.field_217113_d = _default.field_217113_d;
                model.field_217114_e = entity.func_70631_g_();
                return model;
            }

            @Override
            public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/carapace_layer_2.png";
            }
        }.setRegistryName("carapace_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
            @OnlyIn(Dist.CLIENT)
            @Override
            public BipedModel getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
                BipedModel model = new BipedModel(1);
                // The boots fill the same two leg slots as the leggings, but use the separate Leg2
                // boxes.
                model.field_178722_k = new ModelCarapaceSuit().bipedLeftLeg2;
                model.field_178721_j = new ModelCarapaceSuit().bipedRightLeg2;
                model.field_228270_o_ = entity.func_225608_bj_();
                model.field_217113_d = _default.field_217113_d;
                model.field_217114_e = entity.func_70631_g_();
                return model;
            }

            @Override
            public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
                return "miraculous:textures/carapace_layer_1.png";
            }
        }.setRegistryName("carapace_boots"));
    }

    /**
     * This defines eight boxes, each stored as its own part, and animates them from limb swing and
     * head angles. The armour items above read individual parts from it rather than rendering the
     * whole model.
     */
    public static class ModelCarapaceSuit extends EntityModel<Entity> {
        private final ModelRenderer bipedHead;
        private final ModelRenderer bipedBody;
        private final ModelRenderer bipedRightLeg;
        private final ModelRenderer bipedLeftLeg;
        private final ModelRenderer bipedLeftArm;
        private final ModelRenderer bipedRightArm;
        private final ModelRenderer bipedRightLeg2;
        private final ModelRenderer bipedLeftLeg2;

        public ModelCarapaceSuit() {
            // These two assignments must run before any ModelRenderer is created, because each
            // renderer is constructed from this model and the values are set before the parts that
            // follow.
            field_78090_t = 64;
            field_78089_u = 32;

            bipedHead = new ModelRenderer(this);
            bipedHead.func_78793_a(0.0F, 0.0F, 0.0F);
            // Each box call takes an origin, a size and a final float. The head uses 0.5, the
            // body, arms and legs use 0.26, and the Leg2 boxes use 0.27.
            bipedHead.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);

            bipedBody = new ModelRenderer(this);
            bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
            bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);

            bipedRightLeg = new ModelRenderer(this);
            bipedRightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            bipedRightLeg.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

            bipedLeftLeg = new ModelRenderer(this);
            bipedLeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            // The left leg reuses the right leg's texture offset, with true as the last argument
            // where the right leg passes false. The arm pair does the same at offset 40, 16.
            bipedLeftLeg.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

            bipedLeftArm = new ModelRenderer(this);
            bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            bipedLeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

            bipedRightArm = new ModelRenderer(this);
            bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

            bipedRightLeg2 = new ModelRenderer(this);
            bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
            // Leg2 boxes copy the leg pivots, offsets and sizes exactly, and differ only in the
            // 0.27 final argument instead of 0.26.
            bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);

            bipedLeftLeg2 = new ModelRenderer(this);
            bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
            bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All eight parts draw to the same matrix stack, buffer, light and overlay, in a fixed
            // order.
            bipedHead.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedLeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedRightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedRightLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bipedLeftLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * This writes the three rotation fields of the given part directly, overwriting whatever
         * the animation method set last.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The right arm's argument adds Math.PI to the left arm's, so the two arms are driven
            // out of step. Each arm's result is scaled by limbSwingAmount, so a swing amount of 0
            // leaves the arm at angle 0.
            this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Both legs use the same argument, with signs +1 and -1, so the right and left legs
            // always get equal and opposite angles. Leg2 parts repeat these formulas, keeping the
            // boots aligned with the leggings.
            this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Dividing by 57.295776 converts degrees to radians; a yaw of 90 becomes about 1.5708.
            this.bipedHead.field_78796_g = netHeadYaw / 57.295776F;
            this.bipedHead.field_78795_f = headPitch / 57.295776F;
            this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
