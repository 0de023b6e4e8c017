/*
 * Checks the mod's client side through the shared Game client: item tooltip text, the rage key
 * mapping, the cooldown string on the HUD, and how the armour is drawn on a player. Each test
 * calls the client (getTooltip, renderGui or renderPlayer) and compares what the mod's listeners
 * produced with exact values. State is shared between tests: the key mapping is a static field,
 * the HUD cooldown goes through a static setter, and the client and its player model come from
 * Game, so a test that rebinds the key puts it back.
 */
package com.valnerel;

import static com.valnerel.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.GuiGraphics.DrawnString;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import software.bernie.geckolib.core.animation.RawAnimation;

class ClientTest {

    /**
     * JUnit makes one empty folder for this class, and Game.load writes the mod's settings files
     * there, so these tests run on default settings.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        Game.load(gameDir);
    }

    /**
     * Builds the item's tooltip and flattens each line to plain text, so the checks compare
     * strings rather than styled Components; the first line is the item's translated name.
     */
    static List<String> tooltip(String item) {
        return client.getTooltip(new ItemStack(item(item))).stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsReadAsTextWithTheSetBlockOnArmourAndTheBootsSpiritLine() {
        // The helmet's whole tooltip in order: name, flavour line, a spacer of one space, the
        // set-bonus block, then the rage hint naming the default key Y.
        assertEquals(List.of("Archangel Helmet", "The crown of a fallen archangel.", " ", "Full set:",
                "+ Max health bonus (7.5 hearts by default)", "+ Regeneration I", "+ Resistance I", "+ Flight",
                "+ Speed II while flying", "Press Y for the Archangel's rage"), tooltip("archangel_helmet"));
        // For all six items: no line may still show a raw translation key containing valnerel.,
        // the Full set block appears only on the four archangel pieces, the Spirit protection line
        // only on the boots, and the relic line only on the two sacred items.
        for (String item : List.of(PIECES[0], PIECES[1], PIECES[2], PIECES[3], "sacred_wings", "sacred_halo")) {
            List<String> lines = tooltip(item);
            assertTrue(lines.stream().noneMatch(line -> line.contains("valnerel.")), item);
            assertEquals(item.startsWith("archangel"), lines.contains("Full set:"), item);
            assertEquals(item.equals("archangel_boots"), lines.stream().anyMatch(line -> line.startsWith("Spirit protection")), item);
            assertEquals(item.startsWith("sacred"), lines.contains("Sacred: a relic of the archangels"), item);
        }
        // The hint reads the mapping's current key each time it is built, so rebinding to 'R'
        // changes the text; the key goes back to 89 (Y) afterwards because ENRAGED_KEY is static
        // and other tests expect Y.
        ValneRelKeybinds.ENRAGED_KEY.setKey('R');
        assertTrue(tooltip("archangel_boots").contains("Press R for the Archangel's rage"));
        ValneRelKeybinds.ENRAGED_KEY.setKey(89);
    }

    @Test
    void rageKeyIsRegisteredUnderItsOwnCategoryOnY() {
        assertTrue(client.keyMappings.contains(ValneRelKeybinds.ENRAGED_KEY));
        // Category and name are stored as translation keys, so they are translated here before
        // comparing.
        assertEquals("Will Armor", Component.m_237115_(ValneRelKeybinds.ENRAGED_KEY.getCategory()).getString());
        assertEquals("Archangel Rage", Component.m_237115_(ValneRelKeybinds.ENRAGED_KEY.getName()).getString());
        assertEquals(89, ValneRelKeybinds.ENRAGED_KEY.getKey());
    }

    @Test
    void hudShowsTheCooldownAfterTheExperienceBarForThreeSeconds() throws Exception {
        // A non-zero cooldown draws a countdown in the cooldown colour, after the experience bar
        // overlay.
        ValneRelHud.setCooldown(42);
        Map<VanillaGuiOverlay, List<DrawnString>> frame = client.renderGui();
        // Expected x centres the text on the 427-wide window at 6 per character, and y sits 60
        // above the 240-high bottom: this text has 18 characters, so x = (427 - 108) / 2 = 159 and
        // y = 180.
        String text = "Rage ready in 42 s";
        assertEquals(List.of(new DrawnString(text, (427 - text.length() * 6) / 2, 240 - 60, 0xFF5555, true)),
                frame.get(VanillaGuiOverlay.EXPERIENCE_BAR));
        // Exactly one string in the whole frame, so nothing is drawn after any other overlay.
        assertEquals(1, frame.values().stream().mapToInt(List::size).sum());

        // Zero cooldown switches to the ready message in a second colour: 10 characters, so x =
        // (427 - 60) / 2 = 183.
        ValneRelHud.setCooldown(0);
        assertEquals(new DrawnString("Rage ready", (427 - 60) / 2, 180, 0x55FF55, true),
                client.renderGui().get(VanillaGuiOverlay.EXPERIENCE_BAR).get(0));
        // A real wall-clock wait: just past three seconds the ready message is no longer drawn, so
        // this test takes over three seconds.
        Thread.sleep(3100);
        assertEquals(List.of(), client.renderGui().get(VanillaGuiOverlay.EXPERIENCE_BAR));
    }

    @Test
    void armourDrawsThroughGeckoLibWithEachPiecesFilesAndIdleAnimation() {
        // Full set on a client-side player; renderPlayer returns the armour model the mod supplies
        // for each worn slot.
        Map<EquipmentSlot, HumanoidModel<?>> armor = client.renderPlayer(wearSet(new AbstractClientPlayer(new Level(true))));
        // Geometry names in the same slot-index order as PIECES, boots first.
        String[] geometry = { "boots", "legs", "chest", "helmet" };
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ValneRelRenderer renderer = (ValneRelRenderer) armor.get(slot);
            assertEquals(slot, renderer.currentSlot);
            // The identifier inside the loaded geometry JSON shows each slot loaded its own file,
            // e.g. the chest slot gives geometry.archangel_chest.
            assertEquals("geometry.archangel_" + geometry[slot.m_20749_()], renderer.geometry.getAsJsonArray("minecraft:geometry")
                    .get(0).getAsJsonObject().getAsJsonObject("description").get("identifier").getAsString());
            // Only the idle animation is queued, as a single stage.
            assertEquals(List.of(new RawAnimation.Stage("animation.archangel.idle", true)), renderer.playing);
        }
        PlayerModel<?> model = client.playerModel;
        // With the full set worn, f_104207_ ends up cleared on every part of the shared player
        // model.
        assertTrue(model.parts().stream().noneMatch(part -> part.f_104207_));
    }

    @Test
    void eachWornPieceHidesItsOwnPartsAndNothingWornHidesNothing() {
        // The one shared model is reset by renderPlayer (every part set) before the render event,
        // so each draw starts from the same state.
        PlayerModel<?> model = client.playerModel;
        AbstractClientPlayer player = new AbstractClientPlayer(new Level(true));
        client.renderPlayer(player);
        assertTrue(model.parts().stream().allMatch(part -> part.f_104207_));

        // Parts each slot's piece clears when worn alone; the boots clear none.
        Map<EquipmentSlot, List<ModelPart>> hidden = Map.of(
                EquipmentSlot.HEAD, List.of(model.f_102808_, model.f_102809_),
                EquipmentSlot.CHEST, List.of(model.f_102810_, model.f_102811_, model.f_102812_, model.f_103374_, model.f_103375_, model.f_103378_),
                EquipmentSlot.LEGS, List.of(model.f_102813_, model.f_102814_, model.f_103376_, model.f_103377_),
                EquipmentSlot.FEET, List.of());
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // A fresh player for each slot, so the previous turn's piece does not stay worn.
            player = new AbstractClientPlayer(new Level(true));
            player.setItemSlot(slot, new ItemStack(item(PIECES[slot.m_20749_()])));
            client.renderPlayer(player);
            for (ModelPart part : model.parts()) {
                // A part keeps f_104207_ exactly when it is not in that slot's list; the slot name
                // labels a failure.
                assertEquals(!hidden.get(slot).contains(part), part.f_104207_, slot.name());
            }
        }
    }
}
