/*
 * Gives an npc a stock PlayerConnection over a network manager with no client.
 */
package com.renvolin.fakeplayer.nms.v1_9_R1;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.MinecraftServer;
import net.minecraft.server.v1_9_R1.NetworkManager;
import net.minecraft.server.v1_9_R1.PlayerConnection;

// Connection of an npc: what is sent to it goes to its EmptyNetworkManager, which drops it.
class EmptyNetHandler extends PlayerConnection {

    EmptyNetHandler(final MinecraftServer server, final NetworkManager conn, final EntityPlayer player) {
        // Everything is inherited, so packets sent through this connection reach conn.
        super(server, conn, player);
    }
}
