// Stand-in for the Bukkit API's offline player.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

  UUID getUniqueId();
}
