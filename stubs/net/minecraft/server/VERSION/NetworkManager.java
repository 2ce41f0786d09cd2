// Stand-in for net.minecraft.server of one version (the build copies it for each): a client's
// connection, which keeps what is sent to it. g, handle and a are the names of isConnected,
// sendPacket and setPacketListener in older versions.
package net.minecraft.server.VERSION;

import io.netty.channel.Channel;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

public class NetworkManager {

  public final List<String> received = new ArrayList<>();

  public Channel channel;

  public SocketAddress l;

  private final EnumProtocolDirection direction;

  private PlayerConnection packetListener;

  public NetworkManager(final EnumProtocolDirection direction) {
    this.direction = direction;
  }

  public boolean g() {
    return this.isConnected();
  }

  public boolean isConnected() {
    return this.channel != null && this.channel.isOpen();
  }

  public void handle(final Packet<?> packet) {
    this.sendPacket(packet);
  }

  public void sendPacket(final Packet<?> packet) {
    // Records the packet's text where the game's manager writes it to the channel; tests read what
    // a client got from received.
    this.received.add(packet.toString());
  }

  public void a(final PlayerConnection packetListener) {
    this.setPacketListener(packetListener);
  }

  public void setPacketListener(final PlayerConnection packetListener) {
    this.packetListener = packetListener;
  }
}
