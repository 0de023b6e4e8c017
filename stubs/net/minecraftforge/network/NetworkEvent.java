// Stand-in for Forge 47 (not the real one): what a packet handler is told of its packet.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {

    public static class Context {

        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The loopback delivers on the main thread, so the work runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** The player that sent the packet to the server; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
