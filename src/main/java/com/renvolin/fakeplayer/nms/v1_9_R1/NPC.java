package com.renvolin.fakeplayer.nms.v1_9_R1;

import com.renvolin.fakeplayer.api.INPC;
import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.net.Socket;
import java.util.UUID;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.EnumProtocolDirection;
import net.minecraft.server.v1_9_R1.NetworkManager;
import net.minecraft.server.v1_9_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_9_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_9_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_9_R1.PlayerInteractManager;
import net.minecraft.server.v1_9_R1.WorldSettings;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.craftbukkit.v1_9_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;

/**
 * Server player entity used as a fake player. Construction links it to a packet-discarding
 * connection and adds it to the world. spawn, tp, update and deSpawn broadcast packets to all
 * online players through NPCProtocol. spawn and deSpawn also keep the server and world player
 * lists in step. remove calls deSpawn and then removes the entity from the world.
 */
public final class NPC extends EntityPlayer implements INPC {

    public NPC(
        final UUID uuid,
        final String name,
        final CraftWorld world,
        final Location location
    ) {
        super(
            ((CraftServer) Bukkit.getServer()).getServer(),
            world.getHandle(),
            new GameProfile(uuid, name),
            new PlayerInteractManager(world.getHandle())
        );
        this.playerInteractManager.b(WorldSettings.EnumGamemode.CREATIVE);
        try {
            try (final Socket socket = new EmptySocket()) {
                final NetworkManager conn = new EmptyNetworkManager(EnumProtocolDirection.CLIENTBOUND);
                // The handler is built on the packet-dropping manager instead of a socket.
                this.playerConnection = new EmptyNetHandler(this.server, conn, this);
                // Registers the handler as the manager's packet listener, so manager and handler
                // refer to each other.
                conn.setPacketListener(this.playerConnection);
            }
        } catch (final IOException ignore) {
        }
        this.world.addEntity(this);
        final CraftPlayer craftPlayer = this.getBukkitEntity();
        assert craftPlayer != null;
        craftPlayer.teleport(location);
        // Stops Bukkit from removing the entity when no player is nearby.
        craftPlayer.setRemoveWhenFarAway(false);
    }

    @Override
    public void spawn() {
        // The player info packet precedes the spawn packet, so clients know the profile before the
        // named entity appears.
        NPCProtocol.sendPackets(
            new PacketPlayOutPlayerInfo(
                PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER,
                new EntityPlayer[]{this}
            ),
            new PacketPlayOutNamedEntitySpawn(this)
        );
        this.server.getPlayerList().players.add(this);
        this.world.players.add(this);
        // Teleporting to the stored position runs update, which broadcasts another spawn packet at
        // that location.
        this.tp(new Location(this.world.getWorld(), this.locX, this.locY, this.locZ, this.yaw, this.pitch));
    }

    @Override
    public void deSpawn() {
        // Clients destroy the entity before its player info entry is removed; the list removals
        // reverse those made in spawn.
        NPCProtocol.sendPackets(
            new PacketPlayOutEntityDestroy(this.getId()),
            new PacketPlayOutPlayerInfo(
                PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER,
                new EntityPlayer[]{this}
            )
        );
        this.server.getPlayerList().players.remove(this);
        this.world.players.remove(this);
    }

    @Override
    public void remove() {
        this.deSpawn();
        this.world.removeEntity(this);
    }

    @Override
    public void tp(final Location location) {
        // No movement packet is used; update resends a complete spawn packet at the new position.
        this.setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        this.update();
    }

    @Override
    public void update() {
        NPCProtocol.sendPackets(
            new PacketPlayOutNamedEntitySpawn(this)
        );
    }
}
