/*
 * Registers a four-piece armor set on one shared material, with a custom head model for the helmet
 * and a procedure that runs for the wearer on every armor tick. The helmet returns a fresh biped
 * model whose head part is replaced by the head of Modelcatnoir, and it copies pose state from the
 * wearer and the default model. The helmet uses a single texture file, while the other three
 * pieces pick catnoir_layer_1 or catnoir_layer_2 by slot. Forge fills the four holders after
 * registration under the matching names.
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class CatNoirItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:cat_noirhelmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:cat_noirbody")
	public static final Item body = null;
	@ObjectHolder("miraculous:cat_noirlegs")
	public static final Item legs = null;
	@ObjectHolder("miraculous:cat_noirboots")
	public static final Item boots = null;

	public CatNoirItem(MiraculousModElements instance) {
		super(instance, 40);
	}

	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the same per-slot table as the carapace set but scales it by 33. For
				// example, index 2 gives 16 * 33 = 528.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The slot table here has no scaling and matches the carapace values.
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
				return "cat_noir";
			}

			public float func_200901_e() {
				return 3f;
			}
		};
		// Only this head piece supplies a custom model and a tick override. The other three rely
		// on the inherited model.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Every call builds a new BipedModel with size 1.0F and a new Modelcatnoir, and
				// then takes only that model's head, so the ears attached to it come along.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new Modelcatnoir().head;
				// These three fields are copied from the wearer or the default model so that the
				// returned model carries the same state the default one would.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns one fixed texture for the helmet whatever slot or type is passed, unlike
				// the layered textures of the other pieces.
				return "miraculous:textures/cat_noir.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The inherited tick runs first, and then the procedure receives a fresh map that
				// holds only the wearer under the key entity.
				super.onArmorTick(itemstack, world, entity);
				int x = (int) entity.func_226277_ct_();
				int y = (int) entity.func_226278_cu_();
				int z = (int) entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CatNoirTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cat_noirhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leg slot selects layer 2 and any other slot selects layer 1.
				return "miraculous:textures/models/armor/catnoir_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cat_noirbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/catnoir_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cat_noirlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/catnoir_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cat_noirboots"));
	}

	/**
	 * Head model whose two ears are attached as children. Rendering draws only head, so the ears
	 * appear only because they are attached to it.
	 */
	public static class Modelcatnoir extends EntityModel<Entity> {
		/**
		 * Private, but the helmet's model code can still read head because the enclosing class
		 * shares access with its nested classes.
		 */
		private final ModelRenderer head;
		private final ModelRenderer right_ear;
		private final ModelRenderer left_ear;

		public Modelcatnoir() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head box starts at offset (-4, -8, -4) with 8 units on each axis.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			right_ear = new ModelRenderer(this);
			right_ear.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching the ear to head makes it render and move together with the head.
			head.func_78792_a(right_ear);
			// The value -0.2618 radians is about -15 degrees, and the left ear uses +0.2618 to
			// mirror it.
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
			// The colour and alpha arguments are not passed on, and only the head hierarchy is
			// drawn.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides by 180 / pi to turn degrees into radians, so 90 becomes about 1.571. Only
			// the y and x rotations are set here, so the ears keep the z tilt they were given in
			// the constructor.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			right_ear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			right_ear.field_78795_f = headPitch / (180F / (float) Math.PI);
			left_ear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			left_ear.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
