package com.valnerel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Обработчик клиентских событий Will Armor.
 *
 * Здесь отслеживаем нажатие кнопки активации ярости
 * и отправляем пакет на сервер.
 */
@Mod.EventBusSubscriber(modid = ValneRel.MOD_ID, value = Dist.CLIENT)
public class ValneRelClientEvents {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // m_90859_ consumes one queued press at a time, so each click sends one packet.
        if (ValneRelKeybinds.ENRAGED_KEY.m_90859_()) {
            // Отправляем серверу сигнал об активации
            ValneRelNetwork.CHANNEL.sendToServer(
                new ArchangelRagePacket()
            );
        }
    }
}
