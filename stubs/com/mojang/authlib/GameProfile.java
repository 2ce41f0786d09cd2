// Stand-in for authlib's profile: a player's id and name.
package com.mojang.authlib;

import java.util.UUID;

public final class GameProfile {

  private final UUID id;

  private final String name;

  /**
   * Takes a null id and a null name together, which authlib refuses.
   */
  public GameProfile(final UUID id, final String name) {
    this.id = id;
    this.name = name;
  }

  public UUID getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }
}
