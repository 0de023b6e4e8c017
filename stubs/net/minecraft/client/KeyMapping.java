// Stand-in for Minecraft 1.20.1 (not the real game): a rebindable key with its queued presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

public class KeyMapping {

    private final String name;
    private final String category;
    private int key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        // The type is ignored here; the game builds the bound key from it.
        this.key = keyCode;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void click() {
        clickCount++;
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** Letter and digit keys have their own character as key code and name. */
    public Component m_90863_() {
        return Component.m_237113_(Character.toString(key));
    }
}
