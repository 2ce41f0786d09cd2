package com.renvolin.fakeplayer.nms.v1_11_R1;

import java.util.Arrays;

import net.minecraft.server.v1_11_R1.Packet;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

/**
 * an util's class for sending packets.
 */
final class NPCProtocol {

  /**
   * ctor.
   */
  private NPCProtocol() {
  }

  /**
   * sends packets to the all bukkit online players.
   *
   * @param packets all packets.
   */
  static void sendPackets(final Packet... packets) {
    // Players who join later get nothing from here; FakePlayer respawns every npc on join for
    // them.
    Bukkit.getOnlinePlayers().forEach(player -> Arrays.stream(packets)
      .forEach(((CraftPlayer) player).getHandle().playerConnection::sendPacket));
  }
}
