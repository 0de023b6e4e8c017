// Stand-in for Minecraft 1.20.1 (not the real game): the link between a client and its player
// on the server.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {

    public final ServerPlayer player;

    public Connection(ServerPlayer player) {
        this.player = player;
    }
}
