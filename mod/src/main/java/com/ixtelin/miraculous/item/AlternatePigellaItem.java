/*
 * Registers four armor pieces for head, chest, legs and feet that share one anonymous armor
 * material, each added to the mod element's item list as a Supplier so the item is built only when
 * the list is consumed. On the client, each piece's getArmorModel builds a new BipedModel and
 * replaces the parts for its slot with parts from one of the two nested models: the head from
 * Modelcatnoir, and the body, arms, legs or second leg set from ModelMiraculousSuit. While worn,
 * the helmet also hands the wearing player to HawkmothTickEventProcedure on every armor tick. The
 * four static Item fields are filled by Forge's ObjectHolder from the registry names set here, so
 * they read null until registration has run.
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
public class AlternatePigellaItem extends MiraculousModElements.ModElement {
	/**
	 * Forge injects this field from the registry entry whose name matches the one given to the
	 * helmet's setRegistryName; the other three fields follow the same pairing.
	 */
	@ObjectHolder("miraculous:alternate_pigella_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:alternate_pigella_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:alternate_pigella_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:alternate_pigella_boots")
	public static final Item boots = null;

	public AlternatePigellaItem(MiraculousModElements instance) {
		super(instance, 867);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so any change here applies to the
		// whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four entries, so it must fall in 0..3, and the
				// entry is then scaled by 1024; for index 2 the result is 16 * 1024 = 16384.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing as the method above, with no scaling; index 2 yields
				// 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "alternate_pigella";
			}

			public float func_200901_e() {
				return 3.0F;
			}

			@Override
			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Each Supplier builds an anonymous ArmorItem subclass, and it only sets the registry name
		// after construction, in the same expression.
		this.elements.items.add(
				(Supplier<Item>)() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// A new BipedModel is made on every call, and only the head part is
						// replaced. All other parts keep the ones this constructor creates.
						BipedModel armorModel = new BipedModel(1.0F);
						// Modelcatnoir's head field is private, but Java lets the enclosing class
						// read it. A fresh Modelcatnoir is constructed on every call only to take
						// its head.
						armorModel.field_78116_c = new AlternatePigellaItem.Modelcatnoir().head;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						// This value comes from the default model the caller passes in, while the
						// two values around it are read from the living entity.
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "miraculous:textures/male_pigella_mask.png";
					}

					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// The superclass tick runs before the procedure, so any base armor
						// behaviour happens first.
						super.onArmorTick(itemstack, world, entity);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						// The procedure receives its inputs through this map. The wearing player
						// is stored under the key "entity", and no other entries are added.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						HawkmothTickEventProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("alternate_pigella_helmet"));
		this.elements.items.add(
				(Supplier<Item>)() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel(1.0F);
						// Each of these three lines constructs its own ModelMiraculousSuit, so
						// body, left arm and right arm come from three separate instances.
						armorModel.field_78115_e = new AlternatePigellaItem.ModelMiraculousSuit().bipedBody;
						armorModel.field_178724_i = new AlternatePigellaItem.ModelMiraculousSuit().bipedLeftArm;
						armorModel.field_178723_h = new AlternatePigellaItem.ModelMiraculousSuit().bipedRightArm;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "miraculous:textures/male_pigella_layer_1.png";
					}
				}.setRegistryName("alternate_pigella_chestplate"));
		this.elements.items.add(
				(Supplier<Item>)() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel(1.0F);
						armorModel.field_178722_k = new AlternatePigellaItem.ModelMiraculousSuit().bipedLeftLeg;
						armorModel.field_178721_j = new AlternatePigellaItem.ModelMiraculousSuit().bipedRightLeg;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "miraculous:textures/male_pigella_layer_2.png";
					}
				}.setRegistryName("alternate_pigella_leggings"));
		this.elements.items.add(
				(Supplier<Item>)() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel(1.0F);
						// The boots reuse the leg slots of the BipedModel but fill them with the
						// second leg pair. That pair is slightly larger than the leggings' legs.
						armorModel.field_178722_k = new AlternatePigellaItem.ModelMiraculousSuit().bipedLeftLeg2;
						armorModel.field_178721_j = new AlternatePigellaItem.ModelMiraculousSuit().bipedRightLeg2;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "miraculous:textures/male_pigella_layer_1.png";
					}
				}.setRegistryName("alternate_pigella_boots"));
	}

	/**
	 * Holds the head cube and two ears. Only the head is drawn when the model renders.
	 */
	public static class Modelcatnoir extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer right_ear;
		private final ModelRenderer left_ear;

		public Modelcatnoir() {
			// These two values are both set to 64, matching the pixel size of the texture the UV
			// offsets below refer to.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Texture offset (0, 0) selects the area the cube's faces are read from. The cube is 8
			// units on each side and spans -8..0 on the y axis, so it sits above its pivot.
			this.head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			this.right_ear = new ModelRenderer(this);
			this.right_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			// Only the head is rendered, so each ear is drawn only because it is attached to the
			// head here.
			this.head.func_78792_a(this.right_ear);
			// -0.2618 radians is about -15 degrees around z. The left ear uses +0.2618, so the two
			// ears tilt in mirrored directions.
			this.setRotationAngle(this.right_ear, 0.0F, 0.0F, -0.2618F);
			this.right_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			this.left_ear = new ModelRenderer(this);
			this.left_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			this.head.func_78792_a(this.left_ear);
			this.setRotationAngle(this.left_ear, 0.0F, 0.0F, 0.2618F);
			this.left_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the head is passed the buffer. The colour and alpha arguments are not
			// forwarded.
			this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// 57.295776 is 180 / pi, so these divisions turn degree inputs into radians; f3 = 90
			// gives about 1.5708. Each ear's own y and x angles are then set to the same values as
			// the head's.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			this.right_ear.field_78796_g = f3 / 57.295776F;
			this.right_ear.field_78795_f = f4 / 57.295776F;
			this.left_ear.field_78796_g = f3 / 57.295776F;
			this.left_ear.field_78795_f = f4 / 57.295776F;
		}
	}

	/**
	 * Holds body, arm and leg cubes, plus a second pair of legs that the boots use.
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
			this.field_78090_t = 64;
			// This texture is 64 by 32, half the height of the head model's texture, and the UV
			// offsets below are read against it.
			this.field_78089_u = 32;
			this.bipedBody = new ModelRenderer(this);
			this.bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
			// The last float, 0.26, grows the cube outward on every side, so this 8x12x4 body box
			// is slightly larger than its nominal size.
			this.bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);
			this.bipedRightLeg = new ModelRenderer(this);
			this.bipedRightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			this.bipedRightLeg.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);
			this.bipedLeftLeg = new ModelRenderer(this);
			this.bipedLeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			// The final true mirrors the texture, so left limbs reuse the same UV area as their
			// right counterparts.
			this.bipedLeftLeg.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);
			this.bipedLeftArm = new ModelRenderer(this);
			this.bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			this.bipedLeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, true);
			this.bipedRightArm = new ModelRenderer(this);
			this.bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.bipedRightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F, false);
			this.bipedLeftLeg2 = new ModelRenderer(this);
			this.bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
			// The second leg pair uses 0.27 instead of 0.26. Its cubes therefore enclose the
			// leggings' legs, which share the same pivot and size.
			this.bipedLeftLeg2.func_78784_a(0, 16).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, true);
			this.bipedRightLeg2 = new ModelRenderer(this);
			this.bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
			this.bipedRightLeg2.func_78784_a(0, 16).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All seven parts are drawn here, but each armor piece copies only its own parts into
			// a BipedModel.
			this.bipedBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bipedRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bipedLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bipedLeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bipedRightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bipedLeftLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bipedRightLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The arms swing on a cosine of the limb input f, scaled by the amplitude f1. Adding
			// pi puts the right arm half a cycle from the left; at f = 0 the right arm gets -f1
			// and the left gets +f1.
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			// The legs use frequency 1.0 instead of 0.6662 and opposite signs. At f = 0 the right
			// leg gets +f1 and the left gets -f1.
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The second leg pair repeats the first pair's formulas, so boots swing in step with
			// the legs.
			this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
