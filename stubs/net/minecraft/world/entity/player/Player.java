// Stand-in for Minecraft 1.20.1 (not the real game): a player's abilities and game mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {

    private final Abilities abilities = new Abilities();
    public boolean creative, spectator;

    public Player(Level level) {
        super(level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return creative;
    }

    public boolean m_5833_() {
        return spectator;
    }

    /** The stand-in's client reads these very abilities, so there is nothing to send. */
    public void m_6885_() {
    }
}
