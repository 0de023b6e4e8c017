package com.valnerel;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Серверный обработчик эффектов от надетой брони.
 *
 * Каждый тик проверяем:
 *   — надел ли игрок полный комплект
 *   — если да, накладываем эффекты
 *   — если комплект не полный, снимаем полёт и бонус здоровья
 */
@Mod.EventBusSubscriber(modid = ValneRel.MOD_ID)
public class ValneRelEffects {

    // UUID для модификатора здоровья (стабильный, не меняется между перезапусками)
    private static final UUID ARCHANGEL_HEALTH_UUID =
            UUID.fromString("b2c3d4e5-f6a7-8901-bcde-f12345678901");

    // ── Проверка полного комплекта ────────────────────────────────────────────

    private static boolean isWearingFullArchangelSet(Player player) {
        // Checks all four armor slots by item identity; the whole set must be worn.
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_()
                == ValneRelItems.ARCHANGEL_HELMET.get()
            && player.m_6844_(EquipmentSlot.CHEST).m_41720_()
                == ValneRelItems.ARCHANGEL_CHESTPLATE.get()
            && player.m_6844_(EquipmentSlot.LEGS).m_41720_()
                == ValneRelItems.ARCHANGEL_LEGGINGS.get()
            && player.m_6844_(EquipmentSlot.FEET).m_41720_()
                == ValneRelItems.ARCHANGEL_BOOTS.get();
    }

    // ── Эффекты + бонус здоровья + полёт ─────────────────────────────────────

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so effects are applied once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // Client-side levels are skipped; all changes happen on the server.
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        // Evaluated every tick, so taking off one piece takes effect on the next tick.
        boolean wearingArchangel = isWearingFullArchangelSet(player);

        if (!wearingArchangel) {
            // Снимаем полёт и убираем модификатор здоровья если снял броню
            if (player.m_150110_().f_35936_ && !player.m_7500_() && !player.m_5833_()) {
                // Creative and spectator players keep their vanilla flight; only survival flight
                // granted here is revoked.
                player.m_150110_().f_35936_  = false;
                player.m_150110_().f_35935_  = false;
                // Sends the changed abilities to the client; without it the client would keep
                // flying.
                player.m_6885_();
            }
            // Runs every tick while the set is off; it does nothing once the modifier is gone.
            removeHealthModifier(player, ARCHANGEL_HEALTH_UUID);
            return;
        }

        // Advancement: полный комплект надет
        if (player instanceof ServerPlayer serverPlayer) {
            // Fires every tick while the set is worn, so the trigger has to tolerate repeated
            // calls.
            ValneRelTriggers.FULL_ARCHANGEL_SET.trigger(serverPlayer);
        }

        // ── Регенерация: обновляется, когда остаётся 2 сек и меньше ──────────
        MobEffectInstance currentRegen = player.m_21124_(MobEffects.f_19605_);
        // Refreshing only at ≤40 ticks left keeps the regen timer running instead of resetting it
        // every tick.
        if (currentRegen == null || currentRegen.m_19557_() <= 40) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19605_, 200, 0, false, false
            ));
        }

        // ── Постоянный эффект комплекта, продлевается каждый тик ─────────────
        player.m_7292_(new MobEffectInstance(
            MobEffects.f_19606_, 40, 0, false, false
        ));

        // ── Бонус максимального здоровья ──────────────────────────────────────
        // Модификатор атрибута максимального здоровья
        // (через AttributeModifier, UUID стабильный)
        addHealthModifier(player, ARCHANGEL_HEALTH_UUID,
                "archangel_armor_health",
                ValneRelConfig.ARCHANGEL_HEALTH_BONUS.get());

        // ── Полёт ─────────────────────────────────────────────────────────────
        if (!player.m_7500_() && !player.m_5833_()) {
            // Sends the ability to the client every tick while the set is worn.
            player.m_150110_().f_35936_  = true;
            player.m_6885_();
        }

        // ── Эффект во время полёта ───────────────────────────────────────────
        if (player.m_150110_().f_35935_) {
            // A 40-tick duration renewed every tick keeps the effect from running out while
            // flying.
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_, 40, 1, false, false
            ));
        }

        // ── В воздухе: эффект падения, снимается при приседании ──────────────
        if (!player.m_20096_()) {
            // Sneaking in the air clears the effect, so it is removed for that tick only.
            if (player.m_6144_()) {
                player.m_21195_(MobEffects.f_19591_);
            } else {
                player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19591_, 40, 0, false, false
                ));
            }
        }
    }

    /**
     * Changes made to the config amount do not apply until the modifier is removed and added
     * again.
     */
    private static void addHealthModifier(Player player, UUID uuid, String name, double amount) {
        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
        if (healthAttr == null) return;

        // Добавляем модификатор только если ещё не добавлен
        if (healthAttr.m_22111_(uuid) == null) {
            // Adding a second modifier with the same UUID would throw, hence the check above.
            healthAttr.m_22125_(
                new AttributeModifier(uuid, name, amount, AttributeModifier.Operation.ADDITION)
            );
        }
    }

    /**
     * Current health is not reduced here; the attribute clamps it.
     */
    private static void removeHealthModifier(Player player, UUID uuid) {
        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
        if (healthAttr == null) return;
        if (healthAttr.m_22111_(uuid) != null) {
            healthAttr.m_22127_(uuid);
        }
    }
}
