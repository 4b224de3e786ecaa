// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
	public static final AttributeModifierMap VANILLA_DEFAULTS = AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_)
			.func_233814_a_(Attributes.field_233819_b_).func_233814_a_(Attributes.field_233820_c_).func_233815_a_(Attributes.field_233821_d_, 0.25)
			.func_233814_a_(Attributes.field_233822_e_).func_233814_a_(Attributes.field_233823_f_).func_233814_a_(Attributes.field_233824_g_)
			.func_233814_a_(Attributes.field_233825_h_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_).func_233813_a_();

	static {
		// Only the player type is put in this table, unlike the game, whose table holds the
		// vanilla living types; any other type reads null here until put is called.
		ATTRIBUTES.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
	}

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		return ATTRIBUTES.get(type);
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		ATTRIBUTES.put(type, map);
	}
}
