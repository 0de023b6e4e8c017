// Stand-in for Minecraft 1.20.1 (not the real game): a trigger holds the criteria that listen
// for it and grants their advancements to a player whose test passes.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {

    private final Map<AbstractCriterionTriggerInstance, ResourceLocation> listeners = new LinkedHashMap<>();

    public abstract ResourceLocation m_7295_();

    public abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

    public void addListener(AbstractCriterionTriggerInstance instance, ResourceLocation advancement) {
        listeners.put(instance, advancement);
    }

    @SuppressWarnings("unchecked")
    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        // One listener map for all players here; the game keeps listeners per player's
        // advancements.
        listeners.forEach((instance, advancement) -> {
            if (test.test((T) instance)) {
                player.advancements.add(advancement);
            }
        });
    }
}
