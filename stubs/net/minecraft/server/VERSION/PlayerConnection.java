// Stand-in for net.minecraft.server of one version (the build copies it for each): a
// player's connection, handing what is sent to the player to its NetworkManager.
package net.minecraft.server.VERSION;

public class PlayerConnection {

  public final NetworkManager networkManager;

  private final MinecraftServer server;

  private final EntityPlayer player;

  /**
   * Unlike the game's, it doesn't make itself the player's playerConnection or the manager's
   * listener.
   */
  public PlayerConnection(final MinecraftServer server, final NetworkManager networkManager,
                          final EntityPlayer player) {
    this.server = server;
    this.networkManager = networkManager;
    this.player = player;
  }

  public void sendPacket(final Packet<?> packet) {
    this.networkManager.handle(packet);
  }
}
