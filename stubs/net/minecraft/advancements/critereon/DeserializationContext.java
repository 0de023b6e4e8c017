// Stand-in for Minecraft 1.20.1 (not the real game): the advancement whose criterion is read.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class DeserializationContext {

    public final ResourceLocation advancement;

    public DeserializationContext(ResourceLocation advancement) {
        this.advancement = advancement;
    }
}
