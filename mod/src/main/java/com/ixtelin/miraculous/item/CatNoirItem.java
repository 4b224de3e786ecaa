/*
 * Defines a four-piece custom armor set and the 3D models it is drawn with on the client.
 * initElements builds one armor material shared by every piece, then queues four supplier lambdas
 * that each create an ArmorItem for one slot, tagged with a registry name that the ObjectHolder
 * fields above look up. On the client, each piece's getArmorModel builds a fresh BipedModel and
 * swaps in parts taken from Modelcatnoir (helmet) or ModelCatNoirSuit (chest, leggings, boots).
 * Only the helmet's onArmorTick hands the wearing player to CatNoirTickEventProcedure on every
 * armor tick.
 */
package com.ixtelin.miraculous.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.CatNoirTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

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
public class CatNoirItem extends MiraculousModElements.ModElement {
	/**
	 * Forge fills these static final fields with the registered items, so each "miraculous:..."
	 * path must match a setRegistryName string below, or the field stays null.
	 */
	@ObjectHolder("miraculous:cat_noir_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:cat_noir_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:cat_noir_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:cat_noir_boots")
	public static final Item boots = null;

	public CatNoirItem(MiraculousModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		// One anonymous material instance is captured by all four item lambdas, so a change here
		// affects every piece at once.
		IArmorMaterial armorMaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is looked up by the slot's index in a four-entry table and then
				// scaled, so slot index 0 gives 13 × 1024 = 13312.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 1024;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot comes from the same kind of index lookup without scaling, so
				// index 2 yields 8.
				return new int[] { 3, 6, 8, 3 }[slot.func_188454_b()];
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
				return "cat_noir";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};

		// Each item is wrapped in a supplier lambda, so the ArmorItem and its anonymous subclass
		// are only constructed when the supplier is invoked.
		elements.items.add(
				() -> new ArmorItem(armorMaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel defaultModel) {
						// A new BipedModel is built on every call and only its head part is
						// replaced; the head comes from a freshly built Modelcatnoir, whose
						// private field is reachable because that class is nested here.
						BipedModel armorModel = new BipedModel(1f);
						armorModel.field_78116_c = new CatNoirItem.Modelcatnoir().head;
						// These lines copy the entity's current flags and one field of the default
						// model onto the custom model, so it is posed like the wearer rather than
						// with fresh defaults.
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
							String type) {
						return "miraculous:textures/cat_noir.png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// The superclass tick runs before the procedure is invoked.
						super.onArmorTick(itemstack, world, entity);
						{
							entity.func_226277_ct_();
							entity.func_226278_cu_();
							entity.func_226281_cx_();
							// The procedure receives its inputs as a name-keyed map, and the only
							// entry supplied is the wearing player under "entity".
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							CatNoirTickEventProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("cat_noir_helmet"));
		elements.items.add(
				() -> new ArmorItem(armorMaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel(1f);
						// Each of the three parts is taken from a separately constructed
						// ModelCatNoirSuit, so every call builds three full suit models.
						armorModel.field_78115_e = new ModelCatNoirSuit().bipedBody;
						armorModel.field_178724_i = new ModelCatNoirSuit().bipedLeftArm;
						armorModel.field_178723_h = new ModelCatNoirSuit().bipedRightArm;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
							String type) {
						return "miraculous:textures/catnoir_body.png";
					}
				}.setRegistryName("cat_noir_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armorMaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel(1f);
						// Leggings use the inner leg layer, which is inflated by 0.26.
						armorModel.field_178722_k = new ModelCatNoirSuit().bipedLeftLeg;
						armorModel.field_178721_j = new ModelCatNoirSuit().bipedRightLeg;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
							String type) {
						// Leggings and boots both return this texture path; they read different
						// regions of it, at texture offsets (0,16) and (0,0).
						return "miraculous:textures/catnoir_legs.png";
					}
				}.setRegistryName("cat_noir_leggings"));
		elements.items.add(
				() -> new ArmorItem(armorMaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
							BipedModel defaultModel) {
						BipedModel armorModel = new BipedModel(1f);
						// Boots use the second leg pair, inflated by 0.27, so that layer sits just
						// outside the leggings layer.
						armorModel.field_178722_k = new ModelCatNoirSuit().bipedLeftLeg2;
						armorModel.field_178721_j = new ModelCatNoirSuit().bipedRightLeg2;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
							String type) {
						return "miraculous:textures/catnoir_legs.png";
					}

				}.setRegistryName("cat_noir_boots"));
	}

	// Helmet model: head with two cat ears
	public static class Modelcatnoir extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer right_ear;
		private final ModelRenderer left_ear;

		/**
		 * The texture is declared as 64×64, and every cube here samples it from offset (0,0).
		 */
		public Modelcatnoir() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head cube is 8×8×8, spanning y from -8 to 0 around a pivot at the origin.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			right_ear = new ModelRenderer(this);
			right_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(right_ear);
			// The ear is tilted about the z axis by -0.2618 rad, about -15°; the left ear uses the
			// opposite sign so the pair splays outward.
			setRotationAngle(right_ear, 0.0F, 0.0F, -0.2618F);
			// Each ear box spans y from -10 to -7, so it rises 2 units above the head's top face
			// at -8.
			right_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);

			left_ear = new ModelRenderer(this);
			left_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(left_ear);
			setRotationAngle(left_ear, 0.0F, 0.0F, 0.2618F);
			left_ear.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the head is drawn here; the ears are attached as children, so they are drawn
			// with it. The colour arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians, so an input of 90 becomes about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);

			this.right_ear.field_78796_g = f3 / (180F / (float) Math.PI);
			this.right_ear.field_78795_f = f4 / (180F / (float) Math.PI);

			this.left_ear.field_78796_g = f3 / (180F / (float) Math.PI);
			this.left_ear.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	// Suit model: body with tail and bell, arms, and two layers of legs (leggings and boots)
	public static class ModelCatNoirSuit extends EntityModel<Entity> {
		private final ModelRenderer bipedBody;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail2;
		private final ModelRenderer Bell;
		private final ModelRenderer bipedRightLeg;
		private final ModelRenderer bipedLeftLeg;
		private final ModelRenderer bipedLeftArm;
		private final ModelRenderer bipedRightArm;
		private final ModelRenderer bipedRightLeg2;
		private final ModelRenderer bipedLeftLeg2;

		public ModelCatNoirSuit() {
			field_78090_t = 64;
			// The suit texture is declared as 64×32, half the height of the helmet texture.
			field_78089_u = 32;

			bipedBody = new ModelRenderer(this);
			bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);
			// The body cube (8×12×4) is inflated by 0.26, so it covers a standard body slightly
			// from outside.
			bipedBody.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.26F, false);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.5F, 11.0F, 2.0F);
			bipedBody.func_78792_a(Tail);
			setRotationAngle(Tail, -1.0908F, 0.0F, 0.0F);
			// The tail is a flat plane 1 wide, 0 high and 13 deep. It hangs from the lower back,
			// pitched by -1.0908 rad, about -62.5°.
			Tail.func_78784_a(3, 0).func_228303_a_(-1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 13.0F, 0.0F, false);

			Tail2 = new ModelRenderer(this);
			// Tail2 is pivoted near the far end of the 13-long tail and bent back by 1.5272 rad,
			// about 87.5°, relative to it.
			Tail2.func_78793_a(0.0F, -0.0583F, 12.8919F);
			Tail.func_78792_a(Tail2);
			setRotationAngle(Tail2, 1.5272F, 0.0F, 0.0F);
			Tail2.func_78784_a(12, 0).func_228303_a_(-1.0F, 0.0583F, -0.0419F, 1.0F, 0.0F, 6.0F, 0.0F, false);

			Bell = new ModelRenderer(this);
			// The bell is pivoted at the front of the body; its negative inflation of -0.35
			// shrinks the 2×2×2 cube.
			Bell.func_78793_a(0.0F, 0.6F, -2.55F);
			bipedBody.func_78792_a(Bell);
			setRotationAngle(Bell, 0.2182F, 0.0F, 0.0F);
			Bell.func_78784_a(56, 0).func_228303_a_(-1.0F, -0.9784F, -0.9024F, 2.0F, 2.0F, 2.0F, -0.35F, false);

			bipedRightLeg = new ModelRenderer(this);
			bipedRightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			// Each leg pivots at y 12, the bottom of the body; the left leg passes true for the
			// mirror flag so the shared texture region is flipped.
			bipedRightLeg.func_78784_a(0, 16).func_228303_a_(
					-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F,
					false);

			bipedLeftLeg = new ModelRenderer(this);
			bipedLeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			bipedLeftLeg.func_78784_a(0, 16).func_228303_a_(
					-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F,
					true);

			bipedLeftArm = new ModelRenderer(this);
			bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			bipedLeftArm.func_78784_a(40, 16).func_228303_a_(
					-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F,
					true);

			bipedRightArm = new ModelRenderer(this);
			bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			bipedRightArm.func_78784_a(40, 16).func_228303_a_(
					-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.26F,
					false);

			bipedRightLeg2 = new ModelRenderer(this);
			bipedRightLeg2.func_78793_a(-1.9F, 12.0F, 0.0F);
			// This layer has the same geometry as the first leg pair, but a slightly larger
			// inflation (0.27 against 0.26) and texture offset (0,0).
			bipedRightLeg2.func_78784_a(0, 0).func_228303_a_(
					-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F,
					false);

			bipedLeftLeg2 = new ModelRenderer(this);
			bipedLeftLeg2.func_78793_a(1.9F, 12.0F, 0.0F);
			bipedLeftLeg2.func_78784_a(0, 0).func_228303_a_(
					-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.27F,
					true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the top-level parts are listed; the tail segments and bell render through the
			// body as its children.
			bipedBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bipedRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bipedLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bipedLeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bipedRightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bipedRightLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bipedLeftLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float par2, float par3, float par4, float par5, float par6) {

			// Arms swing in opposite phase: with a swing input of 0 and an amount of 1, the right
			// arm gets cos(π) = -1 and the left gets 1. The legs use the unscaled swing input with
			// opposite signs.
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F + (float) Math.PI) * par3;
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * 1.0F * par3;
			this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * -1.0F * par3;
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * par3;

			this.bipedRightLeg2.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * 1.0F * par3;
			this.bipedLeftLeg2.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * -1.0F * par3;
		}
	}
}
