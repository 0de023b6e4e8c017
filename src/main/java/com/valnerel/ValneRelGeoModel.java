/*
 * Gives GeckoLib the geometry, texture and animation locations for a ValneRelItem armor piece.
 * Geometry is picked per piece by switching on what m_266204_ returns, while all pieces share a
 * single texture and a single animation file, all namespaced under the mod ID.
 */
package com.valnerel;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ValneRelGeoModel extends GeoModel<ValneRelItem> {

    /**
     * Возвращает .geo.json для конкретной части сета.
     */
    @Override
    public ResourceLocation getModelResource(ValneRelItem animatable) {
        // This switch expression has no default, so it lists exactly HELMET, CHESTPLATE, LEGGINGS
        // and BOOTS; any new constant in that type needs its own case here for this to compile.
        return switch (animatable.m_266204_()) {
            // Each piece has its own geometry file under assets/valnerel/geo/.
            case HELMET     -> new ResourceLocation(ValneRel.MOD_ID, "geo/archangel_helmet.geo.json");
            case CHESTPLATE -> new ResourceLocation(ValneRel.MOD_ID, "geo/archangel_chest.geo.json");
            case LEGGINGS   -> new ResourceLocation(ValneRel.MOD_ID, "geo/archangel_legs.geo.json");
            case BOOTS      -> new ResourceLocation(ValneRel.MOD_ID, "geo/archangel_boots.geo.json");
        };
    }

    /**
     * Пути к текстурам — одна текстура на все части сета.
     * Файлы лежат в assets/valnerel/textures/armor/
     */
    @Override
    public ResourceLocation getTextureResource(ValneRelItem animatable) {
        // Each case returns the same archangel.png, so giving one piece its own texture only means
        // changing its case.
        return switch (animatable.m_266204_()) {
            case HELMET     -> new ResourceLocation(ValneRel.MOD_ID, "textures/armor/archangel.png");
            case CHESTPLATE -> new ResourceLocation(ValneRel.MOD_ID, "textures/armor/archangel.png");
            case LEGGINGS   -> new ResourceLocation(ValneRel.MOD_ID, "textures/armor/archangel.png");
            case BOOTS      -> new ResourceLocation(ValneRel.MOD_ID, "textures/armor/archangel.png");
        };
    }

    /**
     * Возвращает файл анимации.
     */
    @Override
    public ResourceLocation getAnimationResource(ValneRelItem animatable) {
        // One animation file serves every piece whatever its slot.
        return new ResourceLocation(ValneRel.MOD_ID, "animations/archangel.animation.json");
    }
}
