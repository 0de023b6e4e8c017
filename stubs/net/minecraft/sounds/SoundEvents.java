// Stand-in for Minecraft 1.20.1 (not the real game): the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12513_ = new SoundEvent(new ResourceLocation("minecraft", "item.totem.use"));
    public static final SoundEvent f_11736_ = new SoundEvent(new ResourceLocation("minecraft", "block.beacon.activate"));
    public static final SoundEvent f_11679_ = new SoundEvent(new ResourceLocation("minecraft", "item.armor.equip_netherite"));
}
