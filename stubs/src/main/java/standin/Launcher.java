// Stand-in for the host: does NeoForge's part in starting the mod, and runs a server with one
// level and its players. Tests and runs start the mod through it.
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.util.thread.EffectiveSide;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
    /** The mod's root package; its classes are scanned for the @Mod class and subscribers. */
    private static final String MOD_PACKAGE = "github.com.gengyoubo.sscnf";
    private static Launcher current;

    public final boolean client;
    public final IEventBus modBus;
    public final ModContainer container;
    public final Object mod;
    public final MinecraftServer server;
    public final ServerLevel level;
    /** Where the config files live: the ssc.configDir setting, else run/config. */
    public final Path configDir;
    /** Where the data packs live, one folder each: the ssc.datapackDir setting, else run/datapacks. */
    public final Path datapackDir;
    /** What the server saves of a player at logout, read back at the next login. */
    private final Map<UUID, CompoundTag> savedPlayers = new HashMap<>();

    private Launcher(boolean client) throws ReflectiveOperationException, IOException {
        this.client = client;
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        Bootstrap.bootStrap();
        configDir = Paths.get(System.getProperty("ssc.configDir", "run/config"));
        datapackDir = Paths.get(System.getProperty("ssc.datapackDir", "run/datapacks"));
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        List<Class<?>> classes = modClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class in " + MOD_PACKAGE));
        container = new ModContainer(modClass.getAnnotation(Mod.class).value(), "1.0.0", modBus);
        ModList.get().add(container);
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || (!client && List.of(subscriber.value()).equals(List.of(Dist.CLIENT)))) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        Constructor<?> constructor = modClass.getConstructor(IEventBus.class, ModContainer.class);
        mod = constructor.newInstance(modBus, container);
        for (ResourceKey<?> key : BuiltInRegistries.keys()) {
            @SuppressWarnings("unchecked")
            ResourceKey<? extends Registry<?>> registryKey = (ResourceKey<? extends Registry<?>>) key;
            modBus.post(new RegisterEvent(registryKey, BuiltInRegistries.byKey((ResourceKey) registryKey)));
        }
        Files.createDirectories(configDir);
        for (ModConfig config : container.getConfigs()) {
            if (config.getType() != ModConfig.Type.CLIENT || client) config.getSpec().load(configDir.resolve(config.getFileName()));
        }
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        DefaultAttributes.putAll(attributes.getAttributes());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (client) {
            // NeoForge collects key mappings while the client's options are made, before client setup.
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
            // Menu screens are tied to their menu types as the client loads, also before client setup.
            modBus.post(new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent());
            EffectiveSide.runAs(LogicalSide.CLIENT, () -> modBus.post(new FMLClientSetupEvent()));
            EffectiveSide.runAs(LogicalSide.CLIENT, () -> ClientRendering.start(modBus));
        }
        server = new MinecraftServer();
        level = server.overworld();
        ServerLifecycleHooks.setCurrentServer(server);
        // The server loads its data packs as it starts; the reload listeners read them.
        List<Path> packs;
        try (Stream<Path> folders = Files.isDirectory(datapackDir) ? Files.list(datapackDir) : Stream.empty()) {
            packs = folders.filter(Files::isDirectory).sorted().toList();
        }
        ResourceManager resources = new MultiPackResourceManager(packs);
        NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners().forEach(listener -> listener.reload(resources));
    }

    /** Starts the mod once in this JVM, as a client or as a server alone. */
    public static synchronized Launcher start(boolean client) {
        if (current != null) {
            if (current.client != client) throw new IllegalStateException("Already started with client=" + current.client);
            return current;
        }
        try {
            current = new Launcher(client);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Could not start the mod", e);
        }
        return current;
    }

    public static Launcher current() { return current; }

    /**
     * Logs a player in; as a client, the in-process client connects as that player, or, while it
     * is connected as another, sees this one as another player.
     */
    public ServerPlayer login(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
        GameProfile profile = new GameProfile(id, name);
        ServerPlayer player = new ServerPlayer(server, level, profile);
        CompoundTag saved = savedPlayers.get(id);
        if (saved != null) {
            player.deserializeAttachments(HolderLookup.Provider.EMPTY, saved.getCompound("attachments"));
            CompoundTag persistent = saved.getCompound("persistent");
            for (String key : persistent.getAllKeys()) player.getPersistentData().put(key, persistent.getCompound(key));
        }
        player.connection = new ServerGamePacketListenerImpl(player);
        level.addFreshEntity(player);
        server.getPlayerList().getPlayers().add(player);
        if (client && Minecraft.getInstance().player != null) {
            // A client already connected stays as it was and sees the newcomer as another player.
            addRemotePlayer(player);
        } else if (client) {
            Minecraft minecraft = Minecraft.getInstance();
            minecraft.level = new ClientLevel();
            minecraft.player = new LocalPlayer(minecraft.level, profile);
            minecraft.player.setId(player.getId());
            minecraft.level.addFreshEntity(minecraft.player);
            NetworkRegistry.connect(player, () -> Minecraft.getInstance().player);
            for (ServerPlayer other : server.getPlayerList().getPlayers()) if (other != player) addRemotePlayer(other);
        }
        // In the one level every player sees every other, from the moment either logs in.
        for (ServerPlayer other : server.getPlayerList().getPlayers()) {
            if (other == player) continue;
            NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(other, player));
            NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, other));
        }
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Puts the connected client's copy of another player in its level, under the server player's id. */
    private static void addRemotePlayer(ServerPlayer player) {
        RemotePlayer remote = new RemotePlayer(Minecraft.getInstance().level, player.getGameProfile());
        remote.setId(player.getId());
        Minecraft.getInstance().level.addFreshEntity(remote);
    }

    /** Runs server ticks; as a client, the client ticks after each one. */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            EffectiveSide.runAs(LogicalSide.SERVER, server::tickServer);
            if (client) EffectiveSide.runAs(LogicalSide.CLIENT, this::clientTick);
        }
    }

    private void clientTick() {
        Minecraft minecraft = Minecraft.getInstance();
        for (Event event : ClientEvents.tickPre()) NeoForge.EVENT_BUS.post(event);
        if (minecraft.level != null) {
            minecraft.level.tick();
            if (minecraft.player != null) minecraft.player.tick();
        }
        for (Event event : ClientEvents.tickPost()) NeoForge.EVENT_BUS.post(event);
    }

    /** Logs a player out and keeps what the server saves of them. */
    public void logout(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        CompoundTag saved = new CompoundTag();
        saved.put("attachments", player.serializeAttachments(HolderLookup.Provider.EMPTY));
        saved.put("persistent", player.getPersistentData().copy());
        savedPlayers.put(player.getUUID(), saved);
        player.connection.disconnect();
        server.getPlayerList().getPlayers().remove(player);
        level.removeEntity(player);
        if (client && Minecraft.getInstance().player != null && Minecraft.getInstance().player.getUUID().equals(player.getUUID())) {
            EffectiveSide.runAs(LogicalSide.CLIENT, () -> ClientEvents.loggingOut().forEach(NeoForge.EVENT_BUS::post));
            NetworkRegistry.disconnect();
            Minecraft.getInstance().player = null;
            Minecraft.getInstance().level = null;
        } else if (client && Minecraft.getInstance().level != null) {
            Minecraft.getInstance().level.removeEntity(Minecraft.getInstance().level.getEntity(player.getId()));
        }
    }

    /** Logs everyone out and stops the server. */
    public void stop() {
        for (ServerPlayer player : List.copyOf(server.getPlayerList().getPlayers())) logout(player);
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(server));
        ServerLifecycleHooks.setCurrentServer(null);
    }

    /** The mod's classes, loaded without running their static initialisers. */
    static List<Class<?>> modClasses() throws IOException, ClassNotFoundException {
        String packagePath = MOD_PACKAGE.replace('.', '/');
        ClassLoader loader = Launcher.class.getClassLoader();
        List<Class<?>> result = new ArrayList<>();
        for (java.net.URL url : java.util.Collections.list(loader.getResources(packagePath))) {
            if (!"file".equals(url.getProtocol())) continue;
            Path root;
            try {
                root = Paths.get(url.toURI());
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : files) {
                String name = MOD_PACKAGE + "." + root.relativize(file).toString().replace(File.separatorChar, '.');
                result.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return result;
    }

    /** Starts the mod, logs a player in, runs a few ticks, logs out and stops. Pass --client to start as a client. */
    public static void main(String[] args) {
        boolean client = List.of(args).contains("--client");
        Launcher launcher = start(client);
        LOGGER.info("Started {} as {}", launcher.container.getModId(), client ? "a client" : "a server");
        ServerPlayer player = launcher.login("Dev");
        launcher.tick(20);
        launcher.logout(player);
        launcher.stop();
        LOGGER.info("Stopped after {} ticks", launcher.server.getTickCount());
    }
}
