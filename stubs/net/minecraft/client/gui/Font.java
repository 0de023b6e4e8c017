// Stand-in for Minecraft 1.20.1 (not the real game): the font, 6 pixels a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {

    public int m_92852_(Component text) {
        // Fixed at 6 per character; the game measures each glyph's own width.
        return text.getString().length() * 6;
    }
}
