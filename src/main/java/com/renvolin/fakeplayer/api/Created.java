package com.renvolin.fakeplayer.api;

import org.bukkit.Location;
import org.jetbrains.annotations.NotNull;

/**
 * an interface for the version specific instances,
 * creating and spawning the npc instance.
 */
public interface Created {

  /**
   * spawns a fake-player.
   *
   * @param name the name of the player.
   * @param location   the location to spawn.
   * @return npc instance.
   */
  @NotNull
  INPC spawnFakePlayer(@NotNull String name,@NotNull Location location);
}
