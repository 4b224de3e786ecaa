/*
 * Scans the mod's compiled classes with ASM to find the ids they hand to the item, block and
 * entity type tag collections, the function manager and the advancement manager, then checks each
 * id against the running server. Functions must exist, and every mod id in their lines must be a
 * registered entity on summon lines or a registered item on other lines. Tags must have a JSON
 * file under data/ and must look up without a NullPointerException. Advancements must exist and
 * have criteria, and every problem goes into one faults list so that a single run reports all of
 * them.
 */
package com.ixtelin.miraculous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.advancements.Advancement;
import net.minecraft.command.FunctionObject;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagCollection;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class DataTest {
	private static final Pattern MOD_ID = Pattern.compile("miraculous:[a-z0-9_]+");
	private final Host host = new Host();

	@Test
	void everyTagFunctionAndAdvancementTheCodeNamesShipsAndNamesOnlyRegisteredIds() throws Exception {
		Map<String, Set<String>> named = namedInTheCode();
		// The lower bounds stop the test from passing on an empty scan, where every loop below
		// would have nothing to check.
		assertTrue(named.get("functions").size() >= 71 && named.get("items").size() >= 20, named.toString());
		List<String> faults = new ArrayList<>();
		for (String id : named.get("functions")) {
			Optional<FunctionObject> function = host.server.func_193030_aL().func_215361_a(new ResourceLocation(id));
			if (!function.isPresent())
				faults.add("no function " + id);
			// A missing function adds a fault and then contributes no lines, so the loop goes on
			// to the next id.
			for (String line : function.map(FunctionObject::getLines).orElse(List.of()))
				for (Matcher m = MOD_ID.matcher(line); m.find();)
					if (!(line.startsWith("summon") ? ForgeRegistries.ENTITIES : ForgeRegistries.ITEMS).containsKey(new ResourceLocation(m.group())))
						faults.add(id + " names " + m.group());
		}
		Map<String, TagCollection<?>> tags = Map.of("items", ItemTags.func_199903_a(), "blocks", BlockTags.func_199896_a(), "entity_types", EntityTypeTags.func_219762_a());
		tags.forEach((kind, collection) -> named.get(kind).forEach(id -> {
			ResourceLocation tag = new ResourceLocation(id);
			// For kind items and id miraculous:x, the resource looked up is
			// data/miraculous/tags/items/x.json.
			if (getClass().getClassLoader().getResource("data/" + tag.func_110624_b() + "/tags/" + kind + "/" + tag.func_110623_a() + ".json") == null)
				faults.add("no " + kind + " tag " + id);
			try {
				collection.func_241834_b(tag);
			} catch (NullPointerException e) {
				faults.add(e.getMessage());
			}
		}));
		for (String id : named.get("advancements")) {
			Advancement advancement = host.server.func_191949_aK().func_192778_a(new ResourceLocation(id));
			if (advancement == null || advancement.getCriteriaNames().isEmpty())
				faults.add("no advancement with criteria " + id);
		}
		assertEquals(List.of(), faults);
	}

	// the ids that the mod's classes pass to the tag collections, the function manager and the advancement manager
	private static Map<String, Set<String>> namedInTheCode() throws Exception {
		// Sorted maps and sets give a stable order in the failure output and fold an id named in
		// several places into one entry.
		Map<String, Set<String>> named = new TreeMap<>();
		for (String kind : List.of("items", "blocks", "entity_types", "functions", "advancements"))
			named.put(kind, new TreeSet<>());
		Map<String, String> collections = Map.of("func_199903_a", "items", "func_199896_a", "blocks", "func_219762_a", "entity_types");
		Map<String, String> managers = Map.of("func_215361_a", "functions", "func_192778_a", "advancements");
		Path root = Path.of(DataTest.class.getClassLoader().getResource("com/ixtelin/miraculous/MiraculousMod.class").toURI()).getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
						// A new visitor is made for each method, so the last constant and kind
						// never carry over from one method to another.
						return new MethodVisitor(Opcodes.ASM9) {
							String kind, constant;

							@Override
							public void visitLdcInsn(Object value) {
								// Only string constants replace the remembered one, so a number
								// loaded between the id and the call leaves it in place.
								constant = value instanceof String ? (String) value : constant;
							}

							@Override
							public void visitMethodInsn(int opcode, String owner, String method, String descriptor, boolean isInterface) {
								// Relies on bytecode order: a collection accessor call sets kind,
								// then the lookup takes the latest string constant. Tag ids are
								// lowercased, while function and advancement ids are kept as
								// written.
								if (collections.containsKey(method))
									kind = collections.get(method);
								else if (method.equals("func_241834_b"))
									named.get(kind).add(constant.toLowerCase());
								else if (managers.containsKey(method))
									named.get(managers.get(method)).add(constant);
							}
						};
					}
				}, 0);
		}
		return named;
	}
}
