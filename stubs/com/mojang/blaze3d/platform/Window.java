// Stand-in for Minecraft 1.20.1 (not the real game): the game window's gui-scaled size.
package com.mojang.blaze3d.platform;

public class Window {

    /**
     * Fixed here; the game derives it from window size and gui scale.
     */
    public int guiScaledWidth = 427, guiScaledHeight = 240;

    public int m_85445_() {
        return guiScaledWidth;
    }

    public int m_85446_() {
        return guiScaledHeight;
    }
}
