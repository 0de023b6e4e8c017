// Stand-in for Minecraft 1.20.1 (not the real game): the registered advancement criteria.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {

    private static final Map<ResourceLocation, SimpleCriterionTrigger<?>> CRITERIA = new HashMap<>();

    public static <T extends SimpleCriterionTrigger<?>> T m_10595_(T trigger) {
        // Duplicate IDs overwrite here; Minecraft throws instead.
        CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }

    public static SimpleCriterionTrigger<?> getCriterion(ResourceLocation id) {
        return CRITERIA.get(id);
    }
}
