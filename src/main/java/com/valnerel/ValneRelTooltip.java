/*
 * Appends extra lines to the tooltips of the six registered items, picking them by comparing the
 * stack's item with each RegistryObject's value. An armour piece first gets its own lore line, and
 * boots also get a protection line. Every armour piece then gets the same set-bonus block, which
 * ends with a hint naming the enraged key's binding as it stands when the tooltip is built. The
 * wings and halo each get their own lore plus one shared three-line block, and every line goes
 * after whatever the tooltip already holds.
 */
package com.valnerel;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ValneRel.MOD_ID)
public class ValneRelTooltip {

    /**
     * Every key string built below starts with this prefix.
     */
    private static final String PREFIX = "tooltip.valnerel.";

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {

        // The armour checks are separate ifs rather than an else chain, so a piece's own lines
        // always come before the set block that the same stack also receives.
        ItemStack stack = event.getItemStack();

        // ==================== CASCO ====================
        if (stack.m_41720_() == ValneRelItems.ARCHANGEL_HELMET.get()) {
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "archangel_helmet.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );
        }

        // ==================== PECHERA ====================
        if (stack.m_41720_() == ValneRelItems.ARCHANGEL_CHESTPLATE.get()) {
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "archangel_chestplate.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );
        }

        // ==================== PANTALONES ====================
        if (stack.m_41720_() == ValneRelItems.ARCHANGEL_LEGGINGS.get()) {
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "archangel_leggings.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );
        }

        // ==================== BOTAS ====================
        if (stack.m_41720_() == ValneRelItems.ARCHANGEL_BOOTS.get()) {

            // Boots are the only piece with lines beyond their lore: the lore, a blank spacer and
            // the spirit_protection line, three lines in all before the set block.
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "archangel_boots.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );

            // ==================== ESPÍRITU ====================
            event.getToolTip().add(
                    Component.m_237113_(" ").m_130940_(ChatFormatting.RESET)
            );
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "archangel_boots.spirit_protection")
                            .m_130940_(ChatFormatting.LIGHT_PURPLE)
            );
        }

        // ==================== SET COMPLETO ====================
        boolean isArchangelPiece =
                stack.m_41720_() == ValneRelItems.ARCHANGEL_HELMET.get() ||
                        stack.m_41720_() == ValneRelItems.ARCHANGEL_CHESTPLATE.get() ||
                        stack.m_41720_() == ValneRelItems.ARCHANGEL_LEGGINGS.get() ||
                        stack.m_41720_() == ValneRelItems.ARCHANGEL_BOOTS.get();

        // True for any of the four pieces. This block adds eight lines: a spacer, the set lore,
        // five blue stat lines and the key hint. A helmet tooltip therefore gains 1 + 8 = 9 lines,
        // and a boots tooltip gains 3 + 8 = 11.
        if (isArchangelPiece) {

            // Each spacer is a single space with RESET formatting, which separates the set block
            // from the piece lines above it.
            event.getToolTip().add(Component.m_237113_(" ").m_130940_(ChatFormatting.RESET));
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "archangel_set.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );

            // The five blue lines always appear in this order: health, regeneration, resistance,
            // flight, flight_speed.
            event.getToolTip().add(Component.m_237115_(PREFIX + "archangel_set.health")
                    .m_130940_(ChatFormatting.BLUE)
            );

            event.getToolTip().add(Component.m_237115_(PREFIX + "archangel_set.regeneration")
                    .m_130940_(ChatFormatting.BLUE)
            );

            event.getToolTip().add(Component.m_237115_(PREFIX + "archangel_set.resistance")
                    .m_130940_(ChatFormatting.BLUE)
            );

            event.getToolTip().add(Component.m_237115_(PREFIX + "archangel_set.flight")
                    .m_130940_(ChatFormatting.BLUE)
            );

            event.getToolTip().add(Component.m_237115_(PREFIX + "archangel_set.flight_speed")
                    .m_130940_(ChatFormatting.BLUE)
            );

            // Hint de tecla dinámica
            event.getToolTip().add(
                    Component.m_237110_(
                                    PREFIX + "archangel_set.rage_hint",
                                    ValneRelKeybinds.ENRAGED_KEY.m_90863_()
                            )
                            .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC)
            );
        }

        // ==================== ALAS SAGRADAS ====================
        if (stack.m_41720_() == ValneRelItems.SACRED_WINGS.get()) {

            // The wings block and the halo block are identical apart from their lore key. Each
            // adds four lines: the lore, a spacer, the title joined with its description, and the
            // mystery line. Any change to the shared sacred lines has to be made in both blocks.
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "sacred_wings.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );

            event.getToolTip().add(Component.m_237113_(" ").m_130940_(ChatFormatting.RESET));

            // The description is attached to the title through m_7220_ and keeps its own gold
            // style, so both go into the tooltip as a single entry.
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "sacred.title")
                            .m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD)
                            .m_7220_(
                                    Component.m_237115_(PREFIX + "sacred.description")
                                            .m_130940_(ChatFormatting.GOLD)
                            )
            );

            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "sacred.mystery")
                            .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)
            );
        }

        // ==================== HALO SAGRADO ====================
        if (stack.m_41720_() == ValneRelItems.SACRED_HALO.get()) {

            // Uses the same four-line layout as the wings block above, differing only in the lore
            // key.
            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "sacred_halo.lore")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC)
            );

            event.getToolTip().add(Component.m_237113_(" ").m_130940_(ChatFormatting.RESET));

            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "sacred.title")
                            .m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD)
                            .m_7220_(
                                    Component.m_237115_(PREFIX + "sacred.description")
                                            .m_130940_(ChatFormatting.GOLD)
                            )
            );

            event.getToolTip().add(
                    Component.m_237115_(PREFIX + "sacred.mystery")
                            .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)
            );
        }
    }
}
