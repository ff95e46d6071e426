// Stand-in for Forge's Loader: loads a mod class as the game does; the host sets the game folder.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private static final String SUBSCRIBER = "L" + Mod.EventBusSubscriber.class.getName().replace('.', '/') + ";";

    public File gameDir = new File(".");
    public String activeModId;
    public final List<String> modIds = new ArrayList<>();

    public static Loader instance() { return INSTANCE; }

    public File getConfigDir() { return new File(gameDir, "config"); }

    public Object loadMod(String className) throws Exception {
        Class<?> modClass = Class.forName(className);
        activeModId = modClass.getAnnotation(Mod.class).modid();
        modIds.add(activeModId);
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // This always builds the client-side proxy, whereas Forge picks the proxy for the
            // running side.
            if (proxy != null) field.set(mod, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
        }
        for (String subscriber : subscribers(modClass)) MinecraftForge.EVENT_BUS.register(Class.forName(subscriber));
        fire(mod, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    private static TreeSet<String> subscribers(Class<?> modClass) throws Exception {
        Path source = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        TreeSet<String> found = new TreeSet<>();
        try (FileSystem jar = Files.isDirectory(source) ? null : FileSystems.newFileSystem(source, (ClassLoader) null);
             Stream<Path> files = Files.walk(jar == null ? source : jar.getPath("/"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.toString().endsWith(".class")) continue;
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null) continue;
                for (AnnotationNode annotation : node.visibleAnnotations) {
                    if (annotation.desc.equals(SUBSCRIBER)) found.add(node.name.replace('/', '.'));
                }
            }
        }
        return found;
    }
}
