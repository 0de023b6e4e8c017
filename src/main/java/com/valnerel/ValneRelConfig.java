/*
 * Builds the common config spec in a static initializer with two sections: rage timings in ticks
 * and the full-set health bonus. Values are read through get at the time they are used, for
 * example when rage activates or when the set's health modifier is added.
 */
package com.valnerel;

import net.minecraftforge.common.ForgeConfigSpec;

public class ValneRelConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue  RAGE_DURATION_TICKS;
    public static final ForgeConfigSpec.IntValue  RAGE_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.DoubleValue ARCHANGEL_HEALTH_BONUS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("archangel_rage");

        // The range 20..12000 ticks is 1 second to 10 minutes at 20 ticks per second.
        RAGE_DURATION_TICKS = builder
                .comment("Длительность фазы ярости в тиках (20 = 1 сек). По умолчанию 900 (45 сек)")
                .defineInRange("rageDurationTicks", 900, 20, 12000);

        RAGE_COOLDOWN_TICKS = builder
                .comment("Кулдаун ярости в тиках (20 = 1 сек). По умолчанию 6000 (300 сек)")
                .defineInRange("rageCooldownTicks", 6000, 20, 72000);

        builder.pop();

        builder.push("archangel_bonuses");

        // Applied as an ADDITION modifier only while it is absent, so a changed value takes effect
        // after the set is taken off and put back on.
        ARCHANGEL_HEALTH_BONUS = builder
                .comment("Бонус здоровья от полного сета Архангела")
                .defineInRange("healthBonus", 15.0, 0.0, 100.0);

        builder.pop();

        SPEC = builder.build();
    }
}
