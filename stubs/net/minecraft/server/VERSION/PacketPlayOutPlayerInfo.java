// Stand-in for net.minecraft.server of one version (the build copies it for each).
package net.minecraft.server.VERSION;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class PacketPlayOutPlayerInfo extends Packet<Object> {

  public PacketPlayOutPlayerInfo(final EnumPlayerInfoAction action, final EntityPlayer... players) {
    super("player info " + action + " " + Arrays.stream(players)
      .map(player -> player.getProfile().getName())
      .collect(Collectors.toList()));
  }

  /**
   * Two actions only; the game's enum also has the update actions.
   */
  public enum EnumPlayerInfoAction {
    ADD_PLAYER,
    REMOVE_PLAYER
  }
}
