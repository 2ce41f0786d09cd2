// Stand-in for the Bukkit API's command that a plug-in declares.
package org.bukkit.command;

public final class PluginCommand extends Command {

  private CommandExecutor executor;

  public PluginCommand(final String name) {
    super(name);
  }

  public void setExecutor(final CommandExecutor executor) {
    this.executor = executor;
  }

  /**
   * hands the typed command to its executor; a command without one does nothing.
   */
  public void execute(final CommandSender sender, final String label, final String[] args) {
    if (this.executor != null) {
      // The result is dropped; Bukkit sends the usage message on false.
      this.executor.onCommand(sender, this, label, args);
    }
  }
}
