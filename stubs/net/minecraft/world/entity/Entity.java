// Stand-in for Minecraft 1.20.1 (not the real game): an entity's id, level, position and the
// state that the game's part sets.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {

    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    public double x, y, z;
    /**
     * Entities start on the ground here; in Minecraft onGround starts false until movement sets
     * it.
     */
    public boolean onGround = true, shiftKeyDown, removed;

    public Entity(Level level) {
        this.level = level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public boolean m_213877_() {
        return removed;
    }
}
