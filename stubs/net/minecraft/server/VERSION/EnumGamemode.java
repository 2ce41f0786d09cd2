// Stand-in for net.minecraft.server of one version (the build copies it for each).
package net.minecraft.server.VERSION;

public enum EnumGamemode {
  /**
   * Only CREATIVE; the game's enum also has the other modes.
   */
  CREATIVE
}
