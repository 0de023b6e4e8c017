// Stand-in for Minecraft 1.20.1 (not the real game): the particles the mod adds.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123810_ = new ParticleOptions("end_rod");
}
