// Stand-in for the Bukkit API's static access to the running server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public final class Bukkit {

  private static Server server;

  private Bukkit() {
  }

  public static Server getServer() {
    return Bukkit.server;
  }

  /**
   * sets the running server; unlike a real server, a later call replaces it.
   */
  public static void setServer(final Server server) {
    Bukkit.server = server;
  }

  public static Collection<? extends Player> getOnlinePlayers() {
    return Bukkit.server.getOnlinePlayers();
  }
}
