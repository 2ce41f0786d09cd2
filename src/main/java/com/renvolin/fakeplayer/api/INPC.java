package com.renvolin.fakeplayer.api;

import org.bukkit.Location;

/**
 * A fake player made visible by packets sent to online players.
 */
public interface INPC {

  /**
   * spawns the npc.
   */
  void spawn();

  /**
   * despawns the npc.
   */
  void deSpawn();

  /**
   * despawns the npc and takes it out of its world.
   */
  void remove();

  /**
   * teleports the npc to the given location.
   *
   * @param location the location.
   */
  void tp(final Location location);

  /**
   * updates the npc for the online players.
   */
  void update();
}
