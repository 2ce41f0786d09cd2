// Stand-in for net.minecraft.server of one version (the build copies it for each): a world,
// its entities and players.
package net.minecraft.server.VERSION;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.craftbukkit.VERSION.CraftWorld;

public final class WorldServer {

  public final List<EntityPlayer> players = new ArrayList<>();

  public final List<EntityPlayer> entityList = new ArrayList<>();

  private final CraftWorld world = new CraftWorld(this);

  public boolean addEntity(final EntityPlayer entity) {
    return this.entityList.add(entity);
  }

  public void removeEntity(final EntityPlayer entity) {
    // Unlike the game, removes from entityList at once and never from players.
    this.entityList.remove(entity);
  }

  public CraftWorld getWorld() {
    return this.world;
  }
}
