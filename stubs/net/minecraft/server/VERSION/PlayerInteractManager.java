// Stand-in for net.minecraft.server of one version (the build copies it for each).
package net.minecraft.server.VERSION;

public final class PlayerInteractManager {

  private final WorldServer world;

  private Enum<?> gamemode;

  public PlayerInteractManager(final WorldServer world) {
    this.world = world;
  }

  /**
   * sets the game mode, given as EnumGamemode or WorldSettings.EnumGamemode.
   */
  public void b(final Enum<?> gamemode) {
    this.gamemode = gamemode;
  }
}
