// Stand-in for the server's start: loads the plug-in on one version's server stand-in, lets clients
// join and type commands from standard input, and prints what each client receives.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Main {

  /**
   * the server's console, which has every permission.
   */
  public static final CommandSender CONSOLE = new CommandSender() {
    @Override
    public boolean hasPermission(final String permission) {
      return true;
    }

    @Override
    public void sendMessage(final String message) {
      System.out.println("console <- " + message);
    }
  };

  private Main() {
  }

  /**
   * makes that version's server Bukkit's server, then creates and enables the class that
   * plugin.yml names as main.
   */
  @SuppressWarnings("unchecked")
  public static JavaPlugin enable(final String version) throws ReflectiveOperationException {
    final Server server = (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer")
      .getConstructor().newInstance();
    Bukkit.setServer(server);
    // Reads plugin.yml from the class path, where Bukkit's loader reads it from the plug-in's jar.
    final Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
    final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
      .getConstructor().newInstance();
    plugin.init(server, (Map<String, ?>) description.get("commands"));
    // No onLoad call comes first, unlike Bukkit's plug-in loader.
    plugin.onEnable();
    return plugin;
  }

  /**
   * runs a typed line such as "/fakeplayer add Bob" as the sender.
   */
  public static void dispatch(final JavaPlugin plugin, final CommandSender sender, final String line) {
    // Runs of spaces count as one break and a leading slash is dropped; Bukkit splits on each
    // single space, so "add  Bob" gives it an empty argument.
    final String[] words = line.trim().replaceFirst("^/", "").split(" +");
    final PluginCommand command = plugin.getCommand(words[0]);
    if (command == null) {
      sender.sendMessage("Unknown command: " + words[0]);
    } else {
      command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
  }

  public static void main(final String[] args) throws Exception {
    final JavaPlugin plugin = Main.enable(args.length > 0 ? args[0] : "v1_11_R1");
    final Server server = plugin.getServer();
    final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    for (String line = input.readLine(); line != null; line = input.readLine()) {
      final String[] words = line.trim().split(" +");
      try {
        if (words[0].equals("join")) {
          final double[] at = words.length == 5
            ? Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray() : new double[3];
          server.join(words[1], at[0], at[1], at[2]);
        } else if (words[0].equals("op")) {
          server.getPlayerExact(words[1]).setOp(true);
        } else if (words[0].startsWith("/")) {
          Main.dispatch(plugin, Main.CONSOLE, line);
        } else if (!words[0].isEmpty()) {
          Main.dispatch(plugin, server.getPlayerExact(words[0]), line.trim().substring(words[0].length()));
        }
      } catch (final RuntimeException e) {
        System.out.println("error: " + e);
      }
      for (final Player player : server.getOnlinePlayers()) {
        player.received().forEach(received -> System.out.println(player.getName() + " <- " + received));
        player.received().clear();
      }
    }
  }
}
