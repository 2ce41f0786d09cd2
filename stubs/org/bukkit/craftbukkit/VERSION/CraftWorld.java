// Stand-in for CraftBukkit's world of one version (the build copies it for each).
package org.bukkit.craftbukkit.VERSION;

import net.minecraft.server.VERSION.WorldServer;
import org.bukkit.World;

public final class CraftWorld implements World {

  private final WorldServer handle;

  public CraftWorld(final WorldServer handle) {
    this.handle = handle;
  }

  public WorldServer getHandle() {
    return this.handle;
  }
}
