/*
 * Defines the armour item drawn through GeckoLib. One looping idle animation drives it, and its
 * stacks never take damage. On the client it replaces the vanilla humanoid armour model with a
 * ValneRelRenderer that is built the first time it is needed. When a piece is drawn on a player
 * model, the slot's model parts get f_104207_ set to false, and then the renderer is prepared for
 * the current entity, stack and slot.
 */
package com.valnerel;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class ValneRelItem extends ArmorItem implements GeoItem {

    /**
     * Created once per item object and returned for every animation query, so all stacks of this
     * item share this one cache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public ValneRelItem(ArmorMaterial material, ArmorItem.Type type, Properties props) {
        super(material, type, props);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Adds a single controller with a 5-tick transition. Its predicate runs on each animation
        // update and never stops playback.
        controllers.add(
                new AnimationController<>(this, "wingsController", 5, this::predicate)
        );
    }

    private PlayState predicate(AnimationState<ValneRelItem> state) {
        // The same looping idle animation is set on every call, whatever the wearer is doing, so
        // the controller never switches to another clip.
        state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.archangel.idle"));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        // Returns false for every stack, so damage is never applied to this armour.
        return false;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {

            private ValneRelRenderer renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(
                    LivingEntity entity,
                    ItemStack stack,
                    EquipmentSlot slot,
                    HumanoidModel<?> original
            ) {
                // Built on the first call and then reused by this extension object, instead of
                // creating a renderer for every frame.
                if (renderer == null) {
                    renderer = new ValneRelRenderer();
                }

                // Only player models are touched here; other humanoid models go straight to the
                // renderer. HEAD, CHEST and LEGS each write to different parts, and any other
                // slot, such as feet, changes nothing.
                if (original instanceof PlayerModel<?> player) {
                    // Ocultamos las capas del jugador que cubre cada pieza
                    switch (slot) {
                        case HEAD -> {
                            player.f_102809_.f_104207_ = false;
                        }
                        case CHEST -> {
                            player.f_103378_.f_104207_ = false;
                            player.f_103374_.f_104207_ = false;
                            player.f_103375_.f_104207_ = false;
                        }
                        case LEGS -> {
                            player.f_103376_.f_104207_ = false;
                            player.f_103377_.f_104207_ = false;
                        }
                        default -> {}
                    }
                }

                // Must run before the renderer is returned, so it draws for this entity, stack and
                // slot rather than for those of the previous call.
                renderer.prepForRender(entity, stack, slot, original);
                return renderer;
            }
        });
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_6473_() {
        // Returns a fixed 20 for every instance, separate from the ARCHANGEL material's
        // enchantmentValue of 15.
        return 20;
    }
}
