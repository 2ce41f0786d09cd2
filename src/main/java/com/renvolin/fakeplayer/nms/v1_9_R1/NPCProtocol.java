/*
 * Broadcast helper for the fake player that sends the given packets to every online player.
 */
package com.renvolin.fakeplayer.nms.v1_9_R1;

import java.util.Arrays;

import net.minecraft.server.v1_9_R1.Packet;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;

final class NPCProtocol {

    private NPCProtocol() {
    }

    static void sendPackets(final Packet... packets) {
        // Packets reach each player in argument order; when nobody is online, nothing is sent.
        Bukkit.getOnlinePlayers()
            .forEach(entity -> Arrays.stream(packets)
                .forEach(((CraftPlayer) entity).getHandle().playerConnection::sendPacket));
    }

}
