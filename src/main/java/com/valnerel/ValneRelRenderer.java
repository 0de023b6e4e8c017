package com.valnerel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * GeckoLib armor renderer whose geometry and animations come from ValneRelGeoModel.
 */
public class ValneRelRenderer extends GeoArmorRenderer<ValneRelItem> {

    public ValneRelRenderer() {
        super(new ValneRelGeoModel());
    }
}
