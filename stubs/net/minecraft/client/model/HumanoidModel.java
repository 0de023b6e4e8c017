// Stand-in for Minecraft 1.20.1 (not the real game): the parts of a humanoid model.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {

    /**
     * Parts are new ModelParts here; Minecraft takes them from a root part.
     */
    public final ModelPart f_102808_ = new ModelPart(), f_102809_ = new ModelPart(), f_102810_ = new ModelPart(),
            f_102811_ = new ModelPart(), f_102812_ = new ModelPart(), f_102813_ = new ModelPart(), f_102814_ = new ModelPart();

    public List<ModelPart> parts() {
        return List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_);
    }

    public void setAllVisible(boolean visible) {
        parts().forEach(part -> part.f_104207_ = visible);
    }
}
