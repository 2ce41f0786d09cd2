// Stand-in for the Bukkit API's location.
package org.bukkit;

/**
 * Final and without setters, unlike Bukkit's changeable Location.
 */
public final class Location {

  private final World world;

  private final double x;

  private final double y;

  private final double z;

  private final float yaw;

  private final float pitch;

  public Location(final World world, final double x, final double y, final double z, final float yaw,
                  final float pitch) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yaw = yaw;
    this.pitch = pitch;
  }

  public World getWorld() {
    return this.world;
  }

  public double getX() {
    return this.x;
  }

  public double getY() {
    return this.y;
  }

  public double getZ() {
    return this.z;
  }

  public float getYaw() {
    return this.yaw;
  }

  public float getPitch() {
    return this.pitch;
  }
}
