// Stand-in for net.minecraft.server of one version (the build copies it for each): a packet
// that says what it carries.
package net.minecraft.server.VERSION;

public abstract class Packet<T> {

  private final String content;

  /**
   * The game's Packet is an interface, not a class holding text.
   */
  protected Packet(final String content) {
    this.content = content;
  }

  @Override
  public String toString() {
    return this.content;
  }
}
