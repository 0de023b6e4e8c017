/*
 * Declares two advancement criterion triggers that fire without conditions for a given server
 * player: one for the full archangel set and one for rage activation. Each has a fixed ID that
 * m_7295_ reports and that every Instance is built with, so criteria read under that ID become
 * Instances of the right trigger. Both static triggers are single shared objects that callers fire
 * through trigger.
 */
package com.valnerel;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class ValneRelTriggers {

    // ==================== ADVANCEMENT: SET COMPLETO ====================
    
    public static final FullArchangelSetTrigger FULL_ARCHANGEL_SET = new FullArchangelSetTrigger();

    /**
     * Both trigger classes are built the same way and differ only in their ID.
     */
    public static class FullArchangelSetTrigger 
        extends SimpleCriterionTrigger<FullArchangelSetTrigger.Instance> {

        public static final ResourceLocation ID = 
            new ResourceLocation(ValneRel.MOD_ID, "full_archangel_set");

        @Override
        public ResourceLocation m_7295_() {
            return ID;
        }

        @Override
        public Instance m_7214_(JsonObject json,
                                ContextAwarePredicate predicate,
                                DeserializationContext ctx) {
            // Only the predicate is kept and the rest of the criterion's JSON is ignored, so these
            // criteria accept no extra conditions.
            return new Instance(predicate);
        }

        public void trigger(ServerPlayer player) {
            // The test passes for every Instance, so each criterion of this trigger that is
            // checked for the player matches.
            this.m_66234_(player, instance -> true);
        }

        public static class Instance extends AbstractCriterionTriggerInstance {

            public Instance(ContextAwarePredicate predicate) {
                // Passes the trigger's own ID, which ties each Instance back to
                // FullArchangelSetTrigger.
                super(FullArchangelSetTrigger.ID, predicate);
            }
        }
    }

    // ==================== ADVANCEMENT: FURIA ACTIVADA ====================
    
    public static final RageActivatedTrigger RAGE_ACTIVATED = new RageActivatedTrigger();

    public static class RageActivatedTrigger 
        extends SimpleCriterionTrigger<RageActivatedTrigger.Instance> {

        public static final ResourceLocation ID = 
            new ResourceLocation(ValneRel.MOD_ID, "rage_activated");

        @Override
        public ResourceLocation m_7295_() {
            return ID;
        }

        @Override
        public Instance m_7214_(JsonObject json,
                                ContextAwarePredicate predicate,
                                DeserializationContext ctx) {
            return new Instance(predicate);
        }

        public void trigger(ServerPlayer player) {
            // As in FullArchangelSetTrigger.trigger, the per-instance test always returns true.
            this.m_66234_(player, instance -> true);
        }

        public static class Instance extends AbstractCriterionTriggerInstance {

            public Instance(ContextAwarePredicate predicate) {
                super(RageActivatedTrigger.ID, predicate);
            }
        }
    }
}
