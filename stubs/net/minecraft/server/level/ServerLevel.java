// Stand-in for Minecraft 1.20.1 (not the real game): the server's level, which records the
// particles it sends to the players' clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /** A count of 0 sends one particle moving by the offsets times the speed; else count particles spread by the offsets. */
    public void m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only the particle is recorded; position, offsets and speed are ignored.
        for (int i = 0; i < Math.max(count, 1); i++) {
            particles.add(particle);
        }
    }
}
