/*
 * Turns a server player entity into a fake player: the constructor gives it creative mode, a
 * packet-discarding connection and a place in the world, and spawn, deSpawn and remove then show,
 * hide and delete it. Showing means broadcasting packets through NPCProtocol to everyone online
 * and joining the server and world player lists; hiding reverses both.
 */
package com.renvolin.fakeplayer.nms.v1_11_R1;

import com.renvolin.fakeplayer.api.INPC;
import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.EnumGamemode;
import net.minecraft.server.v1_11_R1.EnumProtocolDirection;
import net.minecraft.server.v1_11_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_11_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_11_R1.PlayerInteractManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

/**
 * a class that represents a npc instance.
 */
public final class NPC extends EntityPlayer implements INPC {

  /**
   * ctor.
   * @param uuid uuid of the player.
   * @param name name of the player.
   * @param craftWorld world.
   * @param location the location.
   */
  public NPC(final UUID uuid, final String name, final CraftWorld craftWorld, final Location location) {
    super(
      ((CraftServer) Bukkit.getServer()).getServer(),
      craftWorld.getHandle(),
      new GameProfile(uuid, name),
      new PlayerInteractManager(craftWorld.getHandle())
    );
    this.playerInteractManager.b(EnumGamemode.CREATIVE);
    // attaches a connection that discards every packet
    try (final var socket = new EmptySocket()) {
      final var conn = new EmptyNetworkManager(EnumProtocolDirection.CLIENTBOUND);
      this.playerConnection = new EmptyNetHandler(this.server, conn, this);
      // The handler is built from the manager and then registered back on it as its listener, so
      // each one points at the other.
      conn.setPacketListener(this.playerConnection);
    } catch (final IOException ignored) {
    }
    // The npc is a real world entity; deSpawn only sends packets and clears the player lists, and
    // remove takes it out of the world.
    this.world.addEntity(this);
    // The Bukkit wrapper moves the entity to the requested location, and
    // setRemoveWhenFarAway(false) keeps the server from despawning it when no player is near.
    final CraftPlayer bukkitEntity = this.getBukkitEntity();
    assert bukkitEntity != null;
    bukkitEntity.teleport(location);
    bukkitEntity.setRemoveWhenFarAway(false);
  }

  @Override
  public void spawn() {
    // Player info is added before the named spawn packet, since the client needs the profile entry
    // to show the player entity.
    NPCProtocol.sendPackets(
      new PacketPlayOutPlayerInfo(
        PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER,
        new EntityPlayer[]{this}
      ),
      new PacketPlayOutNamedEntitySpawn(
        this
      )
    );
    this.server.getPlayerList().players.add(this);
    this.world.players.add(this);
    // Building a Location from the stored coordinates re-applies the current position and, through
    // update, sends one more spawn packet.
    this.tp(new Location(this.world.getWorld(), this.locX, this.locY, this.locZ, this.yaw, this.pitch));
  }

  @Override
  public void deSpawn() {
    NPCProtocol.sendPackets(
      new PacketPlayOutEntityDestroy(this.getId()),
      new PacketPlayOutPlayerInfo(
        PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER,
        this
      )
    );
    this.server.getPlayerList().players.remove(this);
    this.world.players.remove(this);
  }

  @Override
  public void remove() {
    // deSpawn runs first so clients get the destroy packet and the player lists are cleared before
    // the entity leaves the world.
    this.deSpawn();
    this.world.removeEntity(this);
  }

  @Override
  public void tp(final Location location) {
    this.setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
    this.update();
  }

  @Override
  public void update() {
    NPCProtocol.sendPackets(new PacketPlayOutNamedEntitySpawn(this));
  }
}
