// Stand-in for the Bukkit API's player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, OfflinePlayer {

  String getName();

  Location getLocation();

  void setOp(boolean op);

  /**
   * what this player's client has received, packets and messages, oldest first.
   */
  List<String> received();
}
