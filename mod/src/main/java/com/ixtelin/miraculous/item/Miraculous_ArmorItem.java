/*
 * Builds one armor material and four armor pieces (head, chest, legs and feet) that all share it.
 * Each piece is added as a supplier under its own registry name and can later be reached through
 * the matching injected field. The material looks up its per-slot values by the slot's index. Each
 * piece picks its texture layer from the slot being drawn.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class Miraculous_ArmorItem extends MiraculousModElements.ModElement {
	/**
	 * Each of the four fields stays null until Forge injects the registered item with the matching
	 * name.
	 */
	@ObjectHolder("miraculous:miraculous_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:miraculous_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("miraculous:miraculous_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("miraculous:miraculous_armor_boots")
	public static final Item boots = null;
	public Miraculous_ArmorItem(MiraculousModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the per-slot base times 200, indexed by slot index (feet 0, legs
				// 1, chest 2, head 3). That gives boots 13*200 = 2600, leggings 3000, chestplate
				// 3200 and helmet 2200.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 200;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points follow the same index order: boots 20, leggings 60, chestplate 50,
				// helmet 20.
				return new int[] { 20, 60, 50, 20 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 90;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// The repair ingredient is whatever item the ingot element's injected field holds
				// at the moment this is called.
				return Ingredient.func_193369_a(new ItemStack(MiraculousingotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "miraculous_armor";
			}

			@Override
			public float func_200901_e() {
				// Each piece gets toughness 4, and the knockback resistance below is 0.
				return 4;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// All four pieces share the single material instance created above, so editing it changes
		// every piece at once.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings render from the layer_2 image and every other slot from layer_1. The
				// same rule is repeated in each of the four pieces.
				return "miraculous:textures/models/armor/miraculous__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("miraculous_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/miraculous__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("miraculous_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/miraculous__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("miraculous_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/miraculous__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("miraculous_armor_boots"));
	}
}
