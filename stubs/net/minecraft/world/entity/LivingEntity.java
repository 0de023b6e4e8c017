// Stand-in for Minecraft 1.20.1 (not the real game): a living entity's equipment, effects and
// max health.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** An active effect gives way only to a higher amplifier, or to the same one lasting longer. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance active = effects.get(effect.getEffect());
        if (active != null && (effect.getAmplifier() < active.getAmplifier()
                || effect.getAmplifier() == active.getAmplifier() && effect.m_19557_() <= active.m_19557_())) {
            return false;
        }
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /** One tick: every effect counts down and is gone once it has run out. */
    public void tickEffects() {
        effects.values().removeIf(effect -> !effect.tick());
    }

    /**
     * Only max health exists here; the game's players have other attributes too.
     */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }
}
