// Stand-in for Minecraft 1.20.1 (not the real game): an entity's attribute, its base plus its
// modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void m_22127_(UUID id) {
        modifiers.remove(id);
    }

    public double getValue() {
        // Modifiers just add here, with no clamping; Minecraft's max health stays between 1 and
        // 1024.
        return attribute.defaultValue() + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
    }
}
