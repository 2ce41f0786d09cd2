package com.renvolin.fakeplayer;

import com.renvolin.fakeplayer.api.Created;
import com.renvolin.fakeplayer.api.INPC;
import com.renvolin.fakeplayer.api.MockCreated;
import com.renvolin.fakeplayer.nms.v1_10_R1.Creator1_10_R1;
import com.renvolin.fakeplayer.nms.v1_11_R1.Creator1_11_R1;
import com.renvolin.fakeplayer.nms.v1_8_R3.Creator1_8_R3;
import com.renvolin.fakeplayer.nms.v1_9_R1.Creator1_9_R1;

import io.github.portlek.versionmatched.VersionMatched;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

/**
 * an entrypoint of this plugin.
 */
public final class FakePlayer extends JavaPlugin implements Listener {

  /**
   * the spawned npcs by their names.
   */
  private static final Map<String, INPC> NPCS = new HashMap<>();

  /**
   * an instance of the created.
   */
  private final Created created = new VersionMatched<Created>(new MockCreated(), Creator1_11_R1.class, Creator1_10_R1.class,
    Creator1_9_R1.class, Creator1_8_R3.class)
    .of()
    .instance();

  /**
   * the called method when server enables the plugin.
   */
  @Override
  public void onEnable() {
    // getCommand returns null when the command is not declared for the plugin, so enabling fails
    // here instead of on first use.
    Objects.requireNonNull(this.getCommand("fakeplayer")).setExecutor(this);
    this.getServer().getPluginManager().registerEvents(this, this);
  }

  /**
   * join event.
   * @param event the event instance.
   */
  @EventHandler
  public void join(final PlayerJoinEvent event) {
    // Spawn packets reach only players online at the time, so each join despawns and respawns
    // every npc to include the newcomer.
    FakePlayer.NPCS.values().forEach(inpc -> {
      inpc.deSpawn();
      inpc.spawn();
    });
  }

  /**
   * command event.
   *
   * @param sender   the command sender.
   * @param command  the command.
   * @param label    the label.
   * @param args     the arguments.
   * @return always true.
   */
  @Override
  public boolean onCommand(@NotNull final CommandSender sender,
                           @NotNull final Command command,
                           @NotNull final String label,
                           @NotNull final String[] args) {
    // Console senders, senders without the permission and empty arguments are ignored; returning
    // true suppresses the usage message.
    if (!sender.hasPermission("fakeplayer.admin") || !(sender instanceof Player) || args.length < 1) {
      return true;
    }
    final var subCommand = args[0];
    // With a single argument only "list" does anything; add and remove need a name.
    if (args.length == 1) {
      if (subCommand.equalsIgnoreCase("list")) {
        FakePlayer.NPCS.keySet().forEach(sender::sendMessage);
      }
      return true;
    }
    final var name = args[1];
    if (subCommand.equalsIgnoreCase("add")) {
      // Re-adding a name removes the old npc first so it does not stay visible or in the world once
      // the map entry is replaced.
      if (FakePlayer.NPCS.containsKey(name)) {
        FakePlayer.NPCS.get(name).remove();
      }
      // The cast holds because non-player senders returned earlier.
      final var npc = this.created.spawnFakePlayer(name, ((Player) sender).getLocation());
      FakePlayer.NPCS.put(name, npc);
      npc.spawn();
    } else if (subCommand.equalsIgnoreCase("remove") && FakePlayer.NPCS.containsKey(name)) {
      // remove returns the stored npc, which is then removed; unknown names are ignored.
      FakePlayer.NPCS.remove(name).remove();
    }
    return true;
  }
}
