// Stand-in for Minecraft 1.20.1 (not the real game): a text, literal or translated.
package net.minecraft.network.chat;

public interface Component {

    /** The text as a player reads it. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, null);
    }
}
