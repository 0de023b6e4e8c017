package com.valnerel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * HUD-блок состояния кулдауна ярости Архангела.
 *
 * Позиция регулируется через config/valnerel-client.toml:
 *   hud.cooldownXOffset — горизонталь от центра (по умолчанию 0)
 *   hud.cooldownYOffset — отступ от низа экрана (по умолчанию 60)
 *   hud.cooldownShadow  — тень текста (по умолчанию true)
 *
 * Текст:
 *   hud.valnerel.rage_ready    — ярость готова, зелёный цвет
 *   hud.valnerel.rage_cooldown — оставшиеся секунды кулдауна, красный цвет
 */
@Mod.EventBusSubscriber(modid = ValneRel.MOD_ID, value = Dist.CLIENT)
public class ValneRelHud {

    /**
     * Written from the packet handler on the client main thread and read while rendering.
     */
    private static int  remainingSeconds = 0;
    /**
     * Wall-clock time in milliseconds; the HUD is hidden once this time has passed.
     */
    private static long displayUntil     = 0; // показывать до этого времени (ms)

    /**
     * Вызывается из RageCooldownPacket при получении пакета.
     * Показывает HUD на 3 секунды.
     */
    public static void setCooldown(int seconds) {
        // The number is not counted down locally; it stays frozen for the 3 s it is shown.
        remainingSeconds = seconds;
        // Each new packet extends the display by another 3 s from now.
        displayUntil     = System.currentTimeMillis() + 3000; // 3 сек
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Drawn once per frame, after the experience bar overlay.
        if (event.getOverlay() != VanillaGuiOverlay.EXPERIENCE_BAR.type()) return;
        if (System.currentTimeMillis() > displayUntil) return;

        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics gg = event.getGuiGraphics();

        int screenWidth  = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();

        Component text;
        int color;
        // A value of zero or less shows the "ready" text.
        if (remainingSeconds <= 0) {
            text  = Component.m_237115_("hud.valnerel.rage_ready");
            color = 0x55FF55; // зелёный
        } else {
            text  = Component.m_237110_("hud.valnerel.rage_cooldown", remainingSeconds);
            color = 0xFF5555; // красный
        }

        // Width of the text in pixels, used for horizontal centring.
        int textWidth = mc.f_91062_.m_92852_(text);

        // Позиция из конфига
        int xOffset = ValneRelClientConfig.HUD_COOLDOWN_X_OFFSET.get();
        int yOffset = ValneRelClientConfig.HUD_COOLDOWN_Y_OFFSET.get();
        boolean shadow = ValneRelClientConfig.HUD_COOLDOWN_SHADOW.get();

        // For example, a screen 320 px wide with 80 px of text and offset 0 gives x = 120.
        int x = (screenWidth - textWidth) / 2 + xOffset;
        // A larger yOffset moves the text up from the bottom edge.
        int y = screenHeight - yOffset;

        gg.m_280614_(mc.f_91062_, text, x, y, color, shadow);
    }
}
