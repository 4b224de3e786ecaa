/*
 * Checks that the mod loaded its parts: every ObjectHolder field named in the mod file's scan data
 * is filled, sample registry entries exist, each mod entity has a renderer and, if it is living,
 * attributes, and the command, the two key bindings and the network messages are registered. The
 * first test reads the annotation data from the scan result and resolves each annotated field by
 * reflection. The second instantiates each entity type in the host's world to decide whether it
 * needs attributes.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import com.ixtelin.miraculous.gui.VoyageGui;
import com.ixtelin.miraculous.keybind.AbilityKeyBinding;
import com.ixtelin.miraculous.keybind.UnequipMiraculousKeyBinding;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	private final Host host = new Host();

	@Test
	void everyElementRegistersUnderItsNameAndFillsItsHolder() throws Exception {
		int holders = 0;
		List<String> empty = new ArrayList<>();
		// Walks the scan result for the "miraculous" mod file; the check below keeps only
		// ObjectHolder annotations on fields.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("miraculous").getFile().getScanResult().getAnnotations()) {
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			// Class.forName loads and initializes the holder class. field.get(null) below works
			// only on static fields; an instance field would throw.
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			// MCreator's armor elements hold all four pieces, also the ones that they do not make (e.g. Majestia has no helmet)
			if (field.get(null) == null && !field.getName().matches("helmet|body|legs|boots"))
				empty.add(data.getAnnotationData().get("value") + " in " + field.getDeclaringClass().getSimpleName());
			// Every holder counts, including the exempt armor slots.
			holders++;
		}
		assertEquals(List.of(), empty);
		// The bound of 300 stops the test passing with an empty list just because the scan found
		// few or no holders.
		assertTrue(holders > 300, "holders injected: " + holders);
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculous:miraculousore")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculous:tikki_spawn_egg")));
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("miraculous:burrow_biome")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("miraculous:entity.tikki.ambient")));
		assertTrue(ForgeRegistries.POTIONS.containsKey(new ResourceLocation("miraculous:five_minutes")));
	}

	@Test
	void everyEntityHasAttributesAndARendererAndTheCommandKeysAndMessagesAreThere() {
		EntityRendererManager manager = new EntityRendererManager();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Only types in the miraculous namespace are checked.
			if (!"miraculous".equals(type.getRegistryName().func_110624_b()))
				continue;
			assertNotNull(RenderingRegistry.getRenderers().get(type), "renderer of " + type.getRegistryName());
			// createRenderFor is called too, so a factory that returns null fails, not just a
			// missing factory.
			assertNotNull(RenderingRegistry.getRenderers().get(type).createRenderFor(manager), "renderer of " + type.getRegistryName());
			if (type.func_200721_a(host.world) instanceof LivingEntity)
				assertNotNull(GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) type), "attributes of " + type.getRegistryName());
		}
		assertNotNull(host.server.func_195571_aL().func_197054_a().getRoot().getChild("preference"));
		// The key codes, sorted in descending order, must be exactly 85 then 82, so a third
		// binding or a changed key fails.
		assertEquals(List.of(85, 82), ClientRegistry.getKeyBindings().stream().map(k -> k.getKey().func_197937_c()).sorted(Comparator.reverseOrder()).toList());
		// Each of the four message classes must be registered on PACKET_HANDLER; the class name is
		// the failure message.
		for (Class<?> message : List.of(UnequipMiraculousKeyBinding.KeyBindingPressedMessage.class, AbilityKeyBinding.KeyBindingPressedMessage.class,
				VoyageGui.ButtonPressedMessage.class, MiraculousModVariables.PlayerVariablesSyncMessage.class))
			assertTrue(MiraculousMod.PACKET_HANDLER.isRegistered(message), message.getName());
	}
}
