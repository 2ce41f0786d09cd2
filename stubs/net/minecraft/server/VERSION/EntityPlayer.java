// Stand-in for net.minecraft.server of one version (the build copies it for each): a player entity,
// a real client's or an npc's.
package net.minecraft.server.VERSION;

import com.mojang.authlib.GameProfile;
import org.bukkit.craftbukkit.VERSION.entity.CraftPlayer;

public class EntityPlayer {

  private static int lastId;

  public final MinecraftServer server;

  public final WorldServer world;

  public final PlayerInteractManager playerInteractManager;

  public PlayerConnection playerConnection;

  public double locX;

  public double locY;

  public double locZ;

  public float yaw;

  public float pitch;

  private final int id = ++EntityPlayer.lastId;

  private final GameProfile profile;

  private final CraftPlayer bukkitEntity = new CraftPlayer(this);

  /**
   * Only keeps its arguments, so the player stands at 0 0 0 until setLocation; the game's
   * constructor moves it to the world's spawn.
   */
  public EntityPlayer(final MinecraftServer server, final WorldServer world, final GameProfile profile,
                      final PlayerInteractManager playerInteractManager) {
    this.server = server;
    this.world = world;
    this.profile = profile;
    this.playerInteractManager = playerInteractManager;
  }

  public CraftPlayer getBukkitEntity() {
    return this.bukkitEntity;
  }

  public int getId() {
    return this.id;
  }

  public GameProfile getProfile() {
    return this.profile;
  }

  public void setLocation(final double x, final double y, final double z, final float yaw, final float pitch) {
    this.setPositionRotation(x, y, z, yaw, pitch);
  }

  public void setPositionRotation(final double x, final double y, final double z, final float yaw,
                                  final float pitch) {
    this.locX = x;
    this.locY = y;
    this.locZ = z;
    this.yaw = yaw;
    this.pitch = pitch;
  }
}
