// Stand-in for GeckoLib 4 (not the real one): a controller whose handler picks the animation
// each frame.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {

    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation animation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        // transitionTicks is ignored, unlike GeckoLib, which blends animations over that many
        // ticks.
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation animation) {
        this.animation = animation;
    }

    /** One frame: the handler sets the animation; it plays unless the handler says STOP. */
    public RawAnimation process() {
        return handler.handle(new AnimationState<>(this)) == PlayState.STOP ? null : animation;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
