package com.valnerel;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Сообщение от сервера → клиент.
 * Отображает на клиенте сколько секунд осталось до следующего использования.
 *
 * Клиент отображает это через ValneRelHud.
 */
public class RageCooldownPacket {

    /**
     * Whole seconds, already truncated on the server side.
     */
    private final int remainingSeconds;

    /**
     * Zero or less is shown on the HUD as "ready".
     */
    public RageCooldownPacket(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    /**
     * Always a fixed 4-byte int; decode must read exactly the same.
     */
    public static void encode(RageCooldownPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.remainingSeconds);
    }

    public static RageCooldownPacket decode(FriendlyByteBuf buf) {
        return new RageCooldownPacket(buf.readInt());
    }

    /**
     * Runs on the client; the HUD update is queued onto the main client thread.
     */
    public static void handle(RageCooldownPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Клиентская сторона
        ctx.get().enqueueWork(() -> {
            ValneRelHud.setCooldown(msg.remainingSeconds);
        });
        ctx.get().setPacketHandled(true);
    }
}
