/*
 * Registers four armor pieces that share one anonymous armor material and draw custom box models
 * when worn. initElements adds one supplier per piece to elements.items. Each supplier builds an
 * ArmorItem subclass: its getArmorModel copies parts from a newly built nested model into a fresh
 * BipedModel, and its getArmorTexture names the texture for that slot. The helmet and boots also
 * pass the wearing player, under the key "entity", to a tick procedure on each armor tick.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.AquaBootsTickEventProcedure;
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

@MiraculousModElements.ModElement.Tag
public class AquaRyukoItem extends MiraculousModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection runs after item registration, so read it
	 * only after that point. Each holder's path matches one setRegistryName call in initElements.
	 */
	@ObjectHolder("miraculous:aqua_ryuko_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:aqua_ryuko_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:aqua_ryuko_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:aqua_ryuko_boots")
	public static final Item boots = null;
	public AquaRyukoItem(MiraculousModElements instance) {
		super(instance, 542);
	}

	/**
	 * Each piece is added as a supplier, so its ArmorItem is built only when the supplier is
	 * invoked. All four pieces capture the same armormaterial instance.
	 */
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by slot.func_188454_b() and multiplies by 1024, so
				// that index must be 0 to 3. Index 0 gives 13 * 1024 = 13312, and index 2 gives 16
				// * 1024 = 16384.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same four-slot indexing without scaling, so index 2 yields 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn keeps this method only in the client distribution, so code that also runs on
			// a server must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "aqua_ryuko";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// A new BipedModel is built on every call, and only its head slot is replaced with
				// the ModelRyuko head. The horns come along because each is passed to
				// head.func_78792_a. ModelRyuko.head is private but readable here because nested
				// classes share access within the outer class.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new ModelRyuko().head;
				// These three lines copy the wearer's state and the default model's field_217113_d
				// onto the new model. Without them it would keep the BipedModel's own values for
				// these fields.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/aqua_ryuko_mask.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Only the "entity" key is supplied, so the procedure receives the wearing player
				// and nothing else.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LadybugTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("aqua_ryuko_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Each of the three parts comes from its own new ModelAquaMiraculousSuit. The arms
				// bring along the flat side panels added in that constructor.
				armorModel.field_78115_e = new AquaRyukoItem.ModelAquaMiraculousSuit().bipedBody;
				armorModel.field_178724_i = new AquaRyukoItem.ModelAquaMiraculousSuit().bipedLeftArm;
				armorModel.field_178723_h = new AquaRyukoItem.ModelAquaMiraculousSuit().bipedRightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// Chest and boots name the same texture; both draw parts of
				// ModelAquaMiraculousSuit, whose texture size is 64 by 32.
				return "miraculous:textures/aqua_ryuko_layer_1.png";
			}
		}.setRegistryName("aqua_ryuko_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Both leg slots take ModelLegs parts, which are laid out for a 32 by 32 texture
				// and so get their own legs texture below.
				armorModel.field_178722_k = new AquaRyukoItem.ModelLegs().right_leg;
				armorModel.field_178721_j = new AquaRyukoItem.ModelLegs().left_leg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/aqua_ryuko_legs.png";
			}
		}.setRegistryName("aqua_ryuko_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Boots fill the leg slots with the Leg2 parts, whose extra flat plate under each
				// foot is what distinguishes them from the leggings.
				armorModel.field_178722_k = new AquaRyukoItem.ModelAquaMiraculousSuit().bipedLeftLeg2;
				armorModel.field_178721_j = new AquaRyukoItem.ModelAquaMiraculousSuit().bipedRightLeg2;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/aqua_ryuko_layer_1.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AquaBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("aqua_ryuko_boots"));
	}
	/**
	 * Head model with four horns; the helmet uses only its head part.
	 */
	public static class ModelRyuko extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer horn1;
		private final ModelRenderer horn2;
		private final ModelRenderer horn3;
		private final ModelRenderer horn4;
		public ModelRyuko() {
			// Texture is 64 by 64, so the offsets (0,0) and (60,0) below index into that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head box spans x and z from -4 to 4 and y from -8 to 0, so it sits above the
			// pivot at the origin.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			horn1 = new ModelRenderer(this);
			horn1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Passing each horn to head.func_78792_a is what makes it draw, since render calls
			// only head.
			head.func_78792_a(horn1);
			// The angles are in radians: -0.3491 is about -20 degrees and ±0.4363 about ±25
			// degrees, so horn1 and horn2 tilt equally to opposite sides. horn3 and horn4 pair the
			// same way at about -35 and ±24 degrees.
			setRotationAngle(horn1, -0.3491F, 0.0F, -0.4363F);
			horn1.func_78784_a(0, 0).func_228303_a_(-1.1698F, -11.3107F, -3.8939F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(horn2);
			setRotationAngle(horn2, -0.3491F, 0.0F, 0.4363F);
			horn2.func_78784_a(0, 0).func_228303_a_(-0.8302F, -11.3107F, -3.8939F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			horn3 = new ModelRenderer(this);
			horn3.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(horn3);
			setRotationAngle(horn3, -0.6109F, 0.0F, 0.4189F);
			// The inner horns use texture offset (60,0) and are 1 by 5 by 1 boxes grown by 0.2,
			// thinner than the outer 2 by 5 by 2.
			horn3.func_78784_a(60, 0).func_228303_a_(0.3661F, -10.7492F, -3.1466F, 1.0F, 5.0F, 1.0F, 0.2F, false);

			horn4 = new ModelRenderer(this);
			horn4.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(horn4);
			setRotationAngle(horn4, -0.6109F, 0.0F, -0.4189F);
			horn4.func_78784_a(60, 0).func_228303_a_(-1.2886F, -10.5279F, -3.0434F, 1.0F, 5.0F, 1.0F, 0.2F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, the same fields
		 * func_225597_a_ sets from its angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// head yaw and pitch arrive in degrees
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180/π converts to radians: f4 = 45 gives 45 / 57.2958 ≈ 0.7854.
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	/**
	 * Suit model that supplies body and arms to the chestplate and the Leg2 parts to the boots;
	 * its plain leg parts are drawn only by its own render.
	 */
	public static class ModelAquaMiraculousSuit extends EntityModel<Entity> {
		private final ModelRenderer bipedBody;
		private final ModelRenderer bipedRightLeg;
		private final ModelRenderer bipedLeftLeg;
		private final ModelRenderer bipedLeftArm;
		private final ModelRenderer bipedRightArm;
		private final ModelRenderer bipedLeftLeg2;
		private final ModelRenderer bipedRightLeg2;

		public ModelAquaMiraculousSuit() {
			// Uses a 64 by 32 sheet. Every main box grows by 0.26 or 0.27, so the suit sits just
			// outside a body of the same size.
			field_78090_t = 64;
			field_78089_u = 32;

			bipedBody = new ModelRenderer(this);
			bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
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
			// A zero-depth 2 by 12 panel beside the arm, from x 3.25 to 5.25, with texture offset
			// (60,0). The right arm mirrors it from -5.25 to -3.25.
			bipedLeftArm.func_78784_a(60, 0).func_228303_a_(3.25F, -2.0F, 0.0F, 2.0F, 12.0F, 0.0F, 0.0F, false);

			bipedRightArm = new ModelRenderer(this);
			bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);
			bipedRightArm.func_78784_a(60, 0).func_228303_a_(-5.25F, -2.0F, 0.0F, 2.0F, 12.0F, 0.0F, 0.0F, true);

			bipedLeftLeg2 = new ModelRenderer(this);
			bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
			// Leg2 repeats the leg box at the same pivot but grown by 0.27 instead of 0.26. Its
			// faces therefore lie 0.01 outside bipedLeftLeg's instead of coinciding with them.
			bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);
			// A flat 4 by 13 plate of zero height at y 12.27, which is the bottom of the 12-tall
			// box plus its 0.27 growth. It runs from z -11 to 2, so it reaches 11 units toward
			// negative z.
			bipedLeftLeg2.func_78784_a(29, 0).func_228303_a_(-1.9F, 12.27F, -11.0F, 4.0F, 0.0F, 13.0F, 0.0F, true);

			bipedRightLeg2 = new ModelRenderer(this);
			bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
			bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);
			bipedRightLeg2.func_78784_a(29, 0).func_228303_a_(-2.1F, 12.27F, -11.0F, 4.0F, 0.0F, 13.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws all seven parts, both leg pairs included. The armor items above borrow single
			// parts instead of calling this.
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
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The right arm's argument is the left arm's plus π, so the arms are driven half a
			// period apart. Every result is scaled by f1, so f1 = 0 leaves all six parts at 0.
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Both legs use argument f with opposite signs, so the left value is always minus the
			// right one. The Leg2 parts get the same values, which keeps them aligned with the
			// legs they enclose.
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
	/**
	 * Two-leg model used only by the leggings.
	 */
	public static class ModelLegs extends EntityModel<Entity>{
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public ModelLegs() {
			// Uses a 32 by 32 sheet; right_leg and left_leg take texture offsets (16,0) and (0,0)
			// side by side, and both are mirrored.
			field_78090_t = 32;
			field_78089_u = 32;

			right_leg = new ModelRenderer(this);
			// right_leg pivots at x = 2 and left_leg at x = -2, both 12 units down, and each box
			// hangs 12 units below its pivot.
			right_leg.func_78793_a(2.0F, 12.0F, 0.0F);
			right_leg.func_78784_a(16, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
			left_leg.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws only the two legs.
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Uses the same opposite-sign swing as the suit: left_leg gets minus the value
			// right_leg gets, both scaled by f1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
