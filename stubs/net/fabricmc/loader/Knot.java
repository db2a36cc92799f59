// Stand-in for Fabric Loader's Knot, the class loader that weaves the mixins; launch() starts the mod.
package net.fabricmc.loader;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Knot extends ClassLoader {
    static IMixinTransformer transformer;
    static IConsumer<Phase> phases;

    public Knot(ClassLoader parent) { super(parent); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|welbera)\\..*")) return super.loadClass(name, resolve);
        Class<?> c = findLoadedClass(name);
        if (c != null) return c;
        byte[] b = boot().transformClassBytes(name, name, bytes(name));
        return defineClass(name, b, 0, b.length);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(name);
        }
    }

    static JsonObject modJson() {
        // Only the first fabric.mod.json on the classpath is read, whereas Fabric Loader reads the
        // file of every mod it finds.
        return new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    static synchronized IMixinTransformer boot() {
        if (transformer == null) {
            System.setProperty("mixin.service", Service.class.getName());
            MixinBootstrap.init();
            for (JsonElement config : modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            phases.accept(Phase.INIT);
            phases.accept(Phase.DEFAULT);
        }
        return transformer;
    }

    public static void launch() throws ReflectiveOperationException {
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        // Client entrypoints run on every launch here, whereas Fabric Loader runs them only in a
        // client environment.
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
    }

    static Object create(JsonElement name) throws ReflectiveOperationException {
        return getSystemClassLoader().loadClass(name.getAsString()).getConstructor().newInstance();
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        }
        public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phases = phaseConsumer; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }
    }
}
