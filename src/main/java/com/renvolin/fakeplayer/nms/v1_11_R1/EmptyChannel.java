/*
 * Gives an npc's network manager a Netty channel with no handlers and no client behind it.
 */
package com.renvolin.fakeplayer.nms.v1_11_R1;

import io.netty.channel.Channel;
import io.netty.channel.DefaultChannelId;
import io.netty.channel.embedded.EmbeddedChannel;

/**
 * a channel that connects nowhere: never registered with an event loop, so it does nothing.
 */
class EmptyChannel extends EmbeddedChannel {

  /**
   * ctor.
   * @param parent the parent channel, or null.
   */
  EmptyChannel(final Channel parent) {
    // The parent may be null, and each channel gets a new id of its own.
    super(parent, DefaultChannelId.newInstance(), false, false);
  }
}
