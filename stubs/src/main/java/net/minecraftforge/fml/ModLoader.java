// Stand-in for Forge 1.16.5 (net.minecraftforge): plain replacement written from the mod's calls.
// The host's part of loading, done for the mods on the classpath: scan, construct, register, fire the loading events; then start a server and let a player join.
package net.minecraftforge.fml;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<ModFileScanData> scans = new ArrayList<>();
	private static final Map<String, Object> mods = new HashMap<>();

	public static synchronized Map<String, Object> loadMods() {
		if (!mods.isEmpty())
			return mods;
		try {
			for (Class<?> bootstrap : List.of(net.minecraft.block.Blocks.class, net.minecraft.item.Items.class, net.minecraft.potion.Effects.class))
				Class.forName(bootstrap.getName(), true, ModLoader.class.getClassLoader());
			for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String toml = readAll(modsToml.openStream());
				Matcher matcher = MOD_ID.matcher(toml);
				// Only the first modId in a mods.toml is read, so a file declaring several mods
				// loads just one, unlike Forge, which loads every mods entry.
				if (!matcher.find())
					continue;
				String modId = matcher.group(1);
				ModFileScanData scan = scan(modsToml);
				scans.add(scan);
				ModList.get().add(modId, scan);
				ModLoadingContext.get().setActiveNamespace(modId);
				CapabilityManager.INSTANCE.setInjector(ModLoader::injectCapability);
				for (ModFileScanData.AnnotationData data : scan.getAnnotations())
					if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
						mods.put(modId, Class.forName(data.getClassType().getClassName()).getConstructor().newInstance());
				// Every EventBusSubscriber class is registered whatever its dist and modid
				// attributes say, which Forge checks before registering it.
				for (ModFileScanData.AnnotationData data : scan.getAnnotations())
					if (data.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
						IEventBus bus = "MOD".equals(data.getAnnotationData().get("bus")) ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS;
						bus.register(Class.forName(data.getClassType().getClassName()));
					}
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
				modBus.post(new RegistryEvent.Register<>(registry));
				injectObjectHolders();
			}
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Client setup and model registration are posted even when only a server is wanted,
			// whereas Forge fires them only on a physical client.
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ModelRegistryEvent());
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
		return mods;
	}

	public static MinecraftServer startServer() {
		loadMods();
		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		return server;
	}

	// the integrated client joins: a server player in the overworld, and the client's own world and player
	public static ServerPlayerEntity joinPlayer(MinecraftServer server, String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), profile);
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71441_e = new ClientWorld();
		minecraft.field_71439_g = new ClientPlayerEntity(minecraft.field_71441_e, profile);
		minecraft.field_71441_e.func_217376_c(minecraft.field_71439_g);
		minecraft.func_147108_a(null);
		NetworkHooks.connect(player);
		server.func_184103_al().func_72355_a(player);
		return player;
	}

	private static String readAll(InputStream in) throws IOException {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static ModFileScanData scan(URL modsToml) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		String url = modsToml.toString();
		String root = url.substring(0, url.length() - "META-INF/mods.toml".length());
		if (root.startsWith("jar:")) {
			try (JarFile jar = new JarFile(Paths.get(java.net.URI.create(root.substring(4, root.indexOf("!/")))).toFile())) {
				for (java.util.jar.JarEntry entry : Collections.list(jar.entries()))
					if (entry.getName().endsWith(".class"))
						visit(jar.getInputStream(entry), scan);
			}
		} else {
			try (Stream<Path> files = Files.walk(Paths.get(java.net.URI.create(root)))) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
					visit(Files.newInputStream(file), scan);
			}
		}
		return scan;
	}

	private static void visit(InputStream in, ModFileScanData scan) throws IOException {
		byte[] bytes = readAllBytes(in);
		// Only class and field annotations are recorded, while Forge's scan data also records
		// annotations on methods.
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(scan, descriptor, ElementType.TYPE, classType, classType.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(scan, annotation, ElementType.FIELD, classType, name);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	private static byte[] readAllBytes(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type classType, String member) {
		Map<String, Object> values = new HashMap<>();
		scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			// Stores an enum constant as its bare name, where Forge's scan data holds an enum
			// holder object; arrays and nested annotations are not recorded at all.
			@Override
			public void visitEnum(String name, String descriptor, String value) {
				values.put(name, value);
			}
		};
	}

	private static void injectObjectHolders() throws ReflectiveOperationException {
		for (ModFileScanData scan : scans)
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				// Only a field-level ObjectHolder is honored and its value is parsed as it stands,
				// so a name without a namespace falls to minecraft; Forge also reads a class-level
				// ObjectHolder to supply the namespace and cover the class's fields.
				if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
				for (IForgeRegistry<?> registry : ForgeRegistries.all())
					if (field.getType().isAssignableFrom(registry.getRegistrySuperType()) && registry.containsKey(name))
						setStatic(field, registry.getValue(name));
			}
	}

	private static void injectCapability(String name, Object capability) {
		try {
			for (ModFileScanData scan : scans)
				for (ModFileScanData.AnnotationData data : scan.getAnnotations())
					if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().equals(Type.getType(CapabilityInject.class))
							&& name.equals(((Type) data.getAnnotationData().get("value")).getClassName()))
						setStatic(Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName()), capability);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// the fields are static final: Java 17 refuses to set them by reflection, so the class is initialized and the field written through Unsafe
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		if (!Modifier.isStatic(field.getModifiers()))
			return;
		Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
