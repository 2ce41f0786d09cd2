// Stand-in for the Bukkit API's server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

  Collection<? extends Player> getOnlinePlayers();

  /**
   * the online player whose name starts with the given one, the shortest such name first.
   */
  Player getPlayer(String name);

  Player getPlayerExact(String name);

  OfflinePlayer getOfflinePlayer(String name);

  PluginManager getPluginManager();

  /**
   * the server's side of a client logging in: the player goes on the player list at the given
   * position in the server's world, then PlayerJoinEvent is called.
   */
  Player join(String name, double x, double y, double z);
}
