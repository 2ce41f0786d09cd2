// Stand-in for net.minecraft.server of one version (the build copies it for each).
package net.minecraft.server.VERSION;

public final class PacketPlayOutEntityDestroy extends Packet<Object> {

  /**
   * Takes one id, where the game's constructor takes any number.
   */
  public PacketPlayOutEntityDestroy(final int id) {
    super("destroy #" + id);
  }
}
