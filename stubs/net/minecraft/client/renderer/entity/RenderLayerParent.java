// Stand-in for Minecraft 1.20.1 (not the real game): a renderer that owns a model.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M> {
    M m_7200_();
}
