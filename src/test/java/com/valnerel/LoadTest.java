/*
 * Checks what loading the mod registers and writes, with no player involved: its network channel
 * and message types, its two advancement criteria, the key mapping, both settings specs and the
 * default settings files, the six items' values, names and model textures, and the creative tab's
 * title, icon and order. Everything is read back from registries and files after Game.load runs in
 * @BeforeAll.
 */
package com.valnerel;

import static com.valnerel.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

class LoadTest {

    /**
     * Empty at load, so the mod writes its default settings files here, as checked below.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        Game.load(gameDir);
    }

    @Test
    void modLoadsWithItsChannelCriteriaKeyAndSettings() throws Exception {
        SimpleChannel channel = NetworkRegistry.CHANNELS.get(new ResourceLocation("valnerel", "network"));
        // Both packet types, in exactly this order.
        assertEquals(List.of(ArchangelRagePacket.class, RageCooldownPacket.class),
                channel.messages.stream().map(SimpleChannel.Message::type).toList());
        // Looking each trigger up by its ID must give back the mod's own instance.
        assertSame(ValneRelTriggers.FULL_ARCHANGEL_SET, CriteriaTriggers.getCriterion(ValneRelTriggers.FullArchangelSetTrigger.ID));
        assertSame(ValneRelTriggers.RAGE_ACTIVATED, CriteriaTriggers.getCriterion(ValneRelTriggers.RageActivatedTrigger.ID));
        assertTrue(client.keyMappings.contains(ValneRelKeybinds.ENRAGED_KEY));
        assertSame(ValneRelConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertSame(ValneRelClientConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        // Defaults written on first load, e.g. a rage of 900 ticks and a HUD y offset of 60.
        assertTrue(Files.readString(gameDir.resolve("config/valnerel-common.toml")).contains("rageDurationTicks = 900"));
        assertTrue(Files.readString(gameDir.resolve("config/valnerel-client.toml")).contains("cooldownYOffset = 60"));
    }

    @Test
    void itemsHaveTheirArmourValuesNamesAndLooks() throws Exception {
        // Expected values indexed like PIECES: boots 7 and 13, leggings 10 and 15, chestplate 12
        // and 16, helmet 8 and 11.
        int[] defense = { 7, 10, 12, 8 }, durability = { 13, 15, 16, 11 };
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ValneRelItem piece = (ValneRelItem) item(PIECES[slot.m_20749_()]);
            // Each piece reports the same slot it is indexed by.
            assertEquals(slot, piece.m_266204_().m_266308_());
            assertSame(ValneRelMaterial.ARCHANGEL, piece.material);
            assertEquals(defense[slot.m_20749_()], piece.defense);
            assertEquals(durability[slot.m_20749_()], piece.maxDamage);
            assertEquals(6.0f, piece.toughness);
            assertEquals(0.2f, piece.knockbackResistance);
            // Pieces are never damageable, although each still carries a maxDamage value.
            assertFalse(piece.isDamageable(new ItemStack(piece)));
            assertTrue(piece.m_8120_(new ItemStack(piece)));
            assertEquals(20, piece.m_6473_());
        }
        assertEquals(Rarity.RARE, item("sacred_wings").rarity);
        assertEquals(Rarity.RARE, item("sacred_halo").rarity);
        for (String name : List.of(PIECES[0], PIECES[1], PIECES[2], PIECES[3], "sacred_wings", "sacred_halo")) {
            Item item = item(name);
            assertEquals(1, item.maxStackSize);
            // The first tooltip line must be a translated name, not a raw key starting with item.
            assertFalse(client.getTooltip(new ItemStack(item)).get(0).getString().startsWith("item."), name);
            // Reads each item's model JSON from the loaded mod and checks its layer0 texture
            // exists, e.g. valnerel:item/x must be found as textures/item/x.png.
            String model = Files.readString(ModLoader.root.resolve("assets/valnerel/models/item/" + name + ".json"));
            String texture = JsonParser.parseString(model).getAsJsonObject().getAsJsonObject("textures").get("layer0").getAsString();
            assertTrue(Files.exists(ModLoader.root.resolve("assets/valnerel/textures/" + ResourceLocation.parse(texture).path() + ".png")), texture);
        }
    }

    @Test
    void creativeTabShowsTheSixItemsUnderItsTitle() {
        CreativeModeTab tab = Registries.f_279569_.get(new ResourceLocation("valnerel", "valnerel_tab"));
        assertEquals("Will Armor", tab.getDisplayName().getString());
        // The tab's icon is the helmet.
        assertSame(item("archangel_helmet"), tab.getIconItem().m_41720_());
        // Pieces come helmet first, the reverse of PIECES, then wings and halo.
        assertEquals(List.of(item(PIECES[3]), item(PIECES[2]), item(PIECES[1]), item(PIECES[0]), item("sacred_wings"), item("sacred_halo")),
                tab.buildContents().stream().map(ItemStack::m_41720_).toList());
    }
}
