// Stand-in for Forge 47 (not the real one): posted before a living entity is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public class RenderLivingEvent<T extends LivingEntity, M> {

    private final T entity;
    private final RenderLayerParent<T, M> renderer;

    public RenderLivingEvent(T entity, RenderLayerParent<T, M> renderer) {
        this.entity = entity;
        this.renderer = renderer;
    }

    public T getEntity() {
        return entity;
    }

    public RenderLayerParent<T, M> getRenderer() {
        return renderer;
    }

    /**
     * Forge's Pre is cancelable, but this stub offers no way to cancel the draw.
     */
    public static class Pre<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
        public Pre(T entity, RenderLayerParent<T, M> renderer) {
            super(entity, renderer);
        }
    }
}
