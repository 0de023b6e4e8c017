/*
 * Keeps a per-UUID cooldown as an absolute expiry timestamp in a static map; startCooldown writes
 * it, and the two queries compare it with the current clock.
 */
package com.valnerel;

import java.util.HashMap;
import java.util.UUID;

public class WillRageData {

    private static final HashMap<UUID, Long> cooldowns = new HashMap<>();

    public static boolean isOnCooldown(UUID id) {
        if (!cooldowns.containsKey(id)) return false;
        return cooldowns.get(id) > System.currentTimeMillis();
    }

    public static void startCooldown(UUID id) {
        // One game tick lasts 50 ms
        long cooldownMs = ValneRelConfig.RAGE_COOLDOWN_TICKS.get() * 50L;
        // Calling this again replaces any earlier expiry.
        cooldowns.put(id, System.currentTimeMillis() + cooldownMs);
    }

    public static long getRemainingMs(UUID id) {
        if (!cooldowns.containsKey(id)) return 0;
        long remaining = cooldowns.get(id) - System.currentTimeMillis();
        // Expired entries stay in the map, so clamping makes them read as zero.
        return Math.max(0, remaining);
    }
}
