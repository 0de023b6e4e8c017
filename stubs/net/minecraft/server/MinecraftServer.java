// Stand-in for Minecraft 1.20.1 (not the real game): a server with one level and its players.
// It reads the mod's advancements, each criterion listening on its registered trigger, and ticks:
// ServerTickEvent START, then each player's tick (PlayerTickEvent START, its effects counting
// down, END), then ServerTickEvent END.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {

    public final ServerLevel level = new ServerLevel();
    public final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer() throws IOException {
        try (Stream<Path> files = Files.walk(ModLoader.root.resolve("data"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json") && f.getParent().endsWith("advancements")).toList()) {
                String name = file.getFileName().toString();
                ResourceLocation id = new ResourceLocation(file.getParent().getParent().getFileName().toString(),
                        name.substring(0, name.length() - ".json".length()));
                JsonObject criteria = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("criteria");
                for (Map.Entry<String, JsonElement> criterion : criteria.entrySet()) {
                    JsonObject json = criterion.getValue().getAsJsonObject();
                    ResourceLocation triggerId = ResourceLocation.parse(json.get("trigger").getAsString());
                    SimpleCriterionTrigger<?> trigger = CriteriaTriggers.getCriterion(triggerId);
                    if (trigger == null) {
                        // An unknown trigger throws here and stops the whole load; Minecraft
                        // reports such an advancement as a parse error and skips it.
                        throw new IllegalStateException("Invalid criterion trigger: " + triggerId + " in " + id);
                    }
                    JsonObject conditions = json.has("conditions") ? json.getAsJsonObject("conditions") : new JsonObject();
                    // Each criterion listens once, for every player alike; Minecraft adds
                    // listeners per player as that player's advancements are loaded.
                    trigger.addListener(trigger.m_7214_(conditions, new ContextAwarePredicate(), new DeserializationContext(id)), id);
                }
            }
        }
    }

    public ServerPlayer addPlayer() {
        ServerPlayer player = new ServerPlayer(level);
        players.add(player);
        return player;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerPlayer player : List.copyOf(players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tickEffects();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
