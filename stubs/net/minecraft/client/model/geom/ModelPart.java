// Stand-in for Minecraft 1.20.1 (not the real game): a part of a model, drawn while visible.
package net.minecraft.client.model.geom;

public class ModelPart {
    public boolean f_104207_ = true;
}
