// Stand-in for Minecraft 1.20.1 with Forge (not the real game): an item's properties, its
// enchanting and damage rules and its client extensions.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {

    public final int maxStackSize;
    public final int maxDamage;
    public final Rarity rarity;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
    }

    public boolean m_8120_(ItemStack stack) {
        return maxStackSize == 1 && maxDamage > 0;
    }

    public int m_6473_() {
        return 0;
    }

    public boolean isDamageable(ItemStack stack) {
        return maxDamage > 0;
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public static class Properties {

        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * Only the damage is set, always; Minecraft's sets it only if none is set yet, and also
         * caps stacks at one.
         */
        Properties defaultDurability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
