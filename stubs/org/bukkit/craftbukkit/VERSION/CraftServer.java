// Stand-in for CraftBukkit's server of one version (the build copies it for each): one world, its
// player list and plug-in manager.
package org.bukkit.craftbukkit.VERSION;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.server.VERSION.EntityPlayer;
import net.minecraft.server.VERSION.EnumProtocolDirection;
import net.minecraft.server.VERSION.MinecraftServer;
import net.minecraft.server.VERSION.NetworkManager;
import net.minecraft.server.VERSION.PlayerConnection;
import net.minecraft.server.VERSION.PlayerInteractManager;
import net.minecraft.server.VERSION.WorldServer;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.craftbukkit.VERSION.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public final class CraftServer implements Server {

  private final MinecraftServer server = new MinecraftServer();

  private final WorldServer world = new WorldServer();

  private final PluginManager pluginManager = new PluginManager();

  public MinecraftServer getServer() {
    return this.server;
  }

  @Override
  public Collection<CraftPlayer> getOnlinePlayers() {
    return this.server.getPlayerList().players.stream()
      .map(EntityPlayer::getBukkitEntity)
      .collect(Collectors.toList());
  }

  @Override
  public Player getPlayer(final String name) {
    return this.getOnlinePlayers().stream()
      .filter(player -> player.getName().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT)))
      .min(Comparator.comparingInt(player -> player.getName().length()))
      .orElse(null);
  }

  @Override
  public Player getPlayerExact(final String name) {
    return this.getOnlinePlayers().stream()
      .filter(player -> player.getName().equalsIgnoreCase(name))
      .findFirst()
      .orElse(null);
  }

  /**
   * the player of that name as an offline-mode server knows it.
   */
  @Override
  public OfflinePlayer getOfflinePlayer(final String name) {
    // Always the offline-mode id, even for a name that is online with another id; CraftBukkit
    // returns the online player for that name.
    final UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    return () -> id;
  }

  @Override
  public PluginManager getPluginManager() {
    return this.pluginManager;
  }

  /**
   * a client with an account id of its own connects.
   */
  @Override
  public Player join(final String name, final double x, final double y, final double z) {
    final EntityPlayer player = new EntityPlayer(this.server, this.world, new GameProfile(UUID.randomUUID(), name),
      new PlayerInteractManager(this.world));
    // Set here by hand because this PlayerConnection doesn't attach itself to the player.
    player.playerConnection = new PlayerConnection(this.server, new NetworkManager(EnumProtocolDirection.SERVERBOUND),
      player);
    player.setLocation(x, y, z, 0, 0);
    this.world.addEntity(player);
    this.world.players.add(player);
    this.server.getPlayerList().players.add(player);
    this.pluginManager.callEvent(new PlayerJoinEvent(player.getBukkitEntity()));
    return player.getBukkitEntity();
  }
}
