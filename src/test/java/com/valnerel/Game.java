/*
 * Shared setup for the test classes: load loads the compiled mod for the client side and creates a
 * server and the client, kept in static fields that the tests reach by static import. The helpers
 * look up the mod's items by name, dress an entity in the four archangel pieces, advance the
 * server and read an effect's level. load must run first, from each class's @BeforeAll, because
 * the other helpers use the item registry and server it sets up.
 */
package com.valnerel;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The game around the tests: the mod loaded on the stand-in, with a server and a client. */
final class Game {

    /**
     * Piece names ordered by the index m_20749_ gives each slot, boots at 0 and helmet at 3;
     * wearSet and the tests index it that way.
     */
    static final String[] PIECES = { "archangel_boots", "archangel_leggings", "archangel_chestplate", "archangel_helmet" };
    static MinecraftServer server;
    static Minecraft client;

    static void load(Path gameDir) throws Exception {
        // The mod comes from the build's class folder, its settings files go under gameDir, and
        // Dist.CLIENT loads client-only code as well.
        ModLoader.load(Path.of("target/classes"), gameDir, Dist.CLIENT);
        server = new MinecraftServer();
        // m_91087_ keeps one client across loads, while each load makes a new server.
        client = Minecraft.m_91087_();
    }

    static Item item(String name) {
        return ForgeRegistries.ITEMS.get(new ResourceLocation("valnerel", name));
    }

    /**
     * Puts a new stack of the matching piece in every slot and returns the same entity so calls
     * can chain.
     */
    static <E extends LivingEntity> E wearSet(E entity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            entity.setItemSlot(slot, new ItemStack(item(PIECES[slot.m_20749_()])));
        }
        return entity;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** The effect's level, 0 when it is not active. */
    static int level(LivingEntity entity, MobEffect effect) {
        MobEffectInstance active = entity.m_21124_(effect);
        // Amplifier 0 gives level 1 and amplifier 5 gives level 6.
        return active == null ? 0 : active.getAmplifier() + 1;
    }
}
