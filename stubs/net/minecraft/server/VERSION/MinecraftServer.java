// Stand-in for net.minecraft.server of one version (the build copies it for each).
package net.minecraft.server.VERSION;

public final class MinecraftServer {

  private final PlayerList playerList = new PlayerList();

  public PlayerList getPlayerList() {
    return this.playerList;
  }
}
