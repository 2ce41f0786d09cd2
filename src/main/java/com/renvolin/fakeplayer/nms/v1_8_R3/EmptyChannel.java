/*
 * Gives an npc's network manager a Netty channel with no handlers and no client behind it.
 */
package com.renvolin.fakeplayer.nms.v1_8_R3;

import io.netty.channel.Channel;
import io.netty.channel.DefaultChannelId;
import io.netty.channel.embedded.EmbeddedChannel;

// Channel that connects nowhere: never registered with an event loop, so it does nothing.
class EmptyChannel extends EmbeddedChannel {

    /**
     * The parent may be null.
     */
    EmptyChannel(final Channel parent) {
        super(parent, DefaultChannelId.newInstance(), false, false);
    }
}
