// Stand-in for Forge 47 (not the real one): loads a mod as the game does. It reads
// META-INF/mods.toml from the mod's jar or classes folder, constructs the @Mod class of that id,
// puts each @Mod.EventBusSubscriber class on the bus and side it names, fills the registries,
// loads the settings files from the game's config folder, posts common setup and, on the client,
// RegisterKeyMappingsEvent.
package net.minecraftforge.fml;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {

    /** The root of the loaded mod's jar or classes folder, where the game reads its files. */
    public static Path root;

    public static void load(Path modFile, Path gameDir, Dist dist) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        root = Files.isDirectory(modFile) ? modFile : FileSystems.newFileSystem(modFile).getPath("/");
        List<Config> mods = TomlFormat.instance().createParser()
                .parse(Files.readString(root.resolve("META-INF/mods.toml"))).get("mods");
        String modId = mods.get(0).get("modId");

        ClassLoader loader = new URLClassLoader(new URL[] { modFile.toUri().toURL() }, ModLoader.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass.getConstructor().newInstance();
            }
        }
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (on != null && on.modid().equals(modId) && List.of(on.value()).contains(dist)) {
                (on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        modBus.post(new RegisterEvent());

        for (var config : ModLoadingContext.get().configs.entrySet()) {
            if (config.getKey() == ModConfig.Type.COMMON || dist == Dist.CLIENT) {
                config.getValue().load(gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase() + ".toml"));
            }
        }
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
        }
    }
}
