package com.valnerel;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * Сообщение от клиента → сервер. Клиент нажал клавишу активации ярости.
 *
 * Что делает сервер:
 *   1. Проверяет, надел ли игрок полный комплект Архангела
 *   2. Проверяет, не на кулдауне ли уже
 *   3. Если ок — запускает ярость
 *   4. Иначе отправляет обратно RageCooldownPacket с оставшимся временем
 */
public class ArchangelRagePacket {

    /**
     * The packet carries no fields, so nothing is written; its arrival alone is the signal.
     */
    public static void encode(ArchangelRagePacket msg, FriendlyByteBuf buf) {
        // Пустой пакет — сигнал «нажали клавишу ярости»
    }

    /**
     * Matches the empty encode: reads nothing and returns a fresh instance.
     */
    public static ArchangelRagePacket decode(FriendlyByteBuf buf) {
        return new ArchangelRagePacket();
    }

    /**
     * Runs on the network thread; the body is queued onto the server thread so player state is
     * touched there only.
     */
    public static void handle(ArchangelRagePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A null sender means the message did not come from a connected player, so it is
            // dropped.
            if (player == null) return;

            // ── 1. Полный комплект? ───────────────────────────────────────────
            if (!isFullSet(player)) return;

            // ── 2. Кулдаун? ───────────────────────────────────────────────────
            UUID uuid = player.m_20148_();
            // While on cooldown the player is told how long is left instead of being ignored.
            if (WillRageData.isOnCooldown(uuid)) {
                // Integer division truncates, so 4999 ms remaining is reported as 4 seconds.
                int rem = (int)(WillRageData.getRemainingMs(uuid) / 1000);
                ValneRelNetwork.CHANNEL.sendTo(
                    new RageCooldownPacket(rem),
                    player.f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
                );
                // Returning here keeps a repeated key press from restarting the cooldown or the
                // waiting phase.
                return;
            }

            // ── 3. Запускаем кулдаун и задержку активации (10 сек) ────────────
            WillRageData.startCooldown(uuid);

            // Визуально: сразу дать эффекты ожидания
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 5));
            // The waiting-phase effects last 200 ticks, the same delay as the scheduled activation
            // below.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 5));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 5));
            player.m_9236_().m_5594_(null, player.m_20183_(),
                SoundEvents.f_12513_, SoundSource.PLAYERS, 1f, 1f);

            // Через 10 сек активируем реальные эффекты
            ValneRelScheduler.schedule(() -> activateRage(player), 200);
        });
        // Marked handled right away; the queued work runs later on the server thread.
        ctx.get().setPacketHandled(true);
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  RAGE PHASE
    // ══════════════════════════════════════════════════════════════════════════

    private static void activateRage(ServerPlayer player) {
        // The set is checked again because the armor may have been removed during the 200-tick
        // wait.
        if (!isFullSet(player)) return; // броню сняли за время ожидания — ярость не активируется

        // Advancement
        ValneRelTriggers.RAGE_ACTIVATED.trigger(player);

        // Ярость — rageDurationTicks из конфига (по умолчанию 900 тиков, 45 сек)
        int duration = ValneRelConfig.RAGE_DURATION_TICKS.get();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, 1));
        // Every rage effect lasts the configured duration, matching the endRage delay scheduled below.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, duration, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, duration, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration, 1));
        // Amplifiers are zero-based, so 4 here is level 5.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, duration, 4));

        // A null player argument plays the sound for everyone nearby, including the activator.
        player.m_9236_().m_5594_(null, player.m_20183_(),
            SoundEvents.f_11736_, SoundSource.PLAYERS, 1f, 1f);

        // ── Через rageDurationTicks конец ярости ──────────────────────────────
        ValneRelScheduler.schedule(() -> endRage(player), duration);
    }

    /**
     * The effect at f_19618_ is not removed here and keeps running for the rest of its own duration.
     */
    private static void endRage(ServerPlayer player) {
        player.m_21195_(MobEffects.f_19605_);
        player.m_21195_(MobEffects.f_19606_);
        player.m_21195_(MobEffects.f_19600_);
        player.m_21195_(MobEffects.f_19607_);
        player.m_21195_(MobEffects.f_19617_);
        player.m_21195_(MobEffects.f_19596_);

        // Эффекты истощения после ярости (10 сек)
        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 2));
        // Exhaustion lasts 200 ticks at amplifier 2, weaker than the amplifier 5 of the waiting
        // phase.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 2));

        // Падающие частицы вокруг игрока
        startFallingParticles(player);
    }

    /**
     * Schedules 60 one-shot tasks at delays 0 to 59, one particle per tick.
     */
    private static void startFallingParticles(ServerPlayer player) {
        // 60 тиков частиц, каждый тик — одна частица в случайной точке рядом с игроком
        for (int i = 0; i < 60; i++) {
            ValneRelScheduler.schedule(() -> {
                // Stops spawning once the player entity is removed, for example after logging out.
                if (player.m_213877_()) return;
                // The random value is in [0,1), so x and z land within ±0.6 blocks of the player.
                double x = player.m_20185_() + (player.m_9236_().f_46441_.m_188500_() - 0.5) * 1.2;
                // y lands between 1.0 and 2.5 blocks above the player's feet.
                double y = player.m_20186_() + 1.0 + player.m_9236_().f_46441_.m_188500_() * 1.5;
                double z = player.m_20189_() + (player.m_9236_().f_46441_.m_188500_() - 0.5) * 1.2;
                // Sent to the clients: a count of 0 gives one particle whose velocity is the
                // offsets times the speed 1.0, downward at -0.25, so the particles fall.
                ((ServerLevel) player.m_9236_()).m_8767_(
                    ParticleTypes.f_123810_,
                    x, y, z,
                    0, 0.0, -0.25, 0.0, 1.0
                );
            }, i);
        }
    }

    // ── Вспомогательный метод ─────────────────────────────────────────────────

    private static boolean isFullSet(Player player) {
        // Compares items only, so damaged or enchanted pieces still count as the full set.
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_()   == ValneRelItems.ARCHANGEL_HELMET.get()
            && player.m_6844_(EquipmentSlot.CHEST).m_41720_()  == ValneRelItems.ARCHANGEL_CHESTPLATE.get()
            && player.m_6844_(EquipmentSlot.LEGS).m_41720_()   == ValneRelItems.ARCHANGEL_LEGGINGS.get()
            && player.m_6844_(EquipmentSlot.FEET).m_41720_()   == ValneRelItems.ARCHANGEL_BOOTS.get();
    }
}
