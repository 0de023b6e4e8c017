// Stand-in for Minecraft 1.20.1 (not the real game): a player as the client draws it.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {

    public AbstractClientPlayer(Level level) {
        super(level);
    }
}
