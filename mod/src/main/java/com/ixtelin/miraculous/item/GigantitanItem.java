/*
 * Defines a four-piece armor set, the shared armor material behind it, and the two client models
 * its pieces draw. initElements queues one supplier per slot, and each supplier builds an
 * ArmorItem whose getArmorModel copies parts from a fresh Modelcatnoir (helmet) or
 * ModelMiraculousSuit (the other three) into a new BipedModel. The chestplate alone also acts on
 * each armor tick, passing the wearer and world to GigantitanSizeProcedure. The static fields are
 * not assigned here and are only filled through @ObjectHolder, matched by the registry names set
 * in initElements.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.GigantitanSizeProcedure;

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
public class GigantitanItem extends MiraculousModElements.ModElement {
	/**
	 * Each holder string must equal "miraculous:" plus a registry name given in initElements, or
	 * the field keeps its null initial value.
	 */
	@ObjectHolder("miraculous:gigantitan_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:gigantitan_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:gigantitan_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:gigantitan_boots")
	public static final Item boots = null;

	public GigantitanItem(MiraculousModElements instance) {
		super(instance, 912);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so a change to a table here changes
		// every slot at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b() value indexes a four-entry table, so it must be 0 to
				// 3; index 0 gives 13 * 1024 = 13312 and index 2 gives 16 * 1024 = 16384.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above without the 1024 multiplier, so index 2 returns 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "gigantitan";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Items are queued as suppliers, so each ArmorItem and its anonymous subclass is built
		// only when the supplier is called, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel is built on every call rather than cached, and only the head
				// part is replaced on it.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelcatnoir().head;
				// The custom part copies two values read from the wearer and one copied from the
				// _default model, so it follows the same pose state as the vanilla armor model it
				// stands in for.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/gigantitan_helmet.png";
			}
		}.setRegistryName("gigantitan_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each of these three lines constructs its own ModelMiraculousSuit, so the body
				// and the two arms come from three separate instances.
				armorModel.field_78115_e = new ModelMiraculousSuit().bipedBody;
				armorModel.field_178724_i = new ModelMiraculousSuit().bipedLeftArm;
				armorModel.field_178723_h = new ModelMiraculousSuit().bipedRightArm;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The chestplate and the boots both point at gigantitan_layer_1.png, while the
				// leggings use layer_2.
				return "miraculous:textures/gigantitan_layer_1.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure receives its inputs through this map under the keys "entity"
					// and "world", so those key strings must match what it reads.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					GigantitanSizeProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("gigantitan_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Leggings take the leg parts drawn with a 0.26 last argument.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_178722_k = new ModelMiraculousSuit().bipedLeftLeg;
				armorModel.field_178721_j = new ModelMiraculousSuit().bipedRightLeg;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/gigantitan_layer_2.png";
			}
		}.setRegistryName("gigantitan_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Boots take the Leg2 parts, which sit in the same leg fields the leggings fill
				// but are built with 0.27 instead of 0.26.
				armorModel.field_178722_k = new ModelMiraculousSuit().bipedLeftLeg2;
				armorModel.field_178721_j = new ModelMiraculousSuit().bipedRightLeg2;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/gigantitan_layer_1.png";
			}
		}.setRegistryName("gigantitan_boots"));
	}

	/**
	 * Client model for the helmet: an 8x8x8 head cube with two small ear boxes attached to it and
	 * turned to mirror each other.
	 */
	public static class Modelcatnoir extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer right_ear;
		private final ModelRenderer left_ear;

		public Modelcatnoir() {
			// Texture sheet size used by the texture offsets passed to func_78784_a below.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The box spans x -4 to 4, y -8 to 0 and z -4 to 4 around the pivot set just above.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			right_ear = new ModelRenderer(this);
			right_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(right_ear);
			// 0.2618 rad is about 15 degrees, and the left ear uses the opposite sign, so the two
			// ears lean away from each other.
			setRotationAngle(right_ear, 0.0F, 0.0F, -0.2618F);
			right_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);

			left_ear = new ModelRenderer(this);
			left_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(left_ear);
			setRotationAngle(left_ear, 0.0F, 0.0F, 0.2618F);
			left_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head is drawn here; the ears are passed to head in the constructor and are not
			// drawn on their own.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides degrees by 180/π to get radians, so a netHeadYaw of 90 becomes about 1.5708;
			// the ears receive the same two angles as the head.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.right_ear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.right_ear.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.left_ear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.left_ear.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Client model holding the body, arm and two sets of leg parts for the chest, leg and boot
	 * pieces, which each take only the parts for their slot.
	 */
	public static class ModelMiraculousSuit extends EntityModel<Entity> {
		private final ModelRenderer bipedBody;
		private final ModelRenderer bipedRightLeg;
		private final ModelRenderer bipedLeftLeg;
		private final ModelRenderer bipedLeftArm;
		private final ModelRenderer bipedRightArm;
		private final ModelRenderer bipedLeftLeg2;
		private final ModelRenderer bipedRightLeg2;

		public ModelMiraculousSuit() {
			field_78090_t = 64;
			// Texture sheet is 64 by 32, half the height of the helmet model's sheet.
			field_78089_u = 32;

			bipedBody = new ModelRenderer(this);
			bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
			// All four chest, arm and leg boxes pass 0.26 as the last argument; the Leg2 boxes
			// below differ from the leg boxes only in using 0.27.
			bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);

			bipedRightLeg = new ModelRenderer(this);
			bipedRightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			bipedRightLeg.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

			bipedLeftLeg = new ModelRenderer(this);
			bipedLeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			bipedLeftLeg.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

			bipedLeftArm = new ModelRenderer(this);
			bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			bipedLeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

			bipedRightArm = new ModelRenderer(this);
			bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

			bipedLeftLeg2 = new ModelRenderer(this);
			bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
			// Same pivot, texture offset, size and mirror flag as bipedLeftLeg; only the last
			// argument changes.
			bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);

			bipedRightLeg2 = new ModelRenderer(this);
			bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
			bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws all seven parts in a fixed order with the same light and overlay values.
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

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms use a 0.6662 multiplier and the right arm adds π to its argument, so at
			// limbSwing 0 the right arm gets func_76134_b(π) times limbSwingAmount and the left
			// arm func_76134_b(0) times it; the legs use a multiplier of 1 with opposite signs for
			// left and right, and each Leg2 part copies the matching leg's angle.
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
		}
	}
}
