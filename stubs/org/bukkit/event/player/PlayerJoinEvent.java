// Stand-in for the Bukkit API's join event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's join message and PlayerEvent base.
 */
public final class PlayerJoinEvent {

  private final Player player;

  public PlayerJoinEvent(final Player player) {
    this.player = player;
  }

  public Player getPlayer() {
    return this.player;
  }
}
