// Stand-in for the Bukkit API's plug-in base class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin implements CommandExecutor {

  private final Map<String, PluginCommand> commands = new HashMap<>();

  private Server server;

  /**
   * the loader's part: hands the plug-in its server and the commands that its plugin.yml declares.
   */
  public final void init(final Server server, final Map<String, ?> declared) {
    this.server = server;
    if (declared != null) {
      declared.keySet().forEach(name -> this.commands.put(name, new PluginCommand(name)));
    }
  }

  /**
   * the command of that name, or null when plugin.yml does not declare it.
   */
  public PluginCommand getCommand(final String name) {
    return this.commands.get(name);
  }

  public Server getServer() {
    return this.server;
  }

  public void onEnable() {
  }
}
