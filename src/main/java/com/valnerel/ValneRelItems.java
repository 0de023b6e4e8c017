/*
 * Registers every item of the mod through one deferred item register: four armour pieces built
 * from the ARCHANGEL material and two plain rare items. The suppliers run only after register has
 * been hooked to the mod event bus and the registry event fires. Until then the RegistryObject
 * fields are unresolved, and calling get on them fails.
 */
package com.valnerel;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ValneRelItems {

    /**
     * Entries are queued under the mod's id, and nothing is created until register hands this
     * register to the bus.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, ValneRel.MOD_ID);

    public static void register(IEventBus bus) {
        // Must be called once with the mod event bus during setup; otherwise none of the items
        // below ever come into existence.
        ITEMS.register(bus);
    }

    // Armadura del Arcángel

    public static final RegistryObject<Item> ARCHANGEL_HELMET =
            ITEMS.register("archangel_helmet",
                    () -> new ValneRelItem(ValneRelMaterial.ARCHANGEL,
                            ArmorItem.Type.HELMET,
                            new Item.Properties().m_41487_(1)));

    /**
     * The four armour pieces differ only in their registry name and ArmorItem.Type. All of them
     * use the same material and the same Properties with m_41487_(1).
     */
    public static final RegistryObject<Item> ARCHANGEL_CHESTPLATE =
            ITEMS.register("archangel_chestplate",
                    () -> new ValneRelItem(ValneRelMaterial.ARCHANGEL,
                            ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ARCHANGEL_LEGGINGS =
            ITEMS.register("archangel_leggings",
                    () -> new ValneRelItem(ValneRelMaterial.ARCHANGEL,
                            ArmorItem.Type.LEGGINGS,
                            new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ARCHANGEL_BOOTS =
            ITEMS.register("archangel_boots",
                    () -> new ValneRelItem(ValneRelMaterial.ARCHANGEL,
                            ArmorItem.Type.BOOTS,
                            new Item.Properties().m_41487_(1)));

    // Ítems sagrados

    public static final RegistryObject<Item> SACRED_WINGS = 
        ITEMS.register("sacred_wings", 
            () -> new Item(
                new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.RARE)
            )
        );

    /**
     * The halo and the wings are plain Items with no behaviour of their own. Their text comes from
     * ValneRelTooltip.
     */
    public static final RegistryObject<Item> SACRED_HALO =
        ITEMS.register("sacred_halo",
            () -> new Item(
                new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.RARE)
            )
        );
}
