// Stand-in for CraftBukkit's player of one version (the build copies it for each).
package org.bukkit.craftbukkit.VERSION.entity;

import java.util.List;
import java.util.UUID;
import net.minecraft.server.VERSION.EntityPlayer;
import net.minecraft.server.VERSION.Packet;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class CraftPlayer implements Player {

  private final EntityPlayer handle;

  private boolean op;

  private boolean removeWhenFarAway = true;

  public CraftPlayer(final EntityPlayer handle) {
    this.handle = handle;
  }

  public EntityPlayer getHandle() {
    return this.handle;
  }

  /**
   * Always moves the handle and returns true, unlike CraftBukkit, which fires a teleport event and
   * returns false when that event is cancelled.
   */
  public boolean teleport(final Location location) {
    this.handle.setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(),
      location.getPitch());
    return true;
  }

  public void setRemoveWhenFarAway(final boolean remove) {
    this.removeWhenFarAway = remove;
  }

  @Override
  public String getName() {
    return this.handle.getProfile().getName();
  }

  @Override
  public UUID getUniqueId() {
    return this.handle.getProfile().getId();
  }

  @Override
  public Location getLocation() {
    return new Location(this.handle.world.getWorld(), this.handle.locX, this.handle.locY, this.handle.locZ,
      this.handle.yaw, this.handle.pitch);
  }

  @Override
  public void setOp(final boolean op) {
    this.op = op;
  }

  /**
   * operators have every permission; there is no permission plug-in.
   */
  @Override
  public boolean hasPermission(final String permission) {
    return this.op;
  }

  @Override
  public void sendMessage(final String message) {
    this.handle.playerConnection.sendPacket(new Packet<>("message " + message) { });
  }

  @Override
  public List<String> received() {
    return this.handle.playerConnection.networkManager.received;
  }
}
