// Stand-in for Minecraft 1.20.1 (not the real game): the one client. It ticks (ClientTickEvent
// START and END), queues a pressed key on the key mappings bound to it, shows a stack's tooltip,
// draws the HUD (RenderGuiOverlayEvent.Post after each overlay) and draws a player: its model's
// parts shown, RenderLivingEvent.Pre, then each worn piece's armour model.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {

    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>();
    private final Window window = new Window();
    private final Map<Item, IClientItemExtensions> itemExtensions = new HashMap<>();
    /** The connection to this client's player on the server, once it has joined. */
    public Connection connection;

    private Minecraft() {
        try {
            Language.load(ModLoader.root);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * Only posts the two tick events; the game's tick also runs its level, screens and input in
     * between.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void pressKey(int keyCode) {
        keyMappings.stream().filter(key -> key.getKey() == keyCode).forEach(KeyMapping::click);
    }

    /** The item's name, then the lines that listeners add. */
    public List<Component> getTooltip(ItemStack stack) {
        // Only the name line goes to the event here; the game first adds the item's own lines,
        // enchantments and more.
        List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(stack.m_41720_().getDescriptionId())));
        return MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines)).getToolTip();
    }

    /** One frame of the HUD: the strings drawn after each overlay. */
    public Map<VanillaGuiOverlay, List<GuiGraphics.DrawnString>> renderGui() {
        GuiGraphics graphics = new GuiGraphics();
        Map<VanillaGuiOverlay, List<GuiGraphics.DrawnString>> drawn = new LinkedHashMap<>();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(overlay, graphics));
            drawn.put(overlay, List.copyOf(graphics.drawn));
            graphics.drawn.clear();
        }
        return drawn;
    }

    /** Draws a player; returns the armour model drawn for each worn piece. */
    public Map<EquipmentSlot, HumanoidModel<?>> renderPlayer(AbstractClientPlayer player) {
        // Every part is shown before the event, so a listener hiding parts starts from all visible
        // on each draw.
        playerModel.setAllVisible(true);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(player, () -> playerModel));
        Map<EquipmentSlot, HumanoidModel<?>> armor = new EnumMap<>(EquipmentSlot.class);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = player.m_6844_(slot);
            if (stack.m_41720_() != null) {
                armor.put(slot, extensions(stack.m_41720_()).getHumanoidArmorModel(player, stack, slot, playerModel));
            }
        }
        return armor;
    }

    private IClientItemExtensions extensions(Item item) {
        // Each item's extensions are asked for once and kept; an item that gives none gets the
        // default.
        return itemExtensions.computeIfAbsent(item, i -> {
            IClientItemExtensions[] given = { new IClientItemExtensions() { } };
            i.initializeClient(extensions -> given[0] = extensions);
            return given[0];
        });
    }
}
