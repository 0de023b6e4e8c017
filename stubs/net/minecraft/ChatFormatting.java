// Stand-in for Minecraft 1.20.1 (not the real game): the text formats the mod styles its lines with.
package net.minecraft;

public enum ChatFormatting {
    /**
     * A subset here, without the game's format codes.
     */
    GOLD, ITALIC, RESET, LIGHT_PURPLE, BLUE, GRAY, BOLD, DARK_RED
}
