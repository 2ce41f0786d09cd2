/*
 * Network manager with no real client behind it: it reports itself as always connected and
 * silently drops every packet handed to sendPacket, so a fake player can hold a normal-looking
 * connection.
 */
package com.renvolin.fakeplayer.nms.v1_11_R1;

import java.net.SocketAddress;

import net.minecraft.server.v1_11_R1.EnumProtocolDirection;
import net.minecraft.server.v1_11_R1.NetworkManager;
import net.minecraft.server.v1_11_R1.Packet;

class EmptyNetworkManager extends NetworkManager {
  EmptyNetworkManager(final EnumProtocolDirection flag) {
    super(flag);
    this.channel = new EmptyChannel(null);
    this.l = new SocketAddress() {
      private static final long serialVersionUID = 8207338859896320185L;
    };
  }

  @Override
  public boolean isConnected() {
    return true;
  }

  @Override
  public void sendPacket(final Packet<?> packet) {
  }
}
