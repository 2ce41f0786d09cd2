// Stand-in for the Bukkit API's command.
package org.bukkit.command;

public abstract class Command {

  private final String name;

  protected Command(final String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }
}
