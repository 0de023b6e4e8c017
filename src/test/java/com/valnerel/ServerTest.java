/*
 * Drives the mod's server side through the shared server: the full-set bonuses and advancement,
 * losing a piece, the rage sequence started from the client key, its cancellation, particles after
 * a player is removed, and the task scheduler. Time moves only through tick, so every expected
 * value is a tick count. pressRage links the client to one player and presses the rage key before
 * a client tick.
 */
package com.valnerel;

import static com.valnerel.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

class ServerTest {

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        Game.load(gameDir);
    }

    /** A player in the set, joined by the client, pressing the rage key (Y). */
    static ServerPlayer pressRage(ServerPlayer player) {
        // Points the client's connection at this player's, so what the key handling sends reaches
        // this player and not one from an earlier test.
        client.connection = player.f_8906_.f_9742_;
        client.pressKey(89);
        // The client tick lets the mod's listener take the queued press; without it the press
        // stays queued on the key mapping.
        client.tick();
        return player;
    }

    @Test
    void fullSetGivesItsBonusesAndAdvancement() {
        ServerPlayer player = server.addPlayer();
        // Before the set is worn a tick grants nothing.
        tick(1);
        assertEquals(Set.of(), player.advancements);
        // Off the ground, as the flying-only bonus needs.
        wearSet(player).onGround = false;
        player.m_150110_().f_35935_ = true;
        // One tick is enough: four effects, the attribute at 35.0 (20 base plus the tooltip's 7.5
        // hearts, i.e. 15), f_35936_ set and the set advancement.
        tick(1);
        assertEquals(1, level(player, MobEffects.f_19605_));
        assertEquals(1, level(player, MobEffects.f_19606_));
        assertEquals(2, level(player, MobEffects.f_19596_));
        assertEquals(1, level(player, MobEffects.f_19591_));
        assertEquals(35.0, player.m_21051_(Attributes.f_22276_).getValue());
        assertTrue(player.m_150110_().f_35936_);
        assertEquals(Set.of(ValneRelTriggers.FullArchangelSetTrigger.ID), player.advancements);

        // The effect was given 200 ticks; 159 ticks later 41 remain, and on the 160th tick it is
        // renewed to 200.
        tick(159);
        assertEquals(41, player.m_21124_(MobEffects.f_19605_).m_19557_());
        tick(1);
        assertEquals(200, player.m_21124_(MobEffects.f_19605_).m_19557_());

        // Holding shift drops f_19591_ within one tick.
        player.shiftKeyDown = true;
        tick(1);
        assertEquals(0, level(player, MobEffects.f_19591_));
    }

    @Test
    void takingAPieceOffRevokesFlightAndHealthButNotACreativePlayersFlight() {
        // One survival and one creative player, the latter with f_35936_ already set, lose their
        // leggings at the same time.
        ServerPlayer player = wearSet(server.addPlayer());
        ServerPlayer creative = wearSet(server.addPlayer());
        creative.creative = true;
        creative.m_150110_().f_35936_ = true;
        tick(1);
        assertTrue(player.m_150110_().f_35936_);
        for (ServerPlayer each : List.of(player, creative)) {
            each.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        }
        tick(1);
        // Only the survival player loses f_35936_ and falls back to the 20.0 base; the creative
        // player's flag stays.
        assertFalse(player.m_150110_().f_35936_);
        assertTrue(creative.m_150110_().f_35936_);
        assertEquals(20.0, player.m_21051_(Attributes.f_22276_).getValue());
    }

    @Test
    void rageKeyRunsWaitingRageAndExhaustionThenTellsTheCooldown() {
        // Right after the press three effects are at level 6 and a sound plays: the wait before
        // rage.
        ServerPlayer player = pressRage(wearSet(server.addPlayer()));
        assertEquals(6, level(player, MobEffects.f_19610_));
        assertEquals(6, level(player, MobEffects.f_19613_));
        assertEquals(6, level(player, MobEffects.f_19597_));
        assertEquals(SoundEvents.f_12513_, server.level.sounds.get(server.level.sounds.size() - 1));

        tick(100);
        // A second press 100 ticks in does not restart the wait, since the effect has exactly 100
        // ticks left, but it does bring the cooldown, shown as 299 or 300 seconds in the cooldown
        // colour.
        pressRage(player);
        assertEquals(100, player.m_21124_(MobEffects.f_19610_).m_19557_());
        List<GuiGraphics.DrawnString> drawn = client.renderGui().get(VanillaGuiOverlay.EXPERIENCE_BAR);
        assertTrue(drawn.get(0).text().matches("Rage ready in (299|300) s"), drawn.get(0).text());
        assertEquals(0xFF5555, drawn.get(0).color());

        // Rage starts exactly 200 ticks after the first press: at 199 it has not, and only the set
        // advancement is held.
        tick(99);
        assertEquals(0, level(player, MobEffects.f_19600_));
        assertEquals(Set.of(ValneRelTriggers.FullArchangelSetTrigger.ID), player.advancements);
        tick(1);
        // At 200 ticks, seven effects at these levels, another sound and the rage advancement.
        assertEquals(List.of(2, 2, 2, 1, 1, 2, 5), List.of(level(player, MobEffects.f_19605_), level(player, MobEffects.f_19606_),
                level(player, MobEffects.f_19600_), level(player, MobEffects.f_19607_), level(player, MobEffects.f_19618_),
                level(player, MobEffects.f_19596_), level(player, MobEffects.f_19617_)));
        assertEquals(SoundEvents.f_11736_, server.level.sounds.get(server.level.sounds.size() - 1));
        assertTrue(player.advancements.contains(ValneRelTriggers.RageActivatedTrigger.ID));

        int particles = server.level.particles.size();
        // Rage lasts the default 900 ticks: at 899 two of its effects are still level 2; at 900
        // they end and two level-3 effects follow.
        tick(899);
        assertEquals(List.of(2, 2), List.of(level(player, MobEffects.f_19600_), level(player, MobEffects.f_19606_)));
        tick(1);
        assertEquals(List.of(0, 0, 0, 3, 3), List.of(level(player, MobEffects.f_19600_), level(player, MobEffects.f_19617_),
                level(player, MobEffects.f_19607_), level(player, MobEffects.f_19613_), level(player, MobEffects.f_19597_)));
        tick(60);
        // Sixty particle entries in all are added over the 960 ticks since the count was taken at
        // rage start.
        assertEquals(particles + 60, server.level.particles.size());
    }

    @Test
    void noRageWithoutTheSetOrWhenAPieceComesOffDuringTheWait() {
        // Without the set the key gives nothing.
        ServerPlayer bare = pressRage(server.addPlayer());
        assertEquals(0, level(bare, MobEffects.f_19610_));

        ServerPlayer player = pressRage(wearSet(server.addPlayer()));
        tick(100);
        // Taking the helmet off halfway through the wait cancels it: at the 200-tick mark there is
        // no rage effect and no advancement.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick(100);
        assertEquals(0, level(player, MobEffects.f_19600_));
        assertFalse(player.advancements.contains(ValneRelTriggers.RageActivatedTrigger.ID));
    }

    @Test
    void fallingParticlesStopWhenThePlayerIsRemoved() {
        ServerPlayer player = pressRage(wearSet(server.addPlayer()));
        // 200 ticks of wait, 900 of rage and one more reach the phase after rage.
        tick(1101);
        int particles = server.level.particles.size();
        // Once removed, 60 more ticks add no particles.
        player.removed = true;
        tick(60);
        assertEquals(particles, server.level.particles.size());
    }

    @Test
    void schedulerRunsATaskAfterItsTicksAndOneScheduledInsideOnTheNextTick() {
        List<String> ran = new ArrayList<>();
        // A task set for 2 ticks runs on the second tick; one it schedules with 0 ticks runs on
        // the following tick, not in the same pass.
        ValneRelScheduler.schedule(() -> {
            ran.add("outer");
            ValneRelScheduler.schedule(() -> ran.add("inner"), 0);
        }, 2);
        tick(1);
        assertEquals(List.of(), ran);
        tick(1);
        assertEquals(List.of("outer"), ran);
        tick(1);
        assertEquals(List.of("outer", "inner"), ran);
    }
}
