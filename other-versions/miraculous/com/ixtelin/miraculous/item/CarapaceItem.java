/*
 * Registers a four-piece armor set whose pieces all share one anonymous material. initElements
 * builds that material once, and each queued supplier captures the same instance, so all pieces
 * report identical material values. Every piece picks its texture layer from the slot being
 * rendered: layer 2 for the leg slot and layer 1 for any other. Only the helmet overrides the
 * armor tick, and it hands the wearer to a procedure on every tick. Forge fills the four holders
 * after registration under the matching names.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.CarapaceHelmetTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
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
public class CarapaceItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:carapacehelmet")
	public static final Item helmet = null;
	@ObjectHolder("miraculous:carapacebody")
	public static final Item body = null;
	@ObjectHolder("miraculous:carapacelegs")
	public static final Item legs = null;
	@ObjectHolder("miraculous:carapaceboots")
	public static final Item boots = null;

	public CarapaceItem(MiraculousModElements instance) {
		super(instance, 111);
	}

	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's index in the table and multiplies by 25. For example, the
				// slot at index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing with no scaling, so index 2 gives 8.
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
				return "carapace";
			}

			public float func_200901_e() {
				return 3f;
			}
		};
		// Each call of this supplier makes a new anonymous ArmorItem for the head slot that shares
		// armormaterial.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Compares the slot with LEGS, so leggings use layer 2 and every other slot uses
				// layer 1. For example, HEAD resolves to carapace_layer_1.png.
				return "miraculous:textures/models/armor/carapace_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The inherited armor tick runs before the procedure.
				super.onArmorTick(itemstack, world, entity);
				int x = (int) entity.func_226277_ct_();
				int y = (int) entity.func_226278_cu_();
				int z = (int) entity.func_226281_cx_();
				// A new map is built on every tick, and it holds only the wearer under the key
				// entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CarapaceHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("carapacehelmet"));
		// Chest, leg and boot pieces use the same material and texture rule, and none of them
		// overrides the tick.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/carapace_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carapacebody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/carapace_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carapacelegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "miraculous:textures/models/armor/carapace_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carapaceboots"));
	}
}
