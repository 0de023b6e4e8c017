// Stand-in for Minecraft 1.20.1 (not the real game): a player's flight abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35936_, f_35935_;
}
