// Stand-in for Forge 47 (not the real one): some of the game's HUD overlays, in drawing order.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    HOTBAR, PLAYER_HEALTH, FOOD_LEVEL, EXPERIENCE_BAR, ITEM_NAME, CHAT_PANEL;

    /**
     * Gives the constant itself, unlike Forge, whose type() gives a NamedGuiOverlay.
     */
    public VanillaGuiOverlay type() {
        return this;
    }
}
