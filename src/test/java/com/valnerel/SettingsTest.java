/*
 * Shows that the settings files read at load change the mod's behaviour: the files are written
 * into this class's own folder before Game.load, then one player's rage, health bonus and HUD line
 * are checked against the written values. It reuses ServerTest.pressRage and the Game helpers on
 * the shared client.
 */
package com.valnerel;

import static com.valnerel.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.GuiGraphics.DrawnString;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

class SettingsTest {

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        // The files must exist before Game.load, because the mod reads them during load.
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/valnerel-common.toml"), """
                [archangel_rage]
                rageDurationTicks = 100
                rageCooldownTicks = 400
                [archangel_bonuses]
                healthBonus = 4.0
                """);
        // HUD moved 10 right with no shadow, plus a y offset of 500 that the mod does not keep, as
        // the last check shows.
        Files.writeString(gameDir.resolve("config/valnerel-client.toml"), """
                [hud]
                cooldownXOffset = 10
                cooldownYOffset = 500
                cooldownShadow = false
                """);
        Game.load(gameDir);
    }

    @Test
    void settingsFilesChangeTheRageTheCooldownTheHealthAndTheHud() throws Exception {
        ServerPlayer player = ServerTest.pressRage(wearSet(server.addPlayer()));
        // After 200 ticks the wait is over, rage has just begun with its configured 100 ticks, and
        // the attribute is 20 + 4.0 = 24.0.
        tick(200);
        assertEquals(24.0, player.m_21051_(Attributes.f_22276_).getValue());
        assertEquals(100, player.m_21124_(MobEffects.f_19600_).m_19557_());
        // 100 ticks later rage is over and the level-3 after-effect has begun.
        tick(100);
        assertEquals(0, level(player, MobEffects.f_19600_));
        assertEquals(3, level(player, MobEffects.f_19613_));

        ServerTest.pressRage(player);
        DrawnString drawn = client.renderGui().get(VanillaGuiOverlay.EXPERIENCE_BAR).get(0);
        // The 400-tick cooldown shows as 19 or 20 seconds.
        assertTrue(drawn.text().matches("Rage ready in (19|20) s"), drawn.text());
        // Same centring as the default HUD, moved 10 by cooldownXOffset.
        assertEquals((427 - drawn.text().length() * 6) / 2 + 10, drawn.x());
        // y uses 60, not the 500 from the file, and the file itself is rewritten with 60.
        assertEquals(240 - 60, drawn.y());
        assertFalse(drawn.shadow());
        assertTrue(Files.readString(gameDir.resolve("config/valnerel-client.toml")).contains("cooldownYOffset = 60"));
    }
}
