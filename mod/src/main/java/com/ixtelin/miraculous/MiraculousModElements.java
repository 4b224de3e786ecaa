/*
 * Collects the mod's content and network messages. The constructor fills a static sound table and
 * scans the mod file for classes tagged with ModElement.Tag. It instantiates each one, sorts them
 * by sortid and calls initElements so each element can add suppliers to the public blocks, items,
 * entities and biomes lists; MiraculousMod later turns those suppliers into registered objects. It
 * then registers the two sync messages and creates MiraculousModVariables, which hooks itself onto
 * the event buses.
 */
package com.ixtelin.miraculous;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MiraculousModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Static, so it is shared by every instance; a second constructor call re-puts the same names
	 * and overwrites entries rather than adding duplicates.
	 */
	private static final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Each name becomes a "miraculous" resource location, used both as the sound's registry name
	 * and as its map key, so adding a sound only needs a new entry here.
	 */
	private static final String[] SOUND_NAMES = {"block.miraclebox.enter", "entity.daizzi.feed", "entity.duusu.ambient", "entity.duusu.feed", "entity.duusu.hurt",
			"entity.duusu.sad.ambient", "entity.fluff.ambient", "entity.fluff.feed", "entity.kaalki.ambient", "entity.kaalki.feed",
			"entity.kaalki.sad.ambient", "entity.kwami.powerup", "entity.liiri.ambient", "entity.liiri.feed", "entity.liiri.hurt", "entity.liiri.sad.ambient",
			"entity.longg.ambient", "entity.longg.feed", "entity.longg.hurt", "entity.longg.sad.ambient", "entity.mullo.feed", "entity.nooroo.ambient",
			"entity.nooroo.feed", "entity.nooroo.hurt", "entity.plagg.ambient", "entity.plagg.feed", "entity.plagg.hurt", "entity.plagg.sad.ambient",
			"entity.pollen.feed", "entity.pollen.hurt", "entity.sass.feed", "entity.tikki.ambient", "entity.tikki.feed", "entity.tikki.hurt",
			"entity.tikki.sad.ambient", "entity.trixx.ambient", "entity.trixx.feed", "entity.trixx.hurt", "entity.trixx.sad.ambient", "entity.wayzz.ambient",
			"entity.wayzz.feed", "entity.wayzz.hurt", "entity.xuppu.ambient", "entity.xuppu.feed", "entity.xuppu.hurt", "entity.xuppu.sad.ambient", "entity.zombie.akumatized.ambient",
			"entity.zombie.akumatized.death", "entity.zombie.akumatized.hurt", "item.miraculousbox.open", "miraculous.bee.transform",
			"miraculous.butterfly.transform", "miraculous.cat.transform", "miraculous.detransform", "miraculous.dragon.transform",
			"miraculous.eagle.transform", "miraculous.fox.transform", "miraculous.horse.transform", "miraculous.ladybug.transform",
			"miraculous.monkey.transform", "miraculous.mouse.transform", "miraculous.peacock.transform", "miraculous.pig.transform",
			"miraculous.rabbit.transform", "miraculous.snake.transform", "miraculous.turtle.transform", "power.bee.venom", "power.butterfly.de-evilize",
			"power.cat.cataclysm", "power.dragon.wind", "power.horse.voyage", "power.ladybug.luckycharm", "power.mouse.multitude", "power.rabbit.burrow",
			"power.snake.second_chance", "power.snake.second_chance_reset", "power.turtle.shellter"};
	/**
	 * Next free discriminator on the shared channel; it is incremented per registered message, so
	 * registration order decides each message's ID.
	 */
	private int messageID = 0;

	public MiraculousModElements() {
		for (String name : SOUND_NAMES)
			sounds.put(new ResourceLocation("miraculous", name), new SoundEvent(new ResourceLocation("miraculous", name)));
		try {
			ModFileScanData scanData = ModList.get().getModFileById("miraculous").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName runs the class's static initialisers at this point.
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// Only direct subclasses of ModElement are kept, so a tagged class extending
					// another element is skipped. The element needs a public constructor taking
					// exactly MiraculousModElements; otherwise the reflective call throws and the
					// whole mod fails to load with the wrapped exception.
					if (clazz.getSuperclass() == MiraculousModElements.ModElement.class)
						elements.add((MiraculousModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct the mod elements of miraculous", e);
		}
		// Ascending sortid, e.g. MiracleBoxBlock (1270) before MirageChestBlock (1750) before
		// BurrowBlockBlock (1810); List sorting is stable, so equal sortids keep scan order.
		// initElements runs in this order, which is also the order of entries in the supplier
		// lists and of the init and clientLoad calls.
		Collections.sort(elements);
		elements.forEach(MiraculousModElements.ModElement::initElements);
		// WorldSavedDataSyncMessage gets ID 0 and PlayerVariablesSyncMessage gets ID 1; swapping
		// these two calls changes which ID each message uses.
		this.addNetworkMessage(MiraculousModVariables.WorldSavedDataSyncMessage.class, MiraculousModVariables.WorldSavedDataSyncMessage::buffer,
				MiraculousModVariables.WorldSavedDataSyncMessage::new, MiraculousModVariables.WorldSavedDataSyncMessage::handler);
		this.addNetworkMessage(MiraculousModVariables.PlayerVariablesSyncMessage.class, MiraculousModVariables.PlayerVariablesSyncMessage::buffer,
				MiraculousModVariables.PlayerVariablesSyncMessage::new, MiraculousModVariables.PlayerVariablesSyncMessage::handler);
		new MiraculousModVariables(this);
	}

	/**
	 * Sets each SoundEvent's registry name to its map key when the sound registry event fires; the
	 * map's iteration order is unspecified, which only affects registration order.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		MiraculousMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base for every piece of content; subclasses override the empty hooks they need. elements is
	 * the owning collection the subclass adds suppliers to, and sortid sets its place in the
	 * sorted list.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MiraculousModElements elements;
		protected final int sortid;

		public ModElement(MiraculousModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Client-only; MiraculousMod calls it only from the client setup event.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
