/*
 * Builds a fake player at a Bukkit location and returns it unspawned, so callers must call spawn()
 * to show it. Its UUID comes from an online player with exactly that name, or else from Bukkit's
 * offline player record for the name.
 */
package com.renvolin.fakeplayer.nms.v1_8_R3;

import com.renvolin.fakeplayer.api.Created;
import com.renvolin.fakeplayer.api.INPC;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public final class Creator1_8_R3 implements Created {

    @Override
    public @NotNull INPC spawnFakePlayer(
        final @NotNull String fakePlayerName,
        final @NotNull Location location
    ) {
        // Fails early with a message, because the NPC constructor needs the world's handle.
        if (location.getWorld() == null) {
            throw new RuntimeException("World cannot be null!");
        }

        final CraftWorld craftWorld = (CraftWorld) location.getWorld();
        final Player player = Bukkit.getServer().getPlayerExact(fakePlayerName);
        final NPC fakePlayer;

        if (player != null) {
            fakePlayer = new NPC(player.getUniqueId(), fakePlayerName, craftWorld, location);
        } else {
            fakePlayer = new NPC(Bukkit.getServer().getOfflinePlayer(fakePlayerName).getUniqueId(), fakePlayerName, craftWorld, location);
        }

        // Stores the coordinates and rotation in the entity's own fields, which spawn() later
        // reads back to build its location.
        fakePlayer.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return fakePlayer;
    }

}
