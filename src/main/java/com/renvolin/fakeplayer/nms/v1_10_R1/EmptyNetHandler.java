/*
 * Lets an npc own a stock PlayerConnection, tied to a network manager that has no client.
 */
package com.renvolin.fakeplayer.nms.v1_10_R1;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.NetworkManager;
import net.minecraft.server.v1_10_R1.PlayerConnection;

/**
 * the npc's connection: what is sent to it goes to its EmptyNetworkManager, which drops it.
 */
class EmptyNetHandler extends PlayerConnection {

  /**
   * ctor.
   * @param server the server.
   * @param conn the npc's network manager.
   * @param player the npc.
   */
  EmptyNetHandler(final MinecraftServer server, final NetworkManager conn, final EntityPlayer player) {
    // Everything is inherited, so packets the server sends through this connection reach conn, and
    // conn alone decides whether they go anywhere.
    super(server, conn, player);
  }
}
