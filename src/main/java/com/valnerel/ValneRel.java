/*
 * Mod entry point. The constructor runs once while the mod loads: it initializes GeckoLib,
 * attaches the item and tab registers to the mod event bus, sets up networking and the scheduler,
 * and registers both config specs. Advancement triggers are registered later, in common setup,
 * inside enqueueWork so they run as queued work rather than directly in the event.
 */
package com.valnerel;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(ValneRel.MOD_ID)
public class ValneRel {

    public static final String MOD_ID = "valnerel";
    public static final Logger LOGGER = LogManager.getLogger();

    public ValneRel() {
        // Инициализация GeckoLib
        GeckoLib.initialize();

        // This is the mod's own bus, not the game event bus; the deferred registers and the common
        // setup listener must attach to it.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Регистрация предметов и вкладки
        ValneRelItems.ITEMS.register(modEventBus);
        // The tab lambda looks up ValneRelItems entries, so items are registered first.
        ModCreativeTabs.register(modEventBus);

        // Сеть
        ValneRelNetwork.register();

        // Шедулер отложенных задач
        ValneRelScheduler.init();

        // Конфиги
        ModLoadingContext.get().registerConfig(
            ModConfig.Type.COMMON,
            ValneRelConfig.SPEC
        );
        // The client spec holds only HUD settings and is registered under its own type, apart from
        // the common rage and bonus values.
        ModLoadingContext.get().registerConfig(
            ModConfig.Type.CLIENT,
            ValneRelClientConfig.SPEC
        );

        modEventBus.addListener(this::commonSetup);

        LOGGER.info("Will Armor mod loaded!");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // Both triggers must be registered here before the rage packet and the per-tick set
            // check fire them.
            CriteriaTriggers.m_10595_(ValneRelTriggers.FULL_ARCHANGEL_SET);
            CriteriaTriggers.m_10595_(ValneRelTriggers.RAGE_ACTIVATED);
        });
    }
}
