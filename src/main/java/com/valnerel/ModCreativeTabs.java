/*
 * Declares a single creative-mode tab through a deferred register tied to the mod ID. The tab's
 * icon is an Archangel helmet stack, and it lists the four armor pieces in slot order followed by
 * the wings and halo. Every item is looked up through suppliers, so nothing resolves until the
 * register fires on the mod event bus that register receives.
 */
package com.valnerel;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(
            Registries.f_279569_,
            ValneRel.MOD_ID);

    /**
     * The builder supplier and the item lookups inside it run only when the deferred register
     * fires, so the ValneRelItems entries must already be registered by then.
     */
    public static final RegistryObject<CreativeModeTab> WILL_ARMOR_TAB =
        CREATIVE_MODE_TABS.register("valnerel_tab", () ->
            CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("creativetab.valnerel_tab"))
                .m_257737_(() -> new ItemStack(ValneRelItems.ARCHANGEL_HELMET.get()))
                .m_257501_((params, output) -> {
                    // Брони (порядок: шлем, грудник, поножи, ботинки)
                    output.m_246326_(ValneRelItems.ARCHANGEL_HELMET.get());
                    output.m_246326_(ValneRelItems.ARCHANGEL_CHESTPLATE.get());
                    output.m_246326_(ValneRelItems.ARCHANGEL_LEGGINGS.get());
                    output.m_246326_(ValneRelItems.ARCHANGEL_BOOTS.get());
                    // Аксессуары
                    output.m_246326_(ValneRelItems.SACRED_WINGS.get());
                    output.m_246326_(ValneRelItems.SACRED_HALO.get());
                })
                .m_257652_()
        );

    /**
     * This call must be made during mod construction; without it the tab is never created.
     */
    public static void register(IEventBus bus) {
        CREATIVE_MODE_TABS.register(bus);
    }
}
