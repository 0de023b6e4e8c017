// Stand-in for Forge 47 (not the real one): a loopback channel between the one client and the
// server. A message goes out as its id and encoded bytes, and is decoded and handled on the other
// side.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {

    public record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public final List<Message<?>> messages = new ArrayList<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.add(new Message<>(id, type, encoder, decoder, handler));
    }

    /**
     * The handler runs inside this call here, not later on the receiving side as with Forge's
     * network delivery.
     */
    public <M> void sendToServer(M message) {
        deliver(message, Minecraft.m_91087_().connection.player);
    }

    /**
     * Only the local client's connection gets the message here, and direction is ignored, while
     * Forge sends over whichever connection is given.
     */
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        if (connection == Minecraft.m_91087_().connection) {
            deliver(message, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Message<M> out = (Message<M>) messages.stream().filter(m -> m.type() == message.getClass()).findFirst().orElseThrow();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(out.id());
        out.encoder().accept(message, buf);
        int id = buf.readUnsignedByte();
        receive(messages.stream().filter(m -> m.id() == id).findFirst().orElseThrow(), buf, new NetworkEvent.Context(sender));
    }

    private static <M> void receive(Message<M> in, FriendlyByteBuf buf, NetworkEvent.Context context) {
        in.handler().accept(in.decoder().apply(buf), () -> context);
    }
}
