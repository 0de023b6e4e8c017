/*
 * Supplies the stats of the single ARCHANGEL armour material. The per-slot values come from two
 * four-entry arrays read at the same index, which the armour type yields through
 * m_266308_().m_20749_(). Every other getter returns its constructor value unchanged.
 */
package com.valnerel;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public enum ValneRelMaterial implements ArmorMaterial {

    ARCHANGEL(
            "archangel",
            1, // No toca duración.
            new int[] { 7, 10, 12, 8 },
            15,
            SoundEvents.f_11679_,
            6.0f,
            0.2f
    );

    /**
     * Base values per index. m_266425_ multiplies them by durabilityMultiplier, which is 1 for
     * ARCHANGEL.
     */
    private static final int[] HEALTH_PER_SLOT = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;

    ValneRelMaterial(String name,
                      int durabilityMultiplier,
                      int[] slotProtections,
                      int enchantmentValue,
                      SoundEvent sound,
                      float toughness,
                      float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The array is kept by reference, exactly as passed in.
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public String m_6082_() {
        // The returned name always carries the valnerel namespace in front of the material name.
        return ValneRel.MOD_ID + ":" + name;
    }

    @Override
    public int m_266425_(@NotNull ArmorItem.Type type) {
        // For example, index 2 gives 16 * 1 = 16. Any index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return HEALTH_PER_SLOT[type.m_266308_().m_20749_()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(@NotNull ArmorItem.Type type) {
        // Uses the same index as HEALTH_PER_SLOT, so both arrays must keep the same slot order;
        // index 1 gives 10.
        return slotProtections[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public @NotNull SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public @NotNull Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
