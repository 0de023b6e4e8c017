// Stand-in for GeckoLib 4 (not the real one): the controllers an animatable registers.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {

    /**
     * A list keeps same-named controllers here, while GeckoLib keys them by name.
     */
    public final List<AnimationController<?>> controllers = new ArrayList<>();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(controllers));
    }

    public record ControllerRegistrar(List<AnimationController<?>> controllers) {

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(List.of(controllers));
            return this;
        }
    }
}
