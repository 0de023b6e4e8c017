// Stand-in for Minecraft 1.20.1 (not the real game): an effect type.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
