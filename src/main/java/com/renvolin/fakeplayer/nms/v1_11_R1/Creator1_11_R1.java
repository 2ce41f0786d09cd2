package com.renvolin.fakeplayer.nms.v1_11_R1;

import com.renvolin.fakeplayer.api.Created;
import com.renvolin.fakeplayer.api.INPC;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * an instance of the nms instances creator.
 */
public final class Creator1_11_R1 implements Created {

  /**
   * spawns a fake-player.
   *
   * @param name the name of the player.
   * @param location   the location to spawn.
   * @return npc instance.
   */
  @Override
  @NotNull
  public INPC spawnFakePlayer(@NotNull final String name, @NotNull final Location location) {
    // The world is cast to CraftWorld, so a location without a world is rejected.
    if (location.getWorld() == null) {
      throw new RuntimeException("World cannot be null!");
    }
    final var craftWorld = (CraftWorld) location.getWorld();
    // An online player with this name lends its UUID; otherwise the offline-player lookup supplies
    // one.
    final Player player = Bukkit.getServer().getPlayerExact(name);
    final NPC npc;
    if (player != null) {
      npc = new NPC(player.getUniqueId(), name, craftWorld, location);
    } else {
      npc = new NPC(Bukkit.getServer().getOfflinePlayer(name).getUniqueId(), name, craftWorld, location);
    }
    // spawn() rebuilds its location from these position and rotation fields.
    npc.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
    return npc;
  }
}
