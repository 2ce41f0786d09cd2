/*
 * Gives the fake player's connection handler a network manager that needs no socket.
 */
package com.renvolin.fakeplayer.nms.v1_8_R3;

import java.net.SocketAddress;

import net.minecraft.server.v1_8_R3.EnumProtocolDirection;
import net.minecraft.server.v1_8_R3.NetworkManager;
import net.minecraft.server.v1_8_R3.Packet;

// Network manager without a real connection: always reports connected and drops every packet.
class EmptyNetworkManager extends NetworkManager {

    EmptyNetworkManager(final EnumProtocolDirection flag) {
        super(flag);
        // A placeholder channel and an anonymous, empty address stand in for the values a real
        // connection would provide.
        this.channel = new EmptyChannel(null);
        this.l = new SocketAddress() {
            private static final long serialVersionUID = 8207338859896320185L;
        };
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public void handle(final Packet packet) {
    }
}
