package com.valnerel;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//TECLA GENERAL
@Mod.EventBusSubscriber(
        modid = ValneRel.MOD_ID,
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT
)
public class ValneRelKeybinds {

    /**
     * Held in a static field so ValneRelTooltip can read its current binding. 89 is the GLFW key
     * code for Y, which the player can rebind.
     */
    public static final KeyMapping ENRAGED_KEY =
            new KeyMapping(
                    "key.valnerel.enraged",
                    InputConstants.Type.KEYSYM,
                    89, // Y por defecto
                    "key.categories.valnerel"
            );

    @SubscribeEvent
    public static void onRegisterKeybinds(RegisterKeyMappingsEvent event) {
        // Registered on the mod bus on the client only. The mapping does nothing until this runs.
        event.register(ENRAGED_KEY);
    }
}
