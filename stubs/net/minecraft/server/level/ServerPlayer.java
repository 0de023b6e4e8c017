// Stand-in for Minecraft 1.20.1 (not the real game): a player on the server, with its connection
// and the advancements it has been granted.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(new Connection(this));
    public final Set<ResourceLocation> advancements = new HashSet<>();

    public ServerPlayer(Level level) {
        super(level);
    }
}
