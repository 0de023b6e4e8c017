// Stand-in for Minecraft 1.20.1 (not the real game): the effects the mod gives.
package net.minecraft.world.effect;

/**
 * Effects here are bare names; Minecraft's carry a category, a colour and attribute modifiers.
 */
public class MobEffects {
    public static final MobEffect f_19591_ = new MobEffect("slow_falling");
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
    public static final MobEffect f_19618_ = new MobEffect("saturation");
}
