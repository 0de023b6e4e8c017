/*
 * Builds the client config spec once, in a static initializer, with three HUD values grouped in
 * the hud section. ValneRelHud reads them each time it draws the cooldown text, and ValneRel
 * registers SPEC as the CLIENT config.
 */
package com.valnerel;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Клиентский конфиг — только для HUD, не синхронизируется с сервером.
 * Файл: config/valnerel-client.toml
 */
public class ValneRelClientConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue  HUD_COOLDOWN_X_OFFSET;
    public static final ForgeConfigSpec.IntValue  HUD_COOLDOWN_Y_OFFSET;
    public static final ForgeConfigSpec.BooleanValue HUD_COOLDOWN_SHADOW;

    static {
        ForgeConfigSpec.Builder builder =
                new ForgeConfigSpec.Builder();

        builder.push("hud");

        HUD_COOLDOWN_X_OFFSET = builder
                .comment("Горизонтальное смещение таймера кулдауна от центра экрана (пиксели)")
                .defineInRange("cooldownXOffset", 0, -500, 500);

        // The range 20..300 keeps the text above the bottom edge, because the HUD draws at screen
        // height minus this value; for example, 60 on a 240-pixel-high screen gives y = 180.
        HUD_COOLDOWN_Y_OFFSET = builder
                .comment("Вертикальное смещение таймера кулдауна от низа экрана (пиксели, больше = выше)")
                .defineInRange("cooldownYOffset", 60, 20, 300);

        HUD_COOLDOWN_SHADOW = builder
                .comment("Тень у текста таймера кулдауна")
                .define("cooldownShadow", true);

        // Closes the hud section; every push needs a matching pop before build.
        builder.pop();

        SPEC = builder.build();
    }
}
