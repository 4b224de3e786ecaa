/*
 * Registers four armor items, one per equipment slot, that share one armor material and each
 * supply their own model and texture for rendering. initElements adds one supplier per item to
 * elements.items, and Forge later fills the static ObjectHolder fields from the registry under the
 * matching names. Each item's getArmorModel builds a fresh BipedModel and swaps in parts from one
 * of the three nested model classes: Modelcatnoir for the head, ModelPigellaBody for the chest and
 * arms, and ModelMiraculousSuit for the legs and boots. Only the helmet hooks the wearer's tick,
 * passing the player to HawkmothTickEventProcedure through a dependency map.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.HawkmothTickEventProcedure;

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
public class PigellaItem extends MiraculousModElements.ModElement {
	/**
	 * Forge fills these final fields once an item with the matching name is registered, and they
	 * read null before that, so any code that touches them must run after registration. The path
	 * part of each name matches a setRegistryName call in initElements.
	 */
	@ObjectHolder("miraculous:pigella_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:pigella_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:pigella_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:pigella_boots")
	public static final Item boots = null;
	public PigellaItem(MiraculousModElements instance) {
		// Passes the element container and the number 838 straight to the superclass constructor.
		super(instance, 838);
	}

	/**
	 * Builds one armor material and adds four suppliers to elements.items. Because each item is
	 * created inside a lambda, no ArmorItem exists until its supplier is called, and each call
	 * makes a new instance.
	 */
	@Override
	public void initElements() {
		// The anonymous material is created once per initElements call and shared by all four
		// suppliers through the captured local, so a change here affects every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Both per-slot methods index a four-entry array with slot.func_188454_b(), so an
				// index outside 0–3 would throw ArrayIndexOutOfBoundsException. Here the entry is
				// scaled by 1024: index 0 gives 13 × 1024 = 13312, and index 3 gives 11 × 1024 =
				// 11264.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unlike the method above, these entries are returned unscaled, so index 2 yields
				// 8.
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

			// Marked client-only, so Forge leaves this method out on a dedicated server. The
			// returned "pigella" has no namespace prefix.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "pigella";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			// Builds a new BipedModel and a new Modelcatnoir on every call. Only the Modelcatnoir
			// head, with its ears attached below it, replaces the biped head, and the other biped
			// parts stay as the BipedModel constructor made them. The next three assignments copy
			// state, two values from the wearer and one from the default model, so those values
			// follow the current frame instead of keeping constructor defaults.
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelcatnoir().head;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path whatever the slot or type argument.
				return "miraculous:textures/pigella_mask.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// A fresh map is built each tick and carries only the wearing player, under the
				// key "entity". Any further input the procedure needs would have to be added here
				// under its own key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HawkmothTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("pigella_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			// Body, left arm and right arm each come from a separately constructed
			// ModelPigellaBody, so one call builds that model's full tree three times. Only the
			// body part carries the skirt bones, since they are attached beneath it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new ModelPigellaBody().body;
				armorModel.field_178724_i = new ModelPigellaBody().left_arm;
				armorModel.field_178723_h = new ModelPigellaBody().right_arm;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/pigella_layer_1.png";
			}
		}.setRegistryName("pigella_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			// Takes bipedLeftLeg and bipedRightLeg from two separate ModelMiraculousSuit
			// instances, while the boots below take the Leg2 variants instead.
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_178722_k = new ModelMiraculousSuit().bipedLeftLeg;
				armorModel.field_178721_j = new ModelMiraculousSuit().bipedRightLeg;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings are the only piece that uses pigella_layer_2.png; the chestplate
				// and boots both return layer_1.
				return "miraculous:textures/pigella_layer_2.png";
			}
		}.setRegistryName("pigella_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// The Leg2 boxes pass 0.27 as the inflation argument, against 0.26 for the plain
				// legs. When leggings and boots are worn together, the boot boxes therefore sit
				// 0.01 further out than the legging boxes.
				armorModel.field_178722_k = new ModelMiraculousSuit().bipedLeftLeg2;
				armorModel.field_178721_j = new ModelMiraculousSuit().bipedRightLeg2;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/pigella_layer_1.png";
			}
		}.setRegistryName("pigella_boots"));
	}

	/**
	 * A head-only model: an 8×8×8 cube with two small ear boxes attached as its children.
	 */
	public static class Modelcatnoir extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer right_ear;
		private final ModelRenderer left_ear;

		public Modelcatnoir() {
			// The texture is 64 by 64, unlike 64 by 32 in the other two models, and both ears
			// sample the same (0,0) texture offset as the head.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			right_ear = new ModelRenderer(this);
			right_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(right_ear);
			// -0.2618 rad is about -15°, or π/12. The left ear uses +0.2618, so the two ears tilt
			// in opposite directions about the z axis by equal amounts.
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
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles in radians directly, and is called only while the constructor
		 * builds the tree.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π, so a netHeadYaw of 90 becomes
			// about 1.5708. The ears are given the same yaw and pitch as the head.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.right_ear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.right_ear.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.left_ear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.left_ear.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	/**
	 * A full-body suit made of biped-shaped boxes grown by 0.26 on a 64×32 texture, plus a second
	 * pair of legs grown by 0.27.
	 */
	public static class ModelMiraculousSuit extends EntityModel<Entity> {
		private final ModelRenderer bipedBody;
		private final ModelRenderer bipedRightLeg;
		private final ModelRenderer bipedLeftLeg ;
		private final ModelRenderer bipedLeftArm;
		private final ModelRenderer bipedRightArm;
		private final ModelRenderer bipedLeftLeg2;
		private final ModelRenderer bipedRightLeg2;

		public ModelMiraculousSuit() {
			field_78090_t = 64;
			field_78089_u = 32;

			bipedBody = new ModelRenderer(this);
			bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);

			bipedRightLeg = new ModelRenderer(this);
			// Relative to pivots at x ±1.9, the right leg box spans -4.0 to 0.0 and the left spans
			// 0.0 to 4.0, together matching the body's 8-wide span of -4 to 4. The left box passes
			// true to mirror the shared (0,16) texture region.
			bipedRightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			bipedRightLeg.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

			bipedLeftLeg  = new ModelRenderer(this);
			bipedLeftLeg .func_78793_a(1.9F, 12.0F, 0.0F);
			bipedLeftLeg .func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

			bipedLeftArm = new ModelRenderer(this);
			// The left arm spans x 4 to 8 (pivot 5, box -1 to 3), and the right arm spans -8 to
			// -4, so both arms sit just outside the body box.
			bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			bipedLeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

			bipedRightArm = new ModelRenderer(this);
			bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

			bipedLeftLeg2 = new ModelRenderer(this);
			bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
			bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);

			bipedRightLeg2 = new ModelRenderer(this);
			bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
			bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms use limbSwing × 0.6662, and the right arm adds π to put it half a cycle
			// from the left. The legs use limbSwing × 1.0 with signs +1 and −1, so the left leg's
			// angle is always the right leg's negated, and the Leg2 pair repeat the leg formulas.
			// With a limbSwingAmount of 0, every angle set here is 0.
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.bipedLeftLeg. field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.bipedLeftLeg2. field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
	/**
	 * A chest model with a body box carrying a skirt of 20 thin plates, plus two arms, on a 64×32
	 * texture.
	 */
	public static class ModelPigellaBody extends EntityModel<Entity> {
		/**
		 * body is the root: skirt and every bone field hang beneath it, so rendering body draws
		 * the whole skirt.
		 */
		private final ModelRenderer body;
		private final ModelRenderer skirt;
		private final ModelRenderer bone10;
		private final ModelRenderer bone3;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bone27;
		private final ModelRenderer bone21;
		private final ModelRenderer bone22;
		private final ModelRenderer bone23;
		private final ModelRenderer bone24;
		private final ModelRenderer bone25;
		private final ModelRenderer bone26;
		private final ModelRenderer bone28;
		private final ModelRenderer bone29;
		private final ModelRenderer bone30;
		private final ModelRenderer bone31;
		private final ModelRenderer bone32;
		private final ModelRenderer bone33;
		private final ModelRenderer bone34;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public ModelPigellaBody() {
			field_78090_t = 64;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);

			skirt = new ModelRenderer(this);
			// The skirt pivot sits at y 12.7, just below the bottom of the 12-high body box.
			skirt.func_78793_a(0.0F, 12.7F, 0.0F);
			body.func_78792_a(skirt);


			// bone10 holds three groups on the negative-z side, bone3, bone4 and bone7, yawed by
			// −0.4625, 0.0436 and 0.3491 rad (about −26.5°, 2.5° and 20°).
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 1.0F, 0.0F);
			skirt.func_78792_a(bone10);


			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.6F, -0.8F, -2.9F);
			bone10.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -0.4625F, 0.0F);


			// Each group holds two zero-height 2×4 plates from texture (25,25), grown by 0.1 and
			// pitched about 0.79–0.80 rad (roughly 45°). Their small y and z turns have opposite
			// signs, so the pair fans out from one shared pivot.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone);
			setRotationAngle(bone, 0.798F, -0.2549F, 0.2411F);
			bone.func_78784_a(25, 25).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone2);
			setRotationAngle(bone2, 0.7895F, 0.286F, -0.2729F);
			bone2.func_78784_a(25, 25).func_228303_a_(-2.9F, -0.75F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.4F, -0.7F, -3.9F);
			bone10.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0436F, 0.0F);


			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			setRotationAngle(bone5, 0.798F, -0.2549F, 0.2411F);
			bone5.func_78784_a(25, 25).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone6);
			setRotationAngle(bone6, 0.7895F, 0.286F, -0.2729F);
			bone6.func_78784_a(25, 25).func_228303_a_(-2.9F, -0.75F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-2.3F, -0.8F, -3.5F);
			bone10.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.3491F, 0.0F);


			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone8);
			setRotationAngle(bone8, 0.798F, -0.2549F, 0.2411F);
			bone8.func_78784_a(25, 25).func_228303_a_(-1.2F, 0.0F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone9);
			setRotationAngle(bone9, 0.7895F, 0.286F, -0.2729F);
			bone9.func_78784_a(25, 25).func_228303_a_(-2.9F, -0.75F, -1.9F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 1.0F, 0.0F);
			skirt.func_78792_a(bone11);
			// A half-turn about x combined with a half-turn about z equals a half-turn about y, in
			// either order. The groups under bone11 therefore land on the positive-z side, and its
			// first three closely repeat bone10's layout, with offsets differing by 0.1 to 0.2.
			setRotationAngle(bone11, -3.1416F, 0.0F, 3.1416F);


			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(4.7F, -0.8F, -2.8F);
			bone11.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, -0.4625F, 0.0F);


			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			bone12.func_78792_a(bone13);
			setRotationAngle(bone13, 0.798F, -0.2549F, 0.2411F);
			bone13.func_78784_a(25, 25).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone12.func_78792_a(bone14);
			setRotationAngle(bone14, 0.7895F, 0.286F, -0.2729F);
			bone14.func_78784_a(25, 25).func_228303_a_(-2.9F, -0.75F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(1.4F, -0.7F, -3.9F);
			bone11.func_78792_a(bone15);
			setRotationAngle(bone15, 0.0F, 0.0436F, 0.0F);


			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone15.func_78792_a(bone16);
			setRotationAngle(bone16, 0.798F, -0.2549F, 0.2411F);
			bone16.func_78784_a(25, 25).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, 0.0F);
			bone15.func_78792_a(bone17);
			setRotationAngle(bone17, 0.7895F, 0.286F, -0.2729F);
			bone17.func_78784_a(25, 25).func_228303_a_(-2.9F, -0.75F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-2.3F, -0.7F, -3.5F);
			bone11.func_78792_a(bone18);
			setRotationAngle(bone18, 0.0F, 0.3491F, 0.0F);


			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(0.0F, 0.0F, 0.0F);
			bone18.func_78792_a(bone19);
			setRotationAngle(bone19, 0.798F, -0.2549F, 0.2411F);
			bone19.func_78784_a(25, 25).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(0.0F, 0.0F, 0.0F);
			bone18.func_78792_a(bone20);
			setRotationAngle(bone20, 0.7895F, 0.286F, -0.2729F);
			bone20.func_78784_a(25, 25).func_228303_a_(-2.9F, -0.75F, -2.0F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			// bone27 and bone28 hold the side plates. bone28 adds the same (−π, 0, π) half-turn
			// and flips the z offset from −0.2 to 0.2, so its subtree is bone27's turned 180°
			// about y.
			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(-0.15F, -0.7F, -0.2F);
			bone11.func_78792_a(bone27);



			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(-5.0F, 0.0F, -2.0F);
			bone27.func_78792_a(bone21);
			// 1.0908 rad is about 62.5° of yaw.
			setRotationAngle(bone21, 0.0F, 1.0908F, 0.0F);


			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(0.0F, 0.0F, 0.0F);
			bone21.func_78792_a(bone22);
			setRotationAngle(bone22, 0.798F, -0.2549F, 0.2411F);
			bone22.func_78784_a(25, 25).func_228303_a_(-0.58F, 0.0847F, -1.5242F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(0.0F, 0.0F, 0.0F);
			bone21.func_78792_a(bone23);
			setRotationAngle(bone23, 0.7895F, 0.286F, -0.2729F);
			bone23.func_78784_a(25, 25).func_228303_a_(-2.6475F, -0.4038F, -1.5242F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(-6.0F, 0.0F, 0.8F);
			bone27.func_78792_a(bone24);
			// Multiplying out the matrices, a half-turn about x and about z around a yaw θ gives a
			// net yaw of π − θ. Here that is π − 1.2915 ≈ 1.8501 rad, about 106°.
			setRotationAngle(bone24, -3.1416F, 1.2915F, 3.1416F);


			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(0.0F, 0.0F, 0.0F);
			bone24.func_78792_a(bone25);
			setRotationAngle(bone25, 0.798F, -0.2549F, 0.2411F);
			bone25.func_78784_a(25, 25).func_228303_a_(-0.9589F, 0.3154F, -1.4443F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(0.0F, 0.0F, 0.0F);
			bone24.func_78792_a(bone26);
			setRotationAngle(bone26, 0.7895F, 0.286F, -0.2729F);
			bone26.func_78784_a(25, 25).func_228303_a_(-3.0828F, -0.4897F, -1.4443F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone28 = new ModelRenderer(this);
			bone28.func_78793_a(-0.15F, -0.7F, 0.2F);
			bone11.func_78792_a(bone28);
			setRotationAngle(bone28, -3.1416F, 0.0F, 3.1416F);



			bone29 = new ModelRenderer(this);
			bone29.func_78793_a(-5.0F, 0.0F, -2.0F);
			bone28.func_78792_a(bone29);
			setRotationAngle(bone29, 0.0F, 1.0908F, 0.0F);


			bone30 = new ModelRenderer(this);
			bone30.func_78793_a(0.0F, 0.0F, 0.0F);
			bone29.func_78792_a(bone30);
			setRotationAngle(bone30, 0.798F, -0.2549F, 0.2411F);
			bone30.func_78784_a(25, 25).func_228303_a_(-0.58F, 0.0847F, -1.5242F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone31 = new ModelRenderer(this);
			bone31.func_78793_a(0.0F, 0.0F, 0.0F);
			bone29.func_78792_a(bone31);
			setRotationAngle(bone31, 0.7895F, 0.286F, -0.2729F);
			bone31.func_78784_a(25, 25).func_228303_a_(-2.6475F, -0.4038F, -1.5242F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone32 = new ModelRenderer(this);
			bone32.func_78793_a(-6.0F, 0.0F, 0.8F);
			bone28.func_78792_a(bone32);
			setRotationAngle(bone32, -3.1416F, 1.2915F, 3.1416F);


			bone33 = new ModelRenderer(this);
			bone33.func_78793_a(0.0F, 0.0F, 0.0F);
			bone32.func_78792_a(bone33);
			setRotationAngle(bone33, 0.798F, -0.2549F, 0.2411F);
			bone33.func_78784_a(25, 25).func_228303_a_(-0.9589F, 0.3154F, -1.4443F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			bone34 = new ModelRenderer(this);
			bone34.func_78793_a(0.0F, 0.0F, 0.0F);
			bone32.func_78792_a(bone34);
			setRotationAngle(bone34, 0.7895F, 0.286F, -0.2729F);
			bone34.func_78784_a(25, 25).func_228303_a_(-3.0828F, -0.4897F, -1.4443F, 2.0F, 0.0F, 4.0F, 0.1F, false);

			// The arms match ModelMiraculousSuit's: the same pivots, boxes, (40,16) texture offset
			// and 0.26 growth, with the left arm mirrored.
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			right_arm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			left_arm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the arms are animated here, using the same formulas as ModelMiraculousSuit, so
			// the skirt plates keep their constructor angles.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
