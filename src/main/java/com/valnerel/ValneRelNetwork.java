/*
 * Opens the mod's packet channel and registers its two message types. Both sides must report the
 * same PROTOCOL string to connect, and each message takes its id from the order in which it is
 * registered.
 */
package com.valnerel;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ValneRelNetwork {

    private static final String PROTOCOL = "1";

    public static final SimpleChannel CHANNEL =
            NetworkRegistry.newSimpleChannel(
                    new ResourceLocation(ValneRel.MOD_ID, "network"),
                    () -> PROTOCOL,
                    PROTOCOL::equals,
                    PROTOCOL::equals
            );

    private static int id = 0;

    public static void register() {
        // On the first call ArchangelRagePacket gets id 0 and RageCooldownPacket gets id 1, so
        // client and server must register in this same order for the ids to match.
        CHANNEL.registerMessage(
                id++,
                ArchangelRagePacket.class,
                ArchangelRagePacket::encode,
                ArchangelRagePacket::decode,
                ArchangelRagePacket::handle
        );

        CHANNEL.registerMessage(
                id++,
                RageCooldownPacket.class,
                RageCooldownPacket::encode,
                RageCooldownPacket::decode,
                RageCooldownPacket::handle
        );
    }
}
