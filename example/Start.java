// The start: does the game's part on the stand-in and no more. It loads the built mod, puts one
// player in the four archangel pieces, ticks the server and prints what the mod did to it.
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {

    public static void main(String[] args) throws Exception {
        // With no argument the built jar under target is loaded; the dedicated-server side
        // registers no client parts.
        ModLoader.load(Path.of(args.length > 0 ? args[0] : "target/valnerel-1.0.0.jar"), Path.of("run"), Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.addPlayer();
        // Off the ground, so the set's in-flight bonus can apply as well as the standing ones.
        player.onGround = false;
        String[] pieces = { "archangel_boots", "archangel_leggings", "archangel_chestplate", "archangel_helmet" };
        // The pieces array follows m_20749_, boots first, so each slot gets the piece made for it.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            player.setItemSlot(slot, new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation("valnerel", pieces[slot.m_20749_()]))));
        }
        // One tick is enough for the set to apply; five leave room for effects that arrive a tick
        // later.
        for (int tick = 0; tick < 5; tick++) {
            server.tick();
        }
        System.out.println("After 5 ticks in the full archangel set, in the air:");
        player.getActiveEffects().forEach(effect -> System.out.println("  effect " + effect));
        System.out.println("  max health " + player.m_21051_(Attributes.f_22276_).getValue());
        System.out.println("  may fly " + player.m_150110_().f_35936_);
        System.out.println("  advancements " + player.advancements);
    }
}
