package com.renvolin.fakeplayer.api;

import org.bukkit.Location;
import org.jetbrains.annotations.NotNull;

/**
 * an instance for mock.
 */
public final class MockCreated implements Created {

  /**
   * spawns a fake-player.
   *
   * @param name the name of the player.
   * @param location   the location to spawn.
   * @return npc instance.
   */
  @NotNull
  @Override
  public INPC spawnFakePlayer(@NotNull final String name, @NotNull final Location location) {
    // Used when no version class matches this server, so every add command fails here.
    throw new UnsupportedOperationException();
  }
}
