/*
 * Provides the fake player's connection handler with a network manager that works without any
 * socket.
 */
package com.renvolin.fakeplayer.nms.v1_9_R1;

import java.net.SocketAddress;

import net.minecraft.server.v1_9_R1.EnumProtocolDirection;
import net.minecraft.server.v1_9_R1.NetworkManager;
import net.minecraft.server.v1_9_R1.Packet;

// Network manager without a real connection: always reports connected and drops every packet.
class EmptyNetworkManager extends NetworkManager {

    EmptyNetworkManager(final EnumProtocolDirection flag) {
        super(flag);
        // A placeholder channel and an anonymous, empty address take the place of what a real
        // connection would supply.
        this.channel = new EmptyChannel(null);
        this.l = new SocketAddress() {
            private static final long serialVersionUID = 8207338859896320185L;
        };
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void sendPacket(final Packet<?> packet) {
    }
}
