// Stand-in for net.minecraft.server of one version (the build copies it for each): the
// online players.
package net.minecraft.server.VERSION;

import java.util.ArrayList;
import java.util.List;

public final class PlayerList {

  public final List<EntityPlayer> players = new ArrayList<>();
}
