// Stand-in for GeckoLib 4 (not the real one): an armour model that, before each draw, loads the
// files its GeoModel names for the piece and runs the piece's animation controllers. It draws
// nothing: the stand-in has no renderer.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> {

    private final GeoModel<T> model;
    public ItemStack currentStack;
    public EquipmentSlot currentSlot;
    public JsonObject geometry;
    public final List<RawAnimation.Stage> playing = new ArrayList<>();

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @SuppressWarnings("unchecked")
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        T animatable = (T) stack.m_41720_();
        currentStack = stack;
        currentSlot = slot;
        // Files are read from the mod root on every call here, while GeckoLib loads them once at
        // resource reload and caches them.
        geometry = json(model.getModelResource(animatable));
        read(model.getTextureResource(animatable));
        JsonObject animations = json(model.getAnimationResource(animatable)).getAsJsonObject("animations");
        playing.clear();
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(0).controllers) {
            RawAnimation animation = controller.process();
            for (RawAnimation.Stage stage : animation == null ? List.<RawAnimation.Stage>of() : animation.stages) {
                if (!animations.has(stage.animationName())) {
                    throw new IllegalStateException("Unable to find animation: " + stage.animationName());
                }
                playing.add(stage);
            }
        }
    }

    private static JsonObject json(ResourceLocation file) {
        return JsonParser.parseString(new String(read(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] read(ResourceLocation file) {
        try {
            return Files.readAllBytes(ModLoader.root.resolve("assets/" + file.namespace() + "/" + file.path()));
        } catch (IOException e) {
            // Any missing file throws here, texture included, while the game draws its
            // missing-texture placeholder for an absent texture.
            throw new UncheckedIOException("Missing resource " + file, e);
        }
    }
}
