/*
 * Drives the plug-in through the server that Main.enable builds: start enables it for one server
 * version and joins Alice, an op at 10 64 5, and Dave, who is not an op, and type runs a command
 * line as a given sender. Assertions read the packet texts in a player's received list and,
 * through reflection, the plug-in's static NPCS map. Npc ids come from a counter that keeps
 * running across tests, so spawnOf and destroyOf read them from the packets instead of naming
 * numbers.
 */
package com.renvolin.fakeplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvolin.fakeplayer.api.Created;
import com.renvolin.fakeplayer.api.INPC;
import com.renvolin.fakeplayer.nms.v1_10_R1.Creator1_10_R1;
import com.renvolin.fakeplayer.nms.v1_11_R1.Creator1_11_R1;
import com.renvolin.fakeplayer.nms.v1_11_R1.NPC;
import com.renvolin.fakeplayer.nms.v1_8_R3.Creator1_8_R3;
import com.renvolin.fakeplayer.nms.v1_9_R1.Creator1_9_R1;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * the plug-in's jobs, run on the stand-in server as its start sets it up.
 */
final class FakePlayerTest {

  private JavaPlugin plugin;

  private Player alice;

  private Player dave;

  @BeforeEach
  void enable() throws ReflectiveOperationException {
    this.start("v1_11_R1");
  }

  @AfterEach
  void clear() throws ReflectiveOperationException {
    // NPCS is static, so without clearing it the npcs of one test would still be there in the
    // next.
    FakePlayerTest.npcs().clear();
  }

  @Test
  void enablingBindsTheCommand() {
    assertNotNull(this.plugin.getCommand("fakeplayer"));
  }

  @Test
  void addSpawnsAtTheSenderForEveryOtherPlayer() throws ReflectiveOperationException {
    final Player eve = Bukkit.getServer().join("Eve", 0, 0, 0);
    this.type(this.alice, "/fakeplayer add Bob");
    this.type(this.alice, "/fakeplayer add Eve");
    final String bob = this.spawnOf("Bob");
    // Every other player gets the info packet and then the spawn packet twice, in that order.
    assertEquals(List.of("player info ADD_PLAYER [Bob]", bob, bob), this.dave.received().subList(0, 3));
    assertTrue(bob.endsWith(" Bob at 10.0 64.0 5.0"));
    // No player called Bob is online, so Bob's npc gets the offline-mode id for that name.
    assertEquals(UUID.nameUUIDFromBytes("OfflinePlayer:Bob".getBytes(StandardCharsets.UTF_8)),
      ((NPC) FakePlayerTest.npcs().get("Bob")).getProfile().getId());
    // Eve is online, so her npc takes her existing random id, not the offline-mode id that
    // getOfflinePlayer would give.
    assertEquals(eve.getUniqueId(), ((NPC) FakePlayerTest.npcs().get("Eve")).getProfile().getId());
    this.dave.received().clear();
    this.type(this.alice, "/fakeplayer add Bob");
    // Adding a name already in use first destroys the old npc, under the entity id from its
    // earlier spawn packet.
    assertEquals(FakePlayerTest.destroyOf(bob), this.dave.received().get(0));
    assertEquals("player info ADD_PLAYER [Bob]", this.dave.received().get(2));
  }

  @Test
  void removeDespawnsAKnownName() throws ReflectiveOperationException {
    this.type(this.alice, "/fakeplayer add Bob");
    final String destroy = FakePlayerTest.destroyOf(this.spawnOf("Bob"));
    this.dave.received().clear();
    // An unknown name changes nothing and sends nothing.
    this.type(this.alice, "/fakeplayer remove Carl");
    assertEquals(Set.of("Bob"), FakePlayerTest.npcs().keySet());
    assertEquals(List.of(), this.dave.received());
    this.type(this.alice, "/fakeplayer remove Bob");
    assertEquals(List.of(destroy, "player info REMOVE_PLAYER [Bob]"), this.dave.received());
    assertTrue(FakePlayerTest.npcs().isEmpty());
    // Adding Bob twice and removing him once must leave no NPC in the world's entity list, so a
    // replaced npc leaves the world too.
    this.type(this.alice, "/fakeplayer add Bob");
    this.type(this.alice, "/fakeplayer add Bob");
    this.type(this.alice, "/fakeplayer remove Bob");
    assertTrue(((CraftWorld) this.alice.getLocation().getWorld()).getHandle().entityList.stream()
      .noneMatch(NPC.class::isInstance));
  }

  @Test
  void listTellsTheSenderEachName() {
    this.type(this.alice, "/fakeplayer add Bob");
    this.type(this.alice, "/fakeplayer add Carl");
    this.alice.received().clear();
    this.type(this.alice, "/fakeplayer list");
    // Compared as sets, so the order the names arrive in doesn't matter.
    assertEquals(Set.of("message Bob", "message Carl"), Set.copyOf(this.alice.received()));
  }

  @Test
  void aJoiningPlayerIsSentEveryNpc() {
    this.type(this.alice, "/fakeplayer add Bob");
    final String bob = this.spawnOf("Bob");
    // Carol's list starts empty at her join: the npc is destroyed and removed, then added and
    // spawned afresh.
    final Player carol = Bukkit.getServer().join("Carol", 0, 0, 0);
    assertEquals(List.of(FakePlayerTest.destroyOf(bob), "player info REMOVE_PLAYER [Bob]",
      "player info ADD_PLAYER [Bob]", bob, bob), carol.received());
  }

  @Test
  void consoleUnpermittedAndIncompleteCommandsAreIgnored() throws ReflectiveOperationException {
    this.type(this.dave, "/fakeplayer add Bob");
    this.type(this.alice, "/fakeplayer");
    this.type(this.alice, "/fakeplayer add");
    this.type(this.alice, "/fakeplayer remove");
    // The console has every permission yet adds nothing, so add is ignored unless a player sends
    // it.
    this.type(Main.CONSOLE, "/fakeplayer add Bob");
    assertTrue(FakePlayerTest.npcs().isEmpty());
    assertEquals(List.of(), this.alice.received());
    assertEquals(List.of(), this.dave.received());
  }

  @ParameterizedTest
  @ValueSource(strings = {"v1_8_R3", "v1_9_R1", "v1_10_R1", "v1_11_R1"})
  void eachVersionAddsThroughItsOwnNpc(final String version) throws ReflectiveOperationException {
    this.start(version);
    // With Bobby online and Bob not, a prefix lookup for Bob would find Bobby; the next assertion
    // shows the npc still gets Bob's own offline-mode id.
    Bukkit.getServer().join("Bobby", 0, 0, 0);
    this.type(this.alice, "/fakeplayer add Bob");
    assertEquals(Bukkit.getServer().getOfflinePlayer("Bob").getUniqueId(),
      Bukkit.getServer().getPlayerExact("Bob").getUniqueId());
    assertEquals("com.renvolin.fakeplayer.nms." + version + ".NPC",
      FakePlayerTest.npcs().get("Bob").getClass().getName());
    assertEquals("player info ADD_PLAYER [Bob]", this.dave.received().get(0));
    // With Bob and Bobby online, getPlayer picks the shorter name, the npc, and nothing reached
    // its received list.
    assertEquals(List.of(), Bukkit.getServer().getPlayer("Bob").received());
  }

  @Test
  void anotherVersionFailsThroughTheFallback() throws ReflectiveOperationException {
    // No candidate's class name ends with 1_12_R1, so the fallback creator is used, and it throws.
    this.start("v1_12_R1");
    assertThrows(UnsupportedOperationException.class, () -> this.type(this.alice, "/fakeplayer add Bob"));
  }

  @Test
  void creatorsRefuseALocationWithoutAWorld() {
    for (final Created creator : List.of(new Creator1_8_R3(), new Creator1_9_R1(), new Creator1_10_R1(),
      new Creator1_11_R1())) {
      assertEquals("World cannot be null!", assertThrows(RuntimeException.class,
        () -> creator.spawnFakePlayer("Bob", new Location(null, 0, 0, 0, 0, 0))).getMessage());
    }
  }

  @SuppressWarnings("unchecked")
  private static Map<String, INPC> npcs() throws ReflectiveOperationException {
    final var field = FakePlayer.class.getDeclaredField("NPCS");
    field.setAccessible(true);
    return (Map<String, INPC>) field.get(null);
  }

  private static String destroyOf(final String spawn) {
    // "spawn #7 Bob at 10.0 64.0 5.0" gives "destroy #7": the second word is the entity id in the
    // form the destroy packet prints.
    return "destroy " + spawn.split(" ")[1];
  }

  private void start(final String version) throws ReflectiveOperationException {
    // Each call replaces Bukkit's server, so a test may start again with another version.
    this.plugin = Main.enable(version);
    this.alice = Bukkit.getServer().join("Alice", 10, 64, 5);
    this.alice.setOp(true);
    this.dave = Bukkit.getServer().join("Dave", 0, 0, 0);
  }

  private void type(final CommandSender sender, final String line) {
    Main.dispatch(this.plugin, sender, line);
  }

  private String spawnOf(final String name) {
    // The spaces around the name keep Bob from matching Bobby's spawn; get(0) throws if Dave was
    // sent no such packet.
    return this.dave.received().stream()
      .filter(received -> received.startsWith("spawn") && received.contains(" " + name + " "))
      .collect(Collectors.toList())
      .get(0);
  }
}
