// Stand-in for Minecraft 1.20.1 (not the real game): a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
