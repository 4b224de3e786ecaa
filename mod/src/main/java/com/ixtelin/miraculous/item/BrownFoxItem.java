/*
 * Defines four armor pieces (head, chest, legs, feet) that share one anonymous armor material and
 * are added to elements.items as suppliers when initElements runs. On the client, each piece
 * builds a fresh BipedModel, swaps some of its parts for parts of the nested ModelRenaRougeHood or
 * ModelMiraculousSuit, and copies the wearer's pose flags into it. Each piece also names its own
 * texture. Only the helmet has per-tick logic: while worn, it passes the wearer to
 * RenaRougeTickEventProcedure under the key "entity".
 */
package com.ixtelin.miraculous.item;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.RenaRougeTickEventProcedure;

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
public class BrownFoxItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:brown_fox_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:brown_fox_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:brown_fox_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:brown_fox_boots")
	public static final Item boots = null;
	public BrownFoxItem(MiraculousModElements instance) {
		super(instance, 815);
	}

	@Override
	public void initElements() {
		// A single material instance backs all four pieces. The two per-slot methods index a
		// four-entry array by slot.func_188454_b(), so that index must lie in 0..3; for index 2
		// the first returns 16 * 1024 = 16384 and the second returns 8.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
			}

			public int func_200902_b(EquipmentSlotType slot) {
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
				return "brown_fox";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each entry is a Supplier, so the item, its overrides and its registry name are only
		// built when the supplier is called, and every call builds a new item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new hood model are made on every call. Only the head part
				// is replaced; every other part keeps what the BipedModel constructor gave it. The
				// next three lines copy two flags from the wearer and one from defaultModel so the
				// armor follows the wearer's pose.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelRenaRougeHood().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/brown_fox_mask.png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The superclass tick runs first; the procedure then receives a map whose only key
				// is "entity", holding the wearing player.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RenaRougeTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("brown_fox_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// The body and each arm come from a separate ModelMiraculousSuit instance; the
				// legs and the rest of the BipedModel stay as constructed.
				armorModel.field_78115_e = new ModelMiraculousSuit().Body;
				armorModel.field_178724_i = new ModelMiraculousSuit().LeftArm;
				armorModel.field_178723_h = new ModelMiraculousSuit().RightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/brown_fox_layer_1.png";
			}
		}.setRegistryName("brown_fox_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Leggings take the leg boxes inflated by 0.26, while the boots take LeftLeg2 and
				// RightLeg2, inflated by 0.27. Where both are worn, the boot layer therefore sits
				// just outside the legging layer.
				armorModel.field_178722_k = new ModelMiraculousSuit().LeftLeg;
				armorModel.field_178721_j = new ModelMiraculousSuit().RightLeg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the leggings use layer_2; the chest and boots both point at layer_1.
				return "miraculous:textures/brown_fox_layer_2.png";
			}
		}.setRegistryName("brown_fox_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_178722_k = new ModelMiraculousSuit().LeftLeg2;
				armorModel.field_178721_j = new ModelMiraculousSuit().RightLeg2;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/brown_fox_layer_1.png";
			}
		}.setRegistryName("brown_fox_boots"));
	}
	/**
	 * Head with two ear boxes on a 64 by 64 texture; the helmet uses its Head part in place of the
	 * biped head.
	 */
	public static class ModelRenaRougeHood extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightEar;
		private final ModelRenderer LeftEar;
		public ModelRenaRougeHood() {
			field_78090_t = 64;
			field_78089_u = 64;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Two 8x8x8 cubes cover the same space. The one at texture offset (0,16) is grown by
			// 0.51 on every side, forming a shell around the inner cube taken from (0,0).
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.51F, false);
			RightEar = new ModelRenderer(this);
			RightEar.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each ear is a child of Head, so it moves with the head and is drawn whenever Head is
			// drawn. Its box spans y from -13 to -8, just above the head's top at -8, and is
			// tilted 0.2618 radians (about 15 degrees) about z, with the left and right ears
			// tilted in opposite directions.
			Head.func_78792_a(RightEar);
			setRotationAngle(RightEar, 0.0F, 0.0F, -0.2618F);
			RightEar.func_78784_a(0, 0).func_228303_a_(-1.0F, -13.0F, -1.0F, 2.0F, 5.0F, 1.0F, 0.0F, false);
			LeftEar = new ModelRenderer(this);
			LeftEar.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(LeftEar);
			setRotationAngle(LeftEar, 0.0F, 0.0F, 0.2618F);
			LeftEar.func_78784_a(0, 0).func_228303_a_(-1.0F, -13.0F, -1.0F, 2.0F, 5.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only Head is drawn directly, and the ears are drawn with it as its children. The
			// colour and alpha arguments are not used.
			ImmutableList.of(Head).forEach(modelRenderer -> modelRenderer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay));
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The incoming angles are in degrees and are divided by 180/π to get radians; for
			// example, 90 becomes about 1.5708.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}public static class ModelMiraculousSuit extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg2;
		private final ModelRenderer RightLeg2;
		/**
		 * Builds the suit on a 64 by 32 texture, with legs pivoted at x ±1.9, y 12 and arms at x
		 * ±5, y 2. The left limbs use the same texture areas as the right ones with the mirror
		 * flag set. LeftLeg2 and RightLeg2 repeat the leg boxes at inflation 0.27 instead of 0.26.
		 */
		public ModelMiraculousSuit() {
			field_78090_t = 64;
			field_78089_u = 32;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			RightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);
			LeftLeg2 = new ModelRenderer(this);
			LeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);
			RightLeg2 = new ModelRenderer(this);
			RightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All seven parts are drawn, so both leg pairs appear when this model renders as a
			// whole.
			ImmutableList.of(Body, RightLeg, LeftLeg, LeftArm, RightArm, LeftLeg2, RightLeg2).forEach(modelRenderer -> modelRenderer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay));
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Arms and legs swing in opposite pairs, driven by f with amplitude f1. With f = 0 and
			// f1 = 1: right arm cos(π) = -1, left arm 1, right leg 1, left leg -1. The arms use
			// rate 0.6662 while the legs use 1.0, and the second leg pair copies the first.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.RightLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.LeftLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
