// Stand-in for Minecraft 1.20.1 (not the real game): a player model, with the outer layers of
// its skin.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {

    public final ModelPart f_103374_ = new ModelPart(), f_103375_ = new ModelPart(), f_103376_ = new ModelPart(),
            f_103377_ = new ModelPart(), f_103378_ = new ModelPart();

    @Override
    public List<ModelPart> parts() {
        List<ModelPart> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(f_103374_, f_103375_, f_103376_, f_103377_, f_103378_));
        return parts;
    }
}
