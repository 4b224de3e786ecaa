/*
 * Registers four armour items that share one anonymous material, and gives each a client-side
 * model and a fixed texture path. initElements builds the material once and queues one supplier
 * per item on elements.items, so each ArmorItem is only built when that supplier is called. The
 * items' getArmorModel overrides each build a fresh BipedModel and swap in parts taken from new
 * instances of the three nested model classes. The static fields start null and are filled by
 * Forge object-holder injection once items with matching names are registered.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element holding the four knightowl armour items and the three models their armour rendering
 * borrows parts from.
 */
@MiraculousModElements.ModElement.Tag
public class KnightowlItem extends MiraculousModElements.ModElement {
	/**
	 * Forge's object-holder injection replaces this null with the registered item of the matching
	 * name. Reading the field before registration gives null. The same applies to the three fields
	 * below.
	 */
	@ObjectHolder("miraculous:knightowl_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:knightowl_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:knightowl_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:knightowl_boots")
	public static final Item boots = null;
	public KnightowlItem(MiraculousModElements instance) {
		super(instance, 683);
	}

	/**
	 * One material instance is captured by all four item suppliers, so any change to it affects
	 * every piece.
	 */
	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Looks up a four-entry table by the slot's index and multiplies by 25. For example,
			// index 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400. An index outside 0..3
			// throws ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Uses the same slot indexing as the table above but without scaling, so index 1 gives
			// 5. The same 0..3 range applies.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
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
				return "knightowl";
			}

			public float func_200901_e() {
				return 1;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction, and each call builds a new anonymous ArmorItem subclass
		// carrying the model and texture overrides below.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			// Every call allocates a new BipedModel and a new helmet model. Only the head part is
			// replaced, by the mask, which carries the two angled side planes as children. The
			// remaining assignments copy state from the wearer and from the model passed in, so
			// the returned model keeps those values.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel original) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new ModelKnightowlHelmet().mask;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/knightowl_helmet.png";
			}
		}.setRegistryName("knightowl_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			// Each part comes from its own ModelBodyCape instance. The body part brings the cape
			// with it, because the cape is added as the body's child. The fields are private to
			// ModelBodyCape but reachable here because both classes are nested in the same
			// top-level class.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel original) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new ModelBodyCape().Body;
				armorModel.field_178724_i = new ModelBodyCape().LeftArm;
				armorModel.field_178723_h = new ModelBodyCape().RightArm;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/knightowl_layer_1.png";
			}
		}.setRegistryName("knightowl_chestplate"));
		// Leggings take the two primary legs of ModelMiraculousSuit, not the legs of
		// ModelBodyCape.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel original) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_178722_k = new ModelMiraculousSuit().bipedLeftLeg;
				armorModel.field_178721_j = new ModelMiraculousSuit().bipedRightLeg;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/knightowl_layer_2.png";
			}
		}.setRegistryName("knightowl_leggings"));
		// Boots fill the biped leg slots with the boot parts of ModelBodyCape, and they share the
		// chestplate's texture file rather than the leggings' file.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel original) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_178722_k = new ModelBodyCape().LeftBoot;
				armorModel.field_178721_j = new ModelBodyCape().RightBoot;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/knightowl_layer_1.png";
			}
		}.setRegistryName("knightowl_boots"));
	}

	/**
	 * Body, arm and leg boxes, plus a second pair of legs. The second pair repeats the first in
	 * the same positions but with 0.27 in place of 0.26, so it sits just outside the first pair.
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

		/**
		 * All seven parts are drawn with the given light and overlay. The colour and alpha
		 * arguments are not passed on.
		 */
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

		/**
		 * The parameter shadows the field of the same name, so the method changes whichever
		 * renderer is passed in, and changes the field only when that field is the argument.
		 */
		public void setRotationAngle(ModelRenderer bipedRightLeg, float x, float y, float z) {
			bipedRightLeg.field_78795_f = x;
			bipedRightLeg.field_78796_g = y;
			bipedRightLeg.field_78808_h = z;
		}

		/**
		 * Arms and legs swing in opposite phase: each right arm adds π before the call, and each
		 * leg pair uses the same value with opposite signs. Every angle is multiplied by f1, so f1
		 * = 0 sets all six to zero. The second leg pair gets exactly the values of the first.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}

	/**
	 * A head box plus two flat planes. Each plane hangs from the mask through two nested renderers
	 * with opposite y rotations about the same pivot. For example, 0.6981 - 0.6109 gives a net
	 * turn of 0.0872 on the left and -0.0872 on the right. Mirror flags and box ranges (-8..0
	 * against 0..8) make the two sides symmetric.
	 */
	public static class ModelKnightowlHelmet extends EntityModel<Entity> {
		private final ModelRenderer mask;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r1_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r2_r1;

		public ModelKnightowlHelmet() {
			field_78090_t = 64;
			field_78089_u = 64;

			mask = new ModelRenderer(this);
			mask.func_78793_a(0.0F, 0.0F, 0.0F);
			mask.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.51F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-4.5F, -4.6F, -4.5F);
			// Attaching to the mask means the plane is drawn and moved whenever the mask is, which
			// the helmet item relies on, since it takes only the mask.
			mask.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.6981F, 0.0F);

			cube_r1_r1 = new ModelRenderer(this);
			cube_r1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			cube_r1.func_78792_a(cube_r1_r1);
			setRotationAngle(cube_r1_r1, 0.0F, -0.6109F, 0.0F);
			cube_r1_r1.func_78784_a(32, 0).func_228303_a_(-8.0F, -3.7F, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F, true);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(4.5F, -4.6F, -4.5F);
			mask.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.6981F, 0.0F);

			cube_r2_r1 = new ModelRenderer(this);
			cube_r2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			cube_r2.func_78792_a(cube_r2_r1);
			setRotationAngle(cube_r2_r1, 0.0F, 0.6109F, 0.0F);
			cube_r2_r1.func_78784_a(32, 0).func_228303_a_(0.0F, -3.7F, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the mask is drawn directly; its children are reached through it.
			mask.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Dividing by 180/π turns degrees into radians, so 90 becomes about 1.5708. The results go
		 * into the fields that setRotationAngle sets as y and x.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.mask.field_78796_g = f3 / (180F / (float) Math.PI);
			this.mask.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Body, arm, leg and boot boxes. The cape is a flat 8 by 22 plane attached to the body at its
	 * back and tilted 0.3054 about x. The boots share the legs' pivots and box extents but use
	 * 0.52 against 0.51, so they sit slightly outside the legs.
	 */
	public static class ModelBodyCape extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Cape;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightBoot;
		private final ModelRenderer LeftBoot;

		public ModelBodyCape() {
			field_78090_t = 64;
			field_78089_u = 64;

			this.Body = new ModelRenderer(this);
			this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Body.func_78784_a(16, 48).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.52F, false);

			this.Cape = new ModelRenderer(this);
			this.Cape.func_78793_a(0.0F, 0.75F, 2.75F);
			// Once the cape is a child of the body, anything that takes only the body part, such
			// as the chestplate model, still draws and moves the cape.
			Body.func_78792_a(this.Cape);
			setRotationAngle(this.Cape, 0.3054F, 0.0F, 0.0F);
			this.Cape.func_78784_a(0, 5).func_228303_a_(-4.0F, 0.0F, -0.15F, 8.0F, 22.0F, 0.0F, 0.05F, true);

			this.RightArm = new ModelRenderer(this);
			this.RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.RightArm.func_78784_a(40, 48).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.51F, false);

			this.LeftArm = new ModelRenderer(this);
			this.LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			this.LeftArm.func_78784_a(40, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.51F, true);

			this.RightLeg = new ModelRenderer(this);
			this.RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			this.RightLeg.func_78784_a(0, 27).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.51F, false);

			this.LeftLeg = new ModelRenderer(this);
			this.LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			this.LeftLeg.func_78784_a(0, 27).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.51F, true);

			this.RightBoot = new ModelRenderer(this);
			this.RightBoot.func_78793_a(-1.9F, 12.0F, 0.0F);
			this.RightBoot.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.52F, false);

			this.LeftBoot = new ModelRenderer(this);
			this.LeftBoot.func_78793_a(1.9F, 12.0F, 0.0F);
			this.LeftBoot.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.52F, true);
		}

		/**
		 * The cape is not listed because drawing the body draws it. As in the suit model, colour
		 * and alpha are ignored.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.RightBoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.LeftBoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Uses the same swing pattern as ModelMiraculousSuit. Each boot gets exactly the value of
		 * the leg on its side, so boots and legs stay aligned whatever f and f1 are.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.LeftBoot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.RightBoot.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
