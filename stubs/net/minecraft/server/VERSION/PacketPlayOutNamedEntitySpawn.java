// Stand-in for net.minecraft.server of one version (the build copies it for each).
package net.minecraft.server.VERSION;

public final class PacketPlayOutNamedEntitySpawn extends Packet<Object> {

  public PacketPlayOutNamedEntitySpawn(final EntityPlayer player) {
    super("spawn #" + player.getId() + " " + player.getProfile().getName() + " at " + player.locX + " "
      + player.locY + " " + player.locZ);
  }
}
