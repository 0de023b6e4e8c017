// Stand-in for Minecraft 1.20.1 (not the real game): records each string drawn on the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {

    public record DrawnString(String text, int x, int y, int color, boolean shadow) {
    }

    public final List<DrawnString> drawn = new ArrayList<>();

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add(new DrawnString(text.getString(), x, y, color, shadow));
        return x + font.m_92852_(text);
    }
}
